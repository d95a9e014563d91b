// Stand-in API server: the teacher's life records (record days, each pupil's arrival/daily/leaving forms, sending
// them, the parents' read state and reminders) and the life journal's pupil list.
package server;

import static server.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LifeRecordApi {

    static void register(ApiServer s) {
        s.on("v1/lifeRecord/teacher/index", CODE, LifeRecordApi::index);
        s.on("v1/lifeRecord/teacher/create", CODE, LifeRecordApi::create);
        s.on("v1/lifeRecord/teacher/modify/date", CODE, LifeRecordApi::modifyDate);
        s.on("v1/lifeRecord/teacher/delete", CODE, LifeRecordApi::delete);
        s.on("v1/lifeRecord/teacher/core/students/list", CODE, LifeRecordApi::students);
        s.on("v1/lifeRecord/core/batch/release", CODE, LifeRecordApi::release);
        s.on("v1/lifeRecord/core/info", CODE, LifeRecordApi::info);
        s.on("v1/lifeRecord/core/save", CODE, LifeRecordApi::save);
        s.on("v1/lifeRecord/kids/read/info", CODE, LifeRecordApi::readInfo);
        s.on("v1/lifeRecord/remind", CODE, LifeRecordApi::remind);
        s.on("journal/getstudentlist", TYPE200, LifeRecordApi::journalPupils);
        s.seed("liferecord");
    }

    static Map<String, Object> index(Map<String, String> p, Store s) {
        JsonObject t = teacher(p, s, "account_id");
        List<JsonObject> days = s.where("life_records", "class_id", str(t, "class_id"));
        days.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        String current = p.containsKey("semester") && !p.get("semester").isEmpty() ? p.get("semester")
                : semester(days.isEmpty() ? new SimpleDateFormat("yyyy-MM-dd").format(new Date()) : str(days.get(0), "date"))[0];
        Map<String, String> semesters = new TreeMap<>((a, b) -> b.compareTo(a));
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject d : days) {
            String[] sem = semester(str(d, "date"));
            semesters.put(sem[0], sem[1]);
            if (sem[0].equals(current)) shown.add(d);
        }
        String[] cur = {current, semesters.containsKey(current) ? semesters.get(current) : semesterName(current)};
        semesters.put(cur[0], cur[1]);
        JsonArray semesterArr = new JsonArray();
        for (Map.Entry<String, String> e : semesters.entrySet()) {
            semesterArr.add(json("item", e.getKey(), "value", e.getValue(), "is_major", e.getKey().equals(current) ? 1 : 0));
        }
        int page = Math.max(1, num(p, "page", 1)), limit = Math.max(1, num(p, "limit", 10)), count = pupils(s, t).size();
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(shown.size(), page * limit); i++) {
            JsonObject d = shown.get(i);
            list.add(json("id", d.get("id"), "num", String.valueOf(shown.size() - i), "title", str(d, "date"), "count", String.valueOf(count),
                    "send_count", String.valueOf(sentPupils(s, d)), "read_count", String.valueOf(s.where("life_reads", "record_id", str(d, "id")).size())));
        }
        int notSent = days.isEmpty() ? 0 : count - sentPupils(s, days.get(0));
        return ok("获取成功", json("current_item", cur[0], "current_semester", cur[1], "list", list, "not_sent", notSent, "semester_arr", semesterArr));
    }

    static Map<String, Object> create(Map<String, String> p, Store s) {
        JsonObject t = teacher(p, s, "account_id");
        String date = date(p);
        if (dayOf(s, t, date) != null) throw fail("该日期已有生活记录");
        s.add("life_records", json("id", s.nextId(), "class_id", t.get("class_id"), "date", date));
        return ok("创建成功", null);
    }

    static Map<String, Object> modifyDate(Map<String, String> p, Store s) {
        JsonObject t = teacher(p, s, "account_id"), day = record(p, s, t);
        String date = date(p);
        JsonObject other = dayOf(s, t, date);
        if (other != null && other != day) throw fail("该日期已有生活记录");
        day.addProperty("date", date);
        return ok("修改成功", null);
    }

    static Map<String, Object> delete(Map<String, String> p, Store s) {
        String id = str(record(p, s, teacher(p, s, "account_id")), "id");
        for (String list : new String[]{"life_records", "life_forms", "life_reads"}) {
            for (Iterator<JsonElement> it = s.list(list).iterator(); it.hasNext(); ) {
                JsonObject o = it.next().getAsJsonObject();
                if (str(o, list.equals("life_records") ? "id" : "record_id").equals(id)) it.remove();
            }
        }
        return ok("删除成功", null);
    }

    static Map<String, Object> students(Map<String, String> p, Store s) {
        JsonObject t = teacher(p, s, "account_id"), day = record(p, s, t);
        JsonArray list = new JsonArray();
        int sent = 0;
        List<JsonObject> pupils = pupils(s, t);
        for (JsonObject c : pupils) {
            JsonObject row = json("student_id", str(c, "student_id"), "name", c.get("name"), "img_url", c.get("head"));
            String[] keys = {"enter_status", "daily_status", "leave_status"};
            for (int type = 1; type <= 3; type++) {
                JsonObject form = form(s, day, str(c, "student_id"), type);
                int status = form == null ? 0 : form.get("status").getAsInt();
                if (status == 2) sent++;
                row.addProperty(keys[type - 1], status);
            }
            list.add(row);
        }
        String rate = pupils.isEmpty() ? "0" : String.format("%.2f", sent / (3.0 * pupils.size()));
        return ok("获取成功", json("class_name", t.get("class_name"), "completion_rate", rate, "student_list", list));
    }

    static Map<String, Object> release(Map<String, String> p, Store s) {
        JsonObject day = record(p, s, teacher(p, s, "account_id"));
        int sent = 0;
        for (String id : req(p, "student_ids").split(",")) {
            for (JsonObject form : s.where("life_forms", "record_id", str(day, "id"))) {
                if (str(form, "student_id").equals(id.trim()) && form.get("status").getAsInt() == 1) {
                    form.addProperty("status", 2);
                    sent++;
                }
            }
        }
        if (sent == 0) throw fail("所选学生没有待发送的记录");
        return ok("发送成功", null);
    }

    static Map<String, Object> info(Map<String, String> p, Store s) {
        JsonObject t = teacher(p, s, "account_id"), day = record(p, s, t), pupil = pupil(p, s, t);
        int type = type(p);
        JsonObject form = form(s, day, str(pupil, "student_id"), type);
        JsonObject data = json("status", form == null ? 0 : form.get("status"), "info", form == null ? null : form.get("info"), "student_name", pupil.get("name"));
        if (type == 2) {
            data.add("drink_water", form == null ? new JsonArray() : form.get("drink_water"));
            data.add("drink_milk", form == null ? new JsonArray() : form.get("drink_milk"));
        }
        return ok("获取成功", data);
    }

    static Map<String, Object> save(Map<String, String> p, Store s) {
        JsonObject t = teacher(p, s, "account_id"), day = record(p, s, t), pupil = pupil(p, s, t);
        int type = type(p);
        String status = req(p, "life_status");
        if (!status.equals("1") && !status.equals("2")) throw fail("life_status错误");
        JsonObject form = form(s, day, str(pupil, "student_id"), type);
        if (form == null) form = s.add("life_forms", json("record_id", day.get("id"), "student_id", pupil.get("student_id"), "record_type", type));
        form.add("info", parse(req(p, "life_record")).getAsJsonObject());
        form.addProperty("status", Integer.parseInt(status));
        if (type == 2) {
            form.add("drink_water", drinks(p.get("drink_water"), 1, s));
            form.add("drink_milk", drinks(p.get("drink_milk"), 2, s));
        }
        return ok(status.equals("2") ? "发送成功" : "保存成功", null);
    }

    static Map<String, Object> readInfo(Map<String, String> p, Store s) {
        JsonObject t = teacher(p, s, "account_id"), day = record(p, s, t);
        JsonArray read = new JsonArray(), unread = new JsonArray();
        for (JsonObject c : pupils(s, t)) {
            JsonObject r = null;
            for (JsonObject o : s.where("life_reads", "record_id", str(day, "id"))) if (str(o, "student_id").equals(str(c, "student_id"))) r = o;
            (r == null ? unread : read).add(json("p_img", c.get("head"), "p_name", str(c, "name") + "家长", "text", r == null ? "未读" : "已读 " + str(r, "time")));
        }
        return ok("获取成功", json("read_arr", read, "read_count", read.size(), "unread_arr", unread, "unread_count", unread.size()));
    }

    static Map<String, Object> remind(Map<String, String> p, Store s) {
        JsonObject t = teacher(p, s, "account_id"), day = record(p, s, t);
        JsonArray ids = new JsonArray();
        for (JsonObject c : pupils(s, t)) {
            boolean read = false;
            for (JsonObject o : s.where("life_reads", "record_id", str(day, "id"))) read |= str(o, "student_id").equals(str(c, "student_id"));
            if (!read) ids.add(c.get("student_id"));
        }
        if (ids.size() == 0) throw fail("家长都已阅读");
        s.add("life_reminds", json("record_id", day.get("id"), "student_ids", ids));
        return ok("已提醒" + ids.size() + "位家长", null);
    }

    static Map<String, Object> journalPupils(Map<String, String> p, Store s) {
        JsonObject t = teacher(p, s, "uid");
        JsonObject initials = s.one("name_initials");
        Map<String, JsonArray> groups = new TreeMap<>((a, b) -> a.equals("#") ? 1 : b.equals("#") ? -1 : a.compareTo(b));
        for (JsonObject c : pupils(s, t)) {
            String surname = str(c, "name").substring(0, 1), letter = initials.has(surname) ? initials.get(surname).getAsString() : "#";
            groups.computeIfAbsent(letter, k -> new JsonArray()).add(json("name", c.get("name"), "sex", c.get("sex"), "img_url", c.get("head"),
                    "weekdetails", s.base() + "journal/weekdetails?student_id=" + str(c, "student_id")));
        }
        JsonArray list = new JsonArray(), titles = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            list.add(json("title", g.getKey(), "list", g.getValue()));
            titles.add(g.getKey());
        }
        return ok("获取成功", json("student_list", list, "title_list", titles));
    }

    private static JsonObject teacher(Map<String, String> p, Store s, String key) {
        JsonObject t = s.find("teachers", "member_id", req(p, key));
        if (t == null) throw fail("账号不存在");
        return t;
    }

    private static List<JsonObject> pupils(Store s, JsonObject t) {
        return s.where("pupils", "class_id", str(t, "class_id"));
    }

    private static JsonObject record(Map<String, String> p, Store s, JsonObject t) {
        JsonObject day = s.find("life_records", "id", req(p, "record_id"));
        if (day == null || !str(day, "class_id").equals(str(t, "class_id"))) throw fail("记录不存在");
        return day;
    }

    private static JsonObject pupil(Map<String, String> p, Store s, JsonObject t) {
        JsonObject c = s.find("pupils", "student_id", req(p, "student_id"));
        if (c == null || !str(c, "class_id").equals(str(t, "class_id"))) throw fail("学生不存在");
        return c;
    }

    private static JsonObject dayOf(Store s, JsonObject t, String date) {
        for (JsonObject d : s.where("life_records", "date", date)) if (str(d, "class_id").equals(str(t, "class_id"))) return d;
        return null;
    }

    private static JsonObject form(Store s, JsonObject day, String student, int type) {
        for (JsonObject f : s.where("life_forms", "record_id", str(day, "id"))) {
            if (str(f, "student_id").equals(student) && f.get("record_type").getAsInt() == type) return f;
        }
        return null;
    }

    /** Pupils of the record's class with at least one form sent. */
    private static int sentPupils(Store s, JsonObject day) {
        List<String> sent = new ArrayList<>();
        for (JsonObject f : s.where("life_forms", "record_id", str(day, "id"))) {
            if (f.get("status").getAsInt() == 2 && !sent.contains(str(f, "student_id"))) sent.add(str(f, "student_id"));
        }
        return sent.size();
    }

    private static JsonArray drinks(String raw, int type, Store s) {
        JsonArray out = new JsonArray();
        if (raw == null || raw.isEmpty()) return out;
        for (JsonElement e : parse(raw).getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            out.add(json("drink_id", s.nextId(), "drink_time", d.has("drink_time") ? d.get("drink_time") : "", "drink_water",
                    d.has("drink_water") ? d.get("drink_water") : "", "drink_type", type));
        }
        return out;
    }

    private static JsonElement parse(String raw) {
        try {
            return JsonParser.parseString(raw);
        } catch (RuntimeException e) {
            throw fail("数据格式错误");
        }
    }

    private static int type(Map<String, String> p) {
        String type = req(p, "record_type");
        if (!type.matches("[123]")) throw fail("record_type错误");
        return Integer.parseInt(type);
    }

    private static String date(Map<String, String> p) {
        String date = req(p, "date");
        if (!date.matches("\\d{4}-\\d{2}-\\d{2}")) throw fail("日期格式错误");
        return date;
    }

    /** The semester of a date: its item (e.g. "2023-2") and name. */
    private static String[] semester(String date) {
        int y = Integer.parseInt(date.substring(0, 4)), m = Integer.parseInt(date.substring(5, 7));
        String item = m >= 8 ? y + "-1" : m == 1 ? (y - 1) + "-1" : (y - 1) + "-2";
        return new String[]{item, semesterName(item)};
    }

    private static String semesterName(String item) {
        int y = Integer.parseInt(item.substring(0, 4));
        return y + "-" + (y + 1) + "学年" + (item.endsWith("1") ? "第一学期" : "第二学期");
    }

    private static int num(Map<String, String> p, String key, int dflt) {
        try {
            return Integer.parseInt(p.get(key));
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }
}
