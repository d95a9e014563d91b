// Stand-in API server: notices (publish, message lists and read state, detail page, read statistics, reminders)
// and the teacher's class list the publish screen offers.
package server;

import static server.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class NoticeApi {

    static void register(ApiServer s) {
        s.seed("notice");
        s.on("teacher/class/list", CODE, NoticeApi::classList);
        s.on("notice/release", CODE, NoticeApi::release);
        s.on("notice/info", CODE, NoticeApi::info);
        s.on("notice/statistics", CODE, NoticeApi::statistics);
        s.on("v1/message/remind", CODE, NoticeApi::remind);
        s.on("CoreNoticeInfo", TYPE, NoticeApi::oldInfo);
    }

    static Map<String, Object> classList(Map<String, String> p, Store s) {
        JsonObject t = member(s, p);
        JsonArray list = new JsonArray();
        for (JsonObject c : classes(s, t, req(p, "teacher_type"))) {
            list.add(json("id", c.get("class_id"), "name", c.get("class_name"), "is_major", str(c, "class_id").equals(str(t, "class_id")) ? 1 : 0));
        }
        return ok("获取成功", json("list", list));
    }

    /** The classes a teacher may address: its own with teacher_type 1, else every class of its school. */
    private static List<JsonObject> classes(Store s, JsonObject t, String teacherType) {
        return teacherType.equals("1") ? s.where("classes", "class_id", str(t, "class_id")) : s.where("classes", "school_id", str(t, "school_id"));
    }

    static Map<String, Object> release(Map<String, String> p, Store s) {
        JsonObject t = member(s, p);
        String type = req(p, "type"), title = req(p, "title"), description = req(p, "description"), classIds = req(p, "class_ids");
        List<JsonObject> targets = new ArrayList<>();
        if (type.equals("4")) {
            if (str(t, "app_permission").equals("1")) throw fail("没有发布校园通知的权限");
            targets = s.where("classes", "school_id", str(t, "school_id"));
            classIds = "0";
        } else if (type.equals("3")) {
            List<JsonObject> mine = classes(s, t, str(t, "app_permission"));
            for (String id : classIds.split(",")) {
                JsonObject c = s.find("classes", "class_id", id.trim());
                if (c == null || !mine.contains(c)) throw fail("班级不存在");
                targets.add(c);
            }
        } else {
            throw fail("通知类型错误");
        }
        int id = s.nextId();
        long now = System.currentTimeMillis() / 1000;
        String kind = type.equals("4") ? "schoolNotice" : "classNotice", titleId = type.equals("4") ? "4" : "8";
        s.add("notices", json("id", id, "type", Integer.parseInt(type), "class_ids", classIds, "title", title, "description", description,
                "account_id", t.get("member_id"), "created_at", now));
        s.putFile("h5/notice/" + id, page(title, description).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        JsonArray to = new JsonArray();
        to.add(t.get("member_id"));
        for (JsonElement e : s.list("teachers")) {
            JsonObject other = e.getAsJsonObject();
            boolean reached = type.equals("4") ? str(other, "school_id").equals(str(t, "school_id")) : targets.contains(s.find("classes", "class_id", str(other, "class_id")));
            if (reached && other != t) {
                reader(s, id, str(other, "member_id"), str(other, "name"), str(other, "img_url"));
                to.add(other.get("member_id"));
            }
        }
        s.add("messages", json("id", s.nextId(), "account_id", t.get("member_id"), "title_id", Integer.parseInt(titleId), "type", kind, "data_id", id,
                "title", title, "message", description.replaceAll("<[^>]*>", ""), "account_name", t.get("name"),
                "created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(now * 1000)), "icon", "", "data_info", "", "info_url", "",
                "lessonplan_type", 0, "is_info", 1, "is_count", 1, "to", to, "readers", new JsonArray()));
        for (JsonObject c : targets) {
            for (JsonObject pupil : s.where("pupils", "class_id", str(c, "class_id"))) {
                reader(s, id, "p" + str(pupil, "student_id"), str(pupil, "name") + "家长", str(pupil, "head"));
            }
        }
        return ok("发布成功", json("id", id));
    }

    private static String page(String title, String description) {
        return "<html><head><meta charset=\"utf-8\"></head><body><h2>" + title + "</h2>" + description + "</body></html>";
    }

    private static void reader(Store s, int notice, String reader, String name, String img) {
        s.add("notice_readers", json("notice_id", notice, "reader", reader, "name", name, "img", img, "read_time", 0, "reminded", 0));
    }


    /** A notice's message was read: the account counts as a reader of the notice. */
    static void markRead(Store s, String notice, String account) {
        for (JsonObject r : s.where("notice_readers", "notice_id", notice)) {
            if (str(r, "reader").equals(account) && r.get("read_time").getAsLong() == 0) r.addProperty("read_time", System.currentTimeMillis() / 1000);
        }
    }

    static Map<String, Object> info(Map<String, String> p, Store s) {
        JsonObject n = visible(s, str(member(s, p), "member_id"), req(p, "data_id"));
        int[] counts = counts(s, str(n, "id"));
        String url = s.base() + "h5/notice/", text = str(n, "description").replaceAll("<[^>]*>", "").trim();
        JsonObject d = json("id", n.get("id"), "url", url, "title", n.get("title"), "read_count", counts[0], "unread_count", counts[1],
                "share_url", url + str(n, "id"), "share_title", n.get("title"), "share_description", text.length() > 50 ? text.substring(0, 50) : text);
        return ok("获取成功", json("data", d));
    }

    static Map<String, Object> statistics(Map<String, String> p, Store s) {
        JsonObject n = notice(s, req(p, "data_id"));
        JsonArray read = new JsonArray(), unread = new JsonArray();
        for (JsonObject r : s.where("notice_readers", "notice_id", str(n, "id"))) {
            long time = r.get("read_time").getAsLong();
            int reminded = r.get("reminded").getAsInt();
            (time > 0 ? read : unread).add(json("p_name", r.get("name"), "p_img", r.get("img"), "read_time", time,
                    "text", time > 0 ? "已读" : reminded > 0 ? "已提醒" + reminded + "次" : "未读"));
        }
        return ok("获取成功", json("read_count", read.size(), "unread_count", unread.size(), "read_arr", read, "unread_arr", unread));
    }

    static Map<String, Object> remind(Map<String, String> p, Store s) {
        JsonObject n = notice(s, req(p, "data_id"));
        if (!str(n, "account_id").equals(str(member(s, p), "member_id"))) throw fail("只有发布人可以提醒");
        int count = 0;
        for (JsonObject r : s.where("notice_readers", "notice_id", str(n, "id"))) {
            if (r.get("read_time").getAsLong() == 0) {
                r.addProperty("reminded", r.get("reminded").getAsInt() + 1);
                count++;
            }
        }
        if (count == 0) throw fail("所有人都已读");
        return ok("已提醒" + count + "人", null);
    }

    static Map<String, Object> oldInfo(Map<String, String> p, Store s) {
        JsonObject t = s.find("teachers", "teacher_id", req(p, "teacher_id"));
        if (t == null) throw fail("用户不存在");
        JsonObject n = visible(s, str(t, "member_id"), req(p, "data_id"));
        List<String> names = new ArrayList<>();
        for (String id : str(n, "class_ids").split(",")) {
            JsonObject c = s.find("classes", "class_id", id);
            if (c != null) names.add(str(c, "class_name"));
        }
        return ok("获取成功", json("title", n.get("title"), "description", n.get("description"), "created_at", n.get("created_at"),
                "className", names.isEmpty() ? "全园" : String.join("、", names)));
    }

    /** [read, unread] readers of the notice. */
    static int[] counts(Store s, String notice) {
        int[] c = new int[2];
        for (JsonObject r : s.where("notice_readers", "notice_id", notice)) c[r.get("read_time").getAsLong() > 0 ? 0 : 1]++;
        return c;
    }

    private static JsonObject notice(Store s, String id) {
        JsonObject n = s.find("notices", "id", id);
        if (n == null) throw fail("通知不存在");
        return n;
    }

    /** The notice, if the account published it or was sent it. */
    private static JsonObject visible(Store s, String account, String id) {
        JsonObject n = notice(s, id);
        if (!str(n, "account_id").equals(account) && s.where("notice_readers", "notice_id", id).stream().noneMatch(r -> str(r, "reader").equals(account))) {
            throw fail("通知不存在");
        }
        return n;
    }

    private static JsonObject member(Store s, Map<String, String> p) {
        JsonObject t = s.find("teachers", "member_id", req(p, "account_id"));
        if (t == null) throw fail("用户不存在");
        return t;
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }
}
