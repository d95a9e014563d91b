// Stand-in API server: the messages tab and centre news (categories, paged lists, read state) and the address book.
package server;

import static server.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageApi {
    private static final String[] FIELDS = {"id", "title", "message", "account_name", "created_at", "icon", "type", "data_id",
            "data_info", "info_url", "lessonplan_type", "is_info", "is_count", "share_title", "share_description", "share_thumb"};

    static void register(ApiServer s) {
        s.on("v1/message/index", CODE, MessageApi::index);
        s.on("v1/message/read/state", CODE, MessageApi::read);
        s.on("v1/address/book", CODE, MessageApi::addressBook);
        s.seed("message");
    }

    /** The categories, the account's unread count and one page of its messages of a category (0: all), newest first. */
    static Map<String, Object> index(Map<String, String> p, Store s) {
        String account = MineApi.teacher(s, "member_id", req(p, "account_id")).get("member_id").getAsString();
        req(p, "account_type");
        int title = number(p, "title_id", 0), page = number(p, "page", 1), limit = number(p, "limit", 10);
        if (page < 1 || limit < 1) throw fail("page或limit错误");
        List<JsonObject> mine = new ArrayList<>();
        int unread = 0;
        for (JsonElement e : s.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (!has(m.getAsJsonArray("to"), account)) continue;
            if (readState(m, account) == 0) unread++;
            if (title == 0 || m.get("title_id").getAsInt() == title) mine.add(m);
        }
        mine.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
        JsonArray list = new JsonArray();
        for (JsonObject m : mine.subList(Math.min(mine.size(), (page - 1) * limit), Math.min(mine.size(), page * limit))) {
            JsonObject o = pick(m, FIELDS);
            int readers = m.getAsJsonArray("readers").size();
            int[] counts = m.get("type").getAsString().endsWith("Notice") ? NoticeApi.counts(s, m.get("data_id").getAsString())
                    : new int[]{readers, m.getAsJsonArray("to").size() - readers};
            o.addProperty("read_state", readState(m, account));
            o.addProperty("is_self", m.get("account_id").getAsString().equals(account) ? 1 : 0);
            o.addProperty("read_count", String.valueOf(counts[0]));
            o.addProperty("unread_count", String.valueOf(counts[1]));
            list.add(o);
        }
        return ok("获取成功", json("title_arr", s.list("message_titles"), "msg_count", unread, "list", list));
    }

    static Map<String, Object> read(Map<String, String> p, Store s) {
        String account = req(p, "account_id");
        JsonObject m = s.find("messages", "id", req(p, "msg_id"));
        if (m == null || !has(m.getAsJsonArray("to"), account)) throw fail("消息不存在");
        if (readState(m, account) == 0) m.getAsJsonArray("readers").add(Integer.parseInt(account));
        if (m.get("type").getAsString().endsWith("Notice")) NoticeApi.markRead(s, m.get("data_id").getAsString(), account);
        return ok("操作成功", null);
    }

    /** type 1: the parents of the account's classes, one group per class; type 2: the school's teachers in one group. */
    static Map<String, Object> addressBook(Map<String, String> p, Store s) {
        JsonObject t = MineApi.teacher(s, "member_id", req(p, "account_id"));
        req(p, "account_type");
        String type = req(p, "type");
        JsonArray list = new JsonArray();
        if (type.equals("1")) {
            for (JsonObject c : MineApi.classesOf(s, t)) {
                JsonArray users = new JsonArray();
                for (JsonObject pupil : s.where("pupils", "class_id", c.get("class_id").getAsString())) {
                    for (JsonObject parent : s.where("parents", "student_id", pupil.get("student_id").getAsString())) {
                        JsonObject u = pick(parent, "name", "phone", "img_url");
                        u.addProperty("job_name", pupil.get("name").getAsString() + "家长");
                        users.add(u);
                    }
                }
                list.add(json("class_name", c.get("class_name"), "user_list", users));
            }
        } else if (type.equals("2")) {
            String school = t.get("school_id").getAsString();
            JsonArray users = new JsonArray();
            for (JsonObject other : s.where("teachers", "school_id", school)) {
                JsonObject job = s.find("jobs", "job_id", other.get("job_id").getAsString());
                JsonObject u = pick(other, "name", "phone", "img_url");
                u.addProperty("job_name", job == null ? "老师" : job.get("job_name").getAsString());
                users.add(u);
            }
            list.add(json("class_name", s.find("schools", "school_id", school).get("school_name"), "user_list", users));
        } else {
            throw fail("type错误");
        }
        return ok("获取成功", json("list", list));
    }

    /** 1 when the account has read the message or sent it itself. */
    private static int readState(JsonObject m, String account) {
        return m.get("account_id").getAsString().equals(account) || has(m.getAsJsonArray("readers"), account) ? 1 : 0;
    }

    private static boolean has(JsonArray ids, String id) {
        for (JsonElement e : ids) if (e.getAsString().equals(id)) return true;
        return false;
    }

    private static int number(Map<String, String> p, String key, int absent) {
        try {
            return p.containsKey(key) ? Integer.parseInt(p.get(key)) : absent;
        } catch (NumberFormatException e) {
            throw fail(key + "错误");
        }
    }
}
