// Stand-in API server: the in-memory store (collections of JSON objects and stored files), seeded from seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import javax.imageio.ImageIO;

public class Store {
    private final String base;
    private JsonObject root;
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<String> parts = new ArrayList<>();

    Store(String base) {
        this.base = base;
    }

    /** Reloads everything from seed.json and the areas' seed parts; "{base}" in them becomes this server's base URL. */
    synchronized void load() throws IOException {
        root = read("seed.json");
        files.clear();
        for (String part : parts) {
            merge(read("seed/" + part + ".json"));
        }
        for (Entry<String, JsonElement> e : root.remove("files").getAsJsonObject().entrySet()) {
            String spec = e.getValue().getAsString();
            files.put(e.getKey(), spec.startsWith("png:") ? png(spec.split(":")) : spec.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Adds an area's seed file, seed/<name>.json: its collections join those of seed.json. */
    synchronized void part(String name) throws IOException {
        parts.add(name);
        load();
    }

    private JsonObject read(String name) throws IOException {
        InputStream in = Store.class.getResourceAsStream("/server/" + name);
        return JsonParser.parseString(new String(ApiServer.readAll(in), StandardCharsets.UTF_8).replace("{base}", base)).getAsJsonObject();
    }

    private void merge(JsonObject part) {
        for (Entry<String, JsonElement> e : part.entrySet()) {
            JsonElement mine = root.get(e.getKey());
            if (mine != null && mine.isJsonArray()) {
                mine.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
            } else if (mine != null && mine.isJsonObject()) {
                for (Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) {
                    mine.getAsJsonObject().add(f.getKey(), f.getValue());
                }
            } else {
                root.add(e.getKey(), e.getValue());
            }
        }
    }

    private static byte[] png(String[] spec) throws IOException {
        String[] size = spec[1].split("x");
        BufferedImage img = new BufferedImage(Integer.parseInt(size[0]), Integer.parseInt(size[1]), BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(new Color(Integer.parseInt(spec[2], 16)));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    public String base() {
        return base;
    }

    /** The collection of that name (created empty if the seed has none). */
    public synchronized JsonArray list(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    /** A single object of the seed, e.g. "version". */
    public synchronized JsonObject one(String name) {
        return root.getAsJsonObject(name);
    }

    /** Members of the collection whose key equals value (compared as text). */
    public synchronized List<JsonObject> where(String list, String key, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(list)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    public JsonObject find(String list, String key, Object value) {
        List<JsonObject> found = where(list, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized JsonObject add(String list, JsonObject o) {
        list(list).add(o);
        return o;
    }

    public synchronized int nextId() {
        int id = root.get("next_id").getAsInt();
        root.addProperty("next_id", id + 1);
        return id;
    }

    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    public synchronized void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }
}
