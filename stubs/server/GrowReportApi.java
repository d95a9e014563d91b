// Stand-in API server: growth reports (成长报告) of a class by semester, and the pupils' cloud album the report's photos come from.
package server;

import static server.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GrowReportApi {
    private static final String[] TEXTS = {"comment", "stamina", "emotion", "sociality"};
    private static final int MAX_TEXT = 80, MAX_PHOTOS = 6, ALBUM_PAGE = 6;

    static void register(ApiServer s) {
        s.seed("growreport");
        s.on("v1/growthreport/students/list", CODE, GrowReportApi::students);
        s.on("v1/growthreport/batch/release", CODE, GrowReportApi::release);
        s.on("v1/growthreport/info", CODE, GrowReportApi::info);
        s.on("v1/growthreport/save", CODE, GrowReportApi::save);
        s.on("v1/time/group/album", CODE, GrowReportApi::album);
        s.on("v1/time/group/album/paging", CODE, GrowReportApi::albumPage);
    }

    /** The class's pupils with their report of the semester (the newest when none is asked for). */
    static Map<String, Object> students(Map<String, String> p, Store s) {
        JsonObject t = teacher(p, s), semester = semester(p.get("semester"), s);
        JsonArray list = new JsonArray();
        int sent = 0;
        List<JsonObject> pupils = s.where("pupils", "class_id", str(t, "class_id"));
        for (JsonObject c : pupils) {
            JsonObject r = report(c, str(semester, "item"), s);
            int status = r == null ? 0 : r.get("status").getAsInt();
            if (status == 2) sent++;
            list.add(json("id", c.get("student_id"), "name", c.get("name"), "img_url", c.get("head"),
                    "growre_id", r == null ? "0" : str(r, "growre_id"), "growre_status", status));
        }
        return ok("获取成功", json("class_name", t.get("class_name"), "current_item", semester.get("item"), "current_semester", semester.get("value"),
                "completion_rate", String.format(java.util.Locale.ROOT, "%.2f", pupils.isEmpty() ? 0 : (double) sent / pupils.size()),
                "semester_arr", s.list("growreport_semesters"), "student_list", list));
    }

    /** Sends the saved (not yet sent) reports of the class. */
    static Map<String, Object> release(Map<String, String> p, Store s) {
        JsonObject t = teacher(p, s);
        List<JsonObject> reports = new ArrayList<>();
        for (String id : req(p, "growre_ids").split(",")) {
            JsonObject r = s.find("growreports", "growre_id", id.trim());
            if (r == null || pupil(t, str(r, "student_id"), s) == null) throw fail("成长报告不存在");
            if (r.get("status").getAsInt() != 1) throw fail("只能发布未发送的报告");
            reports.add(r);
        }
        for (JsonObject r : reports) r.addProperty("status", 2);
        return ok("发布成功", null);
    }

    static Map<String, Object> info(Map<String, String> p, Store s) {
        JsonObject t = teacher(p, s), c = pupil(t, req(p, "student_id"), s);
        if (c == null) throw fail("幼儿不存在");
        String semester = str(semester(req(p, "semester"), s), "item");
        JsonObject r = report(c, semester, s), health = s.find("growreport_health", "student_id", str(c, "student_id"));
        if (r != null && !str(r, "growre_id").equals(p.get("growre_id")) && !"0".equals(p.get("growre_id"))) throw fail("成长报告不存在");
        LocalDate birth = LocalDate.parse(str(c, "birth"));
        Period age = Period.between(birth, LocalDate.now());
        JsonObject info = json("student_name", c.get("name"), "age", age.getYears() + "岁" + age.getMonths() + "个月", "birth", c.get("birth"),
                "born_tag", String.valueOf("鼠牛虎兔龙蛇马羊猴鸡狗猪".charAt(Math.floorMod(birth.getYear() - 2020, 12))), "constellation", constellation(birth),
                "hobby", r == null ? "" : r.get("hobby"));
        if (health != null) info = merge(info, pick(health, "height", "weight", "left_vision", "right_vision"));
        JsonObject data = json("info", info, "topic_arr", abilities(c, s),
                "growre_arr", json("growre_id", r == null ? 0 : r.get("growre_id").getAsInt(), "growre_status", r == null ? 0 : r.get("status").getAsInt(),
                        "pse_id", health == null ? 0 : health.get("pse_id").getAsInt(), "wga_id", health == null ? 0 : health.get("wga_id").getAsInt()),
                "sweet_momen_arr", photos(r == null ? "" : str(r, "sweet_moment"), s), "opus_arr", photos(r == null ? "" : str(r, "opus"), s));
        if (r != null) data.add("student_comment", pick(r, TEXTS));
        return ok("获取成功", data);
    }

    /** growre_status 1 saves, 2 sends, 3 saves for the preview; growre_id 0 makes a new report. */
    static Map<String, Object> save(Map<String, String> p, Store s) {
        JsonObject t = teacher(p, s), c = pupil(t, req(p, "student_id"), s);
        if (c == null) throw fail("幼儿不存在");
        String semester = str(semester(req(p, "semester"), s), "item"), status = req(p, "growre_status");
        if (!status.matches("[123]")) throw fail("growre_status错误");
        for (String key : TEXTS) if (p.getOrDefault(key, "").length() > MAX_TEXT) throw fail("不能超过" + MAX_TEXT + "字");
        for (String key : new String[]{"sweet_moment", "opus"}) {
            String[] ids = p.getOrDefault(key, "").isEmpty() ? new String[0] : p.get(key).split(",");
            if (ids.length > MAX_PHOTOS) throw fail("照片不能超过" + MAX_PHOTOS + "张哦");
            for (String id : ids) {
                JsonObject photo = s.find("album_photos", "id", id.trim());
                if (photo == null || !str(photo, "student_id").equals(str(c, "student_id"))) throw fail("照片不存在");
            }
        }
        JsonObject r = report(c, semester, s);
        if (r == null) {
            r = s.add("growreports", json("growre_id", s.nextId(), "student_id", c.get("student_id"), "semester", semester, "status", 1));
        } else if (!str(r, "growre_id").equals(req(p, "growre_id"))) {
            throw fail("成长报告不存在");
        }
        if (status.equals("2")) r.addProperty("status", 2);
        for (String key : new String[]{"hobby", "sweet_moment", "opus", "comment", "stamina", "emotion", "sociality", "pse_id", "wga_id"}) {
            r.addProperty(key, p.getOrDefault(key, ""));
        }
        return ok(status.equals("2") ? "发送成功" : "保存成功", json("growre_id", str(r, "growre_id")));
    }

    /** A year of the pupil's album by month (the newest year when none is asked for); type 1 photos, 2 videos, 3 works. */
    static Map<String, Object> album(Map<String, String> p, Store s) {
        JsonObject c = pupil(teacher(p, s), req(p, "student_id"), s);
        if (c == null) throw fail("幼儿不存在");
        List<JsonObject> all = albumPhotos(c, req(p, "type"), s);
        String year = p.getOrDefault("year", "");
        if (year.isEmpty() && !all.isEmpty()) year = str(all.get(all.size() - 1), "date").substring(0, 4);
        Map<String, List<JsonObject>> months = new LinkedHashMap<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            String date = str(all.get(i), "date");
            if (date.startsWith(year + "-")) months.computeIfAbsent(date.substring(0, 7), k -> new ArrayList<>()).add(all.get(i));
        }
        JsonArray month = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> m : months.entrySet()) {
            Period age = Period.between(LocalDate.parse(str(c, "birth")), LocalDate.parse(m.getKey() + "-01"));
            month.add(json("month_ym", m.getKey(), "date_ym", m.getKey().replace("-", "年") + "月", "date_age", age.getYears() + "岁" + age.getMonths() + "个月",
                    "count", m.getValue().size(), "img_data", items(m.getValue(), 0, ALBUM_PAGE)));
        }
        return ok("获取成功", json("year", year, "month", month));
    }

    static Map<String, Object> albumPage(Map<String, String> p, Store s) {
        JsonObject c = pupil(teacher(p, s), req(p, "student_id"), s);
        if (c == null) throw fail("幼儿不存在");
        String month = req(p, "month_ym");
        List<JsonObject> photos = new ArrayList<>();
        for (JsonObject o : albumPhotos(c, req(p, "type"), s)) if (str(o, "date").startsWith(month)) photos.add(0, o);
        return ok("获取成功", items(photos, Integer.parseInt(req(p, "start")), Integer.parseInt(req(p, "limit"))));
    }

    private static List<JsonObject> albumPhotos(JsonObject child, String type, Store s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.where("album_photos", "student_id", str(child, "student_id"))) {
            if (type.equals("3") ? str(o, "img_type").equals("3") : str(o, "type").equals(type)) out.add(o);
        }
        out.sort((a, b) -> str(a, "date").compareTo(str(b, "date")));
        return out;
    }

    private static JsonArray items(List<JsonObject> photos, int start, int limit) {
        JsonArray out = new JsonArray();
        for (int i = start; i < Math.min(photos.size(), start + limit); i++) out.add(pick(photos.get(i), "id", "url", "img_type", "type", "group_id"));
        return out;
    }

    /** The child's evaluation by topic: items evaluated and how the last result of each came out. */
    private static JsonArray abilities(JsonObject child, Store s) {
        Map<String, String> last = new LinkedHashMap<>();
        for (JsonObject r : s.where("ceping_results", "sid", str(child, "student_id"))) last.put(str(r, "gt_id"), str(r, "value"));
        Map<String, int[]> topics = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : last.entrySet()) {
            JsonObject item = s.find("ceping_items", "gt_id", e.getKey()), type = s.find("ceping_types", "id", str(item, "type_id"));
            int[] n = topics.computeIfAbsent(str(type, "topic_id"), k -> new int[4]);
            n[0]++;
            n[3 - Integer.parseInt(e.getValue())]++;
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, int[]> e : topics.entrySet()) {
            int[] n = e.getValue();
            out.add(json("name", s.find("ceping_topics", "id", e.getKey()).get("name"), "count", n[0], "neng", n[1], "you_shi", n[2], "bu_neng", n[3]));
        }
        return out;
    }

    private static JsonArray photos(String ids, Store s) {
        JsonArray out = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject photo = id.trim().isEmpty() ? null : s.find("album_photos", "id", id.trim());
            if (photo != null) out.add(pick(photo, "id", "url"));
        }
        return out;
    }

    private static String constellation(LocalDate d) {
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int[] next = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        int m = d.getMonthValue();
        return names[d.getDayOfMonth() < next[m - 1] ? m - 1 : m];
    }

    private static JsonObject merge(JsonObject a, JsonObject b) {
        for (Map.Entry<String, JsonElement> e : b.entrySet()) a.add(e.getKey(), e.getValue());
        return a;
    }

    private static JsonObject report(JsonObject child, String semester, Store s) {
        for (JsonObject r : s.where("growreports", "student_id", str(child, "student_id"))) if (str(r, "semester").equals(semester)) return r;
        return null;
    }

    private static JsonObject semester(String item, Store s) {
        JsonArray all = s.list("growreport_semesters");
        if (item == null || item.isEmpty()) return all.get(all.size() - 1).getAsJsonObject();
        JsonObject found = s.find("growreport_semesters", "item", item);
        if (found == null) throw fail("学期不存在");
        return found;
    }

    private static JsonObject teacher(Map<String, String> p, Store s) {
        JsonObject t = s.find("teachers", "member_id", req(p, "account_id"));
        if (t == null) throw fail("用户不存在");
        return t;
    }

    private static JsonObject pupil(JsonObject t, String sid, Store s) {
        for (JsonObject c : s.where("pupils", "class_id", str(t, "class_id"))) if (str(c, "student_id").equals(sid.trim())) return c;
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }
}
