// Stand-in API server: the child archive (child list, growth timeline with counts and deletion, exams, the
// evaluation report and its details, the parent-view life record) and the older growth timeline (header, tabs,
// sign-in, item details). The timeline's media are the cloud album's photos (album_photos, by group_id); the
// evaluation figures join the evaluation records with the results of the evaluation screens (ceping_*).
package server;

import static server.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * register seeds the archive part and maps each route to a handler taking the request map and the
 * Store. Each handler first finds the teacher by account_id, and most then the pupil, which a
 * teacher with app_permission 1 may only take from the teacher's own class. Timeline items are
 * filtered per pupil, sorted newest first by created_at and paged 1-based with limit. Evaluation
 * figures flatten record results and screen results into answer rows, count them by value 0 to 2
 * and give ratios with two decimals, or "0" on an empty whole. delete and sign change the store,
 * and dates use Asia/Shanghai.
 */
public class ArchiveApi {
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    static void register(ApiServer s) {
        s.seed("archive");
        s.on("getStudentList", TYPE, ArchiveApi::students);
        s.on("v1/time/group/list", CODE, ArchiveApi::timeline);
        s.on("v1/time/group/delete", CODE, ArchiveApi::delete);
        s.on("v1/time/group/examination", CODE, ArchiveApi::exams);
        s.on("v1/evaluation/index", CODE, ArchiveApi::evaluation);
        s.on("v1/evaluation/topic/info", CODE, ArchiveApi::topicInfo);
        s.on("v1/lifeRecord/parent/index", CODE, ArchiveApi::lifeIndex);
        s.on("v1/lifeRecord/parent/core/info", CODE, ArchiveApi::lifeInfo);
        s.on("growtime_header", TYPE, ArchiveApi::header);
        s.on("growtime_body", TYPE, ArchiveApi::body);
        s.on("growtime_dosign", TYPE, ArchiveApi::sign);
        s.on("growtime_info", TYPE, ArchiveApi::info);
    }

    /** The pupils of the teacher's class; parent_account_id is a parent who has an account (a phone), else 0. */
    static Map<String, Object> students(Map<String, String> p, Store s) {
        JsonArray list = new JsonArray();
        for (JsonObject c : s.where("pupils", "class_id", str(teacher(p, s), "class_id"))) {
            int parent = 0;
            for (JsonObject o : s.where("parents", "student_id", str(c, "student_id"))) if (parent == 0 && !str(o, "phone").isEmpty()) parent = int_(o, "parent_id");
            list.add(json("sid", c.get("student_id"), "name", c.get("name"), "img_url", c.get("head"), "parent_account_id", parent));
        }
        return ok("获取成功", json("list", list));
    }

    static Map<String, Object> timeline(Map<String, String> p, Store s) {
        JsonObject pupil = pupil(p, s, "student_id");
        String sid = str(pupil, "student_id"), type = p.get("type");
        JsonArray page = new JsonArray();
        for (JsonObject o : page(items(s, sid, o -> type == null || str(o, "type").equals(type)), p, "page")) page.add(item(o, pupil, s));
        List<JsonObject> reports = items(s, sid, o -> int_(o, "type") == 5);
        Set<String> evaluations = new HashSet<>();
        for (JsonObject r : rows(s, sid)) evaluations.add(str(r, "grade_id") + "/" + str(r, "topic_id") + "/" + day(r.get("date").getAsLong()));
        return ok("获取成功", json("student_info", json("img_url", pupil.get("head"), "name", pupil.get("name"), "age", age(pupil, LocalDate.now(ZONE))),
                "background_img", s.one("archive").get("background_img"), "growre_id", reports.isEmpty() ? 0 : int_(reports.get(0), "data_id"),
                "count_arr", json("report", reports.size(), "evaluation", evaluations.size(), "examination", s.where("exams", "sid", sid).size(),
                        "life", items(s, sid, o -> int_(o, "type") >= 7).size(), "album", s.where("album_photos", "student_id", sid).size()),
                "group_data", page));
    }

    /** Deletes one's own item with its photos. */
    static Map<String, Object> delete(Map<String, String> p, Store s) {
        JsonObject t = teacher(p, s), o = s.find("timeline", "id", req(p, "data_id"));
        if (o == null) throw fail("内容不存在");
        if (!str(o, "account_id").equals(str(t, "member_id"))) throw fail("只能删除自己发布的内容");
        s.list("timeline").remove(o);
        for (JsonObject photo : s.where("album_photos", "group_id", str(o, "id"))) s.list("album_photos").remove(photo);
        return ok("删除成功", null);
    }

    static Map<String, Object> exams(Map<String, String> p, Store s) {
        JsonObject pupil = pupil(p, s, "student_id");
        JsonArray out = new JsonArray();
        for (JsonObject e : page(exams(s, pupil), p, "page")) {
            JsonObject o = pick(e, "date", "height", "weight", "left_vision", "right_vision", "remark");
            o.addProperty("age", age(pupil, LocalDate.parse(str(e, "date"))));
            out.add(o);
        }
        return ok("获取成功", out);
    }

    /** One grade's figures (the latest evaluated grade unless grade_id is given) and its topics. */
    static Map<String, Object> evaluation(Map<String, String> p, Store s) {
        JsonObject pupil = pupil(p, s, "student_id");
        List<JsonObject> rows = rows(s, str(pupil, "student_id"));
        Map<String, Boolean> grades = new LinkedHashMap<>();
        for (JsonObject r : rows) grades.put(str(r, "grade_id"), true);
        String grade = p.getOrDefault("grade_id", "0").equals("0") ? grades.keySet().stream().findFirst().orElse("0") : p.get("grade_id");
        if (!grade.equals("0") && !grades.containsKey(grade)) throw fail("该年级暂无测评");
        JsonArray gradeArr = new JsonArray(), topics = new JsonArray();
        for (String g : grades.keySet()) gradeArr.add(json("grade_id", Integer.parseInt(g), "grade_name", str(s.find("ceping_grades", "grade_id", g), "title"), "is_check", g.equals(grade) ? 1 : 2));
        int[] all = new int[3];
        Set<String> answered = new HashSet<>();
        int items = 0;
        for (JsonObject topic : s.where("ceping_topics", "grade_id", grade)) {
            int[] c = count(rows, r -> str(r, "grade_id").equals(grade) && str(r, "topic_id").equals(str(topic, "id")));
            if (c[0] + c[1] + c[2] == 0) continue;
            for (JsonObject type : s.where("ceping_types", "topic_id", str(topic, "id"))) items += s.where("ceping_items", "type_id", str(type, "id")).size();
            topics.add(json("topic_id", topic.get("id"), "name", topic.get("name"), "fraction", ratio(c[2], c[0] + c[1] + c[2])));
            for (int i = 0; i < 3; i++) all[i] += c[i];
        }
        for (JsonObject r : rows) if (str(r, "grade_id").equals(grade)) answered.add(str(r, "gt_id"));
        int total = all[0] + all[1] + all[2], lower = 0, others = 0;
        for (JsonElement e : s.list("pupils")) {
            int[] c = count(rows(s, str(e.getAsJsonObject(), "student_id")), r -> str(r, "grade_id").equals(grade));
            if (e == pupil || c[0] + c[1] + c[2] == 0) continue;
            others++;
            if ((double) c[2] / (c[0] + c[1] + c[2]) < (double) all[2] / total) lower++;
        }
        return ok("获取成功", json("grade_arr", gradeArr, "topic_arr", topics,
                "web_url", grade.equals("0") ? "" : s.base() + "evaluation/report?student_id=" + str(pupil, "student_id") + "&grade_id=" + grade,
                "info", json("student_name", pupil.get("name"), "total", total, "neng", all[2], "you_shi", all[1], "bu_neng", all[0],
                        "complete", ratio(answered.size(), items), "exceed", ratio(lower, others))));
    }

    /** The answers of one record (group_id, a timeline item) or of a grade's topic, a page of them, with the counts. */
    static Map<String, Object> topicInfo(Map<String, String> p, Store s) {
        JsonObject pupil = pupil(p, s, "student_id");
        List<JsonObject> rows = rows(s, str(pupil, "student_id"));
        String title;
        if (!p.getOrDefault("group_id", "0").equals("0")) {
            JsonObject group = s.find("timeline", "id", p.get("group_id"));
            JsonObject r = group == null ? null : s.find("evaluation_records", "id", int_(group, "data_id"));
            if (r == null || !str(r, "sid").equals(str(pupil, "student_id"))) throw fail("测评记录不存在");
            rows.removeIf(row -> !str(row, "record").equals(str(r, "id")));
            title = topicName(s, r) + "测评  " + day(r.get("date").getAsLong());
        } else {
            rows.removeIf(row -> !str(row, "grade_id").equals(req(p, "grade_id")) || !str(row, "topic_id").equals(req(p, "topic_id")));
            JsonObject topic = s.find("ceping_topics", "id", p.get("topic_id"));
            title = topic == null ? "" : str(topic, "name") + "测评";
        }
        int[] c = count(rows, r -> true);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : rows) {
            list.add(json("item_title", str(s.find("ceping_items", "gt_id", str(r, "gt_id")), "title"), "value", r.get("value"),
                    "account_name", name(s, str(r, "account_id")), "date", r.get("date")));
        }
        return ok("获取成功", json("data_title", title, "web_url", "", "count", json("neng", c[2], "you_shi", c[1], "bu_neng", c[0]), "list", page(list, p, "page")));
    }

    static Map<String, Object> lifeIndex(Map<String, String> p, Store s) {
        JsonObject pupil = pupil(p, s, "student_id");
        List<JsonObject> records = life(s, pupil, null);
        if (records.isEmpty()) throw fail("暂无生活记录");
        JsonArray semesters = new JsonArray();
        JsonObject current = null;
        for (JsonElement e : s.list("growreport_semesters")) {
            JsonObject sem = e.getAsJsonObject();
            if (life(s, pupil, str(sem, "item")).isEmpty()) continue;
            JsonObject o = json("item", sem.get("item"), "value", sem.get("value"), "is_major", 0);
            semesters.add(o);
            if (str(sem, "item").equals(str(records.get(0), "semester"))) current = o;
        }
        return ok("获取成功", json("student_name", pupil.get("name"), "class_name", s.find("classes", "class_id", str(pupil, "class_id")).get("class_name"),
                "semester_arr", semesters, "current_semester_arr", current, "current_item", current.get("item"), "current_semester", current.get("value")));
    }

    /** One day's record (record_id, or the newest of the semester) for one part of the day (record_type 1-3), with the semester's days. */
    static Map<String, Object> lifeInfo(Map<String, String> p, Store s) {
        JsonObject pupil = pupil(p, s, "student_id"), record;
        String type = req(p, "record_type");
        if (!type.matches("[123]")) throw fail("record_type错误");
        if (p.get("record_id") != null) {
            record = s.find("life_records_parent", "record_id", p.get("record_id"));
            if (record == null || !str(record, "sid").equals(str(pupil, "student_id"))) throw fail("记录不存在");
        } else {
            List<JsonObject> records = life(s, pupil, p.get("semester"));
            if (records.isEmpty()) throw fail("暂无生活记录");
            record = records.get(0);
        }
        JsonArray dates = new JsonArray();
        for (JsonObject r : life(s, pupil, str(record, "semester"))) {
            dates.add(json("record_id", r.get("record_id"), "ymd", r.get("ymd"), "is_major", r == record ? 1 : 0));
        }
        return ok("获取成功", json("current_record_id", record.get("record_id"), "current_ymd", record.get("ymd"), "date_arr", dates,
                "is_delete", int_(record, "is_delete"), "info", record.get("info" + type)));
    }

    /** The older timeline's header: the child with the latest exam's figures, growth energy, tab counts, a skin by the hour. */
    static Map<String, Object> header(Map<String, String> p, Store s) {
        JsonObject pupil = pupil(p, s, "sid");
        String sid = str(pupil, "student_id");
        List<JsonObject> exams = exams(s, pupil);
        JsonObject info = pick(exams.isEmpty() ? new JsonObject() : exams.get(0), "height", "weight", "left_vision", "right_vision");
        info.add("birth", pupil.get("birth"));
        info.add("name", pupil.get("name"));
        info.add("img_url", pupil.get("head"));
        info.add("total_data", energy(s, sid));
        int[] count = new int[5];
        for (JsonObject o : items(s, sid, o -> int_(o, "type") <= 4)) {
            count[0]++;
            count[int_(o, "type")]++;
        }
        int hour = LocalDateTime.now(ZONE).getHour();
        return ok("获取成功", json("info", json("studen_info", info, "skin", hour < 6 ? 4 : hour < 10 ? 1 : hour < 17 ? 2 : hour < 19 ? 3 : 4,
                "count", json("type_0", count[0], "type_1", count[1], "type_2", count[2], "type_3", count[3], "type_4", count[4]))));
    }

    /** One tab of the older timeline: type 0 all, 1 photos, 2 videos, 3 works, 4 evaluations; start is the page. */
    static Map<String, Object> body(Map<String, String> p, Store s) {
        String type = req(p, "type");
        JsonArray list = new JsonArray();
        for (JsonObject o : page(items(s, str(pupil(p, s, "sid"), "student_id"), o -> type.equals("0") ? int_(o, "type") <= 4 : str(o, "type").equals(type)), p, "start")) {
            JsonObject out = pick(o, "id", "title", "type", "account_name", "account_type", "created_at");
            out.add("data_media", media(s, o));
            out.addProperty("count_zan", list(o, "zans").size());
            out.addProperty("count_comment", list(o, "comments").size());
            out.addProperty("ymd_time", date(o).atStartOfDay(ZONE).toEpochSecond());
            list.add(out);
        }
        return ok("获取成功", json("list", list));
    }

    static Map<String, Object> sign(Map<String, String> p, Store s) {
        JsonObject t = teacher(p, s);
        String sid = str(pupil(p, s, "sid"), "student_id"), today = LocalDate.now(ZONE).toString();
        for (JsonObject o : s.where("growtime_signs", "sid", sid)) if (str(o, "date").equals(today)) throw fail("今天已经签到过了");
        s.add("growtime_signs", json("sid", sid, "account_id", t.get("member_id"), "date", today));
        return ok("签到成功", energy(s, sid));
    }

    /** An item of the older timeline with its likes and comments; an evaluation also with its answers by section and the teacher's comment. */
    static Map<String, Object> info(Map<String, String> p, Store s) {
        JsonObject t = teacher(p, s), o = s.find("timeline", "id", req(p, "data_id"));
        if (o == null) throw fail("内容不存在");
        JsonObject out = pick(o, "id", "title", "type", "account_id", "account_name", "created_at"), author = s.find("teachers", "member_id", str(o, "account_id"));
        out.addProperty("account_img", author == null ? "" : str(author, "img_url"));
        JsonArray medias = new JsonArray(), zans = new JsonArray();
        for (JsonObject photo : s.where("album_photos", "group_id", str(o, "id"))) medias.add(pick(photo, "type", "url"));
        int zan = 0;
        for (JsonElement z : list(o, "zans")) {
            zans.add(pick(z.getAsJsonObject(), "account_name"));
            zan |= str(z.getAsJsonObject(), "account_id").equals(str(t, "member_id")) ? 1 : 0;
        }
        out.add("data_media", json("medias", medias));
        out.add("data_zan", zans);
        out.add("data_comment", list(o, "comments"));
        out.addProperty("is_zan", zan);
        out.addProperty("count_zan", zans.size());
        out.addProperty("count_comment", list(o, "comments").size());
        JsonObject r = int_(o, "type") == 4 ? s.find("evaluation_records", "id", int_(o, "data_id")) : null;
        if (r != null) {
            Map<String, JsonArray> sections = new LinkedHashMap<>();
            for (JsonElement e : r.getAsJsonArray("results")) {
                JsonObject item = s.find("ceping_items", "gt_id", str(e.getAsJsonObject(), "gt_id"));
                sections.computeIfAbsent(str(s.find("ceping_types", "id", str(item, "type_id")), "name"), k -> new JsonArray())
                        .add(json("itemtitle", item.get("title"), "value", e.getAsJsonObject().get("value")));
            }
            JsonArray data = new JsonArray(), proposals = new JsonArray();
            sections.forEach((name, list) -> data.add(json("name", name, "list", list)));
            for (JsonElement e : r.getAsJsonArray("proposals")) proposals.add(json("proposal", e));
            out.add("result_list", json("data_title", name(s, str(r, "account_id")) + " " + day(r.get("date").getAsLong()) + " " + topicName(s, r) + "测评",
                    "proposal_state", proposals.size() > 0 ? 1 : 0, "proposal_data", proposals, "result_data", data));
        }
        return ok("获取成功", json("list", out));
    }

    // ---- helpers ----

    private static JsonObject teacher(Map<String, String> p, Store s) {
        JsonObject t = s.find("teachers", "member_id", req(p, "account_id"));
        if (t == null) throw fail("用户不存在");
        return t;
    }

    /** The pupil named by the key; a class teacher (app_permission 1) sees only the pupils of the class. */
    private static JsonObject pupil(Map<String, String> p, Store s, String key) {
        JsonObject t = teacher(p, s), c = s.find("pupils", "student_id", p.getOrDefault(key, "0"));
        if (c == null) throw fail("请选择幼儿");
        if (int_(t, "app_permission") == 1 && !str(c, "class_id").equals(str(t, "class_id"))) throw fail("无权查看该幼儿");
        return c;
    }

    /** The pupil's timeline items that match, newest first. */
    private static List<JsonObject> items(Store s, String sid, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.where("timeline", "sid", sid)) if (filter.test(o)) out.add(o);
        out.sort(Comparator.comparingLong((JsonObject o) -> o.get("created_at").getAsLong()).reversed());
        return out;
    }

    /** A timeline item as the list shows it: its photos, its day, the child's age that day, an exam's figures. */
    private static JsonObject item(JsonObject o, JsonObject pupil, Store s) {
        JsonObject out = o.deepCopy();
        LocalDate d = date(o);
        out.addProperty("created_at", str(o, "created_at"));
        out.addProperty("date_nd", d.getYear() + "年" + d.getMonthValue() + "月" + d.getDayOfMonth() + "日");
        out.addProperty("age", age(pupil, d));
        out.addProperty("ymd", Integer.parseInt(d.toString().replace("-", "")));
        out.add("data_media", media(s, o));
        JsonObject exam = int_(o, "type") == 6 ? s.find("exams", "id", int_(o, "data_id")) : null;
        if (exam != null) {
            JsonObject e = pick(exam, "date", "height", "weight", "left_vision", "right_vision");
            e.add("student_name", pupil.get("name"));
            e.add("student_img", pupil.get("head"));
            out.add("examination", e);
        }
        return out;
    }

    /** The item's album photos or video (type 2), type 0 when it has none. */
    private static JsonObject media(Store s, JsonObject item) {
        JsonArray medias = new JsonArray();
        int type = 0;
        for (JsonObject photo : s.where("album_photos", "group_id", str(item, "id"))) {
            medias.add(pick(photo, "id", "url", "video_id"));
            type = Math.max(type, int_(photo, "type"));
        }
        return json("type", type, "medias", medias);
    }

    private static List<JsonObject> exams(Store s, JsonObject pupil) {
        List<JsonObject> exams = s.where("exams", "sid", str(pupil, "student_id"));
        exams.sort(Comparator.comparing((JsonObject o) -> str(o, "date")).reversed());
        return exams;
    }

    /** Every answer about the pupil, newest first: those of the evaluation records (record: its id) and of the evaluation screens (record 0). */
    private static List<JsonObject> rows(Store s, String sid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : s.where("evaluation_records", "sid", sid)) {
            for (JsonElement e : r.getAsJsonArray("results")) {
                JsonObject row = pick(r, "grade_id", "topic_id", "date", "account_id");
                row.add("record", r.get("id"));
                row.add("gt_id", e.getAsJsonObject().get("gt_id"));
                row.add("value", e.getAsJsonObject().get("value"));
                out.add(row);
            }
        }
        for (JsonObject r : s.where("ceping_results", "sid", sid)) {
            JsonObject row = pick(r, "grade_id", "topic_id", "date", "account_id", "gt_id", "value");
            row.addProperty("record", 0);
            out.add(row);
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> o.get("date").getAsLong()).reversed());
        return out;
    }

    /** The answers that match: [0] cannot, [1] sometimes, [2] can. */
    private static int[] count(List<JsonObject> rows, Predicate<JsonObject> filter) {
        int[] c = new int[3];
        for (JsonObject r : rows) if (filter.test(r)) c[int_(r, "value")]++;
        return c;
    }

    /** The pupil's life records (of one semester unless null), newest first. */
    private static List<JsonObject> life(Store s, JsonObject pupil, String semester) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : s.where("life_records_parent", "sid", str(pupil, "student_id"))) {
            if (semester == null || str(r, "semester").equals(semester)) out.add(r);
        }
        out.sort(Comparator.comparing((JsonObject r) -> str(r, "ymd")).reversed());
        return out;
    }

    /** Growth energy: 10 for each sign-in and 5 for each timeline item; 50 a level, 18 levels. */
    private static JsonObject energy(Store s, String sid) {
        List<JsonObject> signs = s.where("growtime_signs", "sid", sid);
        int total = 10 * signs.size() + 5 * s.where("timeline", "sid", sid).size(), level = Math.min(18, total / 50 + 1);
        boolean today = false;
        for (JsonObject o : signs) today |= str(o, "date").equals(LocalDate.now(ZONE).toString());
        return json("total", total, "next_total", level * 50, "level", level, "is_sign", today ? 1 : 0);
    }

    /** The page (from 1; 0 counts as 1) named by key, of limit items. */
    private static List<JsonObject> page(List<JsonObject> list, Map<String, String> p, String key) {
        int page = Math.max(1, Integer.parseInt(req(p, key))), limit = Integer.parseInt(req(p, "limit"));
        int from = Math.min((page - 1) * limit, list.size());
        return list.subList(from, Math.min(from + limit, list.size()));
    }

    private static String name(Store s, String account) {
        JsonObject t = s.find("teachers", "member_id", account), parent = s.find("parents", "parent_id", account);
        return t != null ? str(t, "name") : parent != null ? str(parent, "name") : "";
    }

    private static String topicName(Store s, JsonObject record) {
        return str(s.find("ceping_topics", "id", str(record, "topic_id")), "name");
    }

    private static String age(JsonObject pupil, LocalDate day) {
        Period age = Period.between(LocalDate.parse(str(pupil, "birth")), day);
        return age.getYears() + "岁" + age.getMonths() + "个月";
    }

    private static LocalDate date(JsonObject item) {
        return Instant.ofEpochSecond(item.get("created_at").getAsLong()).atZone(ZONE).toLocalDate();
    }

    private static String day(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZONE).toLocalDate().toString();
    }

    private static String ratio(int part, int whole) {
        return whole == 0 ? "0" : String.format(Locale.ROOT, "%.2f", (double) part / whole);
    }

    private static JsonArray list(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static int int_(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }
}
