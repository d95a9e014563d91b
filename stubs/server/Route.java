// Stand-in API server: one endpoint; answers the message and data (the envelope's status is added by ApiServer).
package server;

import java.util.Map;

public interface Route {
    Map<String, Object> handle(Map<String, String> p, Store s);
}
