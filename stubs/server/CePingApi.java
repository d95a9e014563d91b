// Stand-in API server: evaluation (测评) endpoints: choices, batch and single evaluation pages, results and drafts.
package server;

import static server.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CePingApi {

    static void register(ApiServer s) {
        s.seed("ceping");
        s.on("getdrafts_list_android", TYPE, CePingApi::drafts);
        s.on("deleteDrafts", TYPE, CePingApi::deleteDraft);
        s.on("saveDrafts", TYPE, CePingApi::saveDraft);
        s.on("batch_getTopic_core", TYPE, CePingApi::batchChoices);
        s.on("batch_getTopiclist_core", TYPE, CePingApi::batchPage);
        s.on("batch_insert_result_core", TYPE, CePingApi::submit);
        s.on("single_fStep_core", TYPE, CePingApi::singleChildren);
        s.on("single_topicList_core", TYPE, CePingApi::singleTopics);
        s.on("single_lists_core", TYPE, CePingApi::singlePage);
    }

    /** The account's newest draft, as "list" beside the message. */
    static Map<String, Object> drafts(Map<String, String> p, Store s) {
        List<JsonObject> mine = s.where("ceping_drafts", "account_id", teacher(p, s).get("member_id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", "获取成功");
        m.put("list", mine.isEmpty() ? null : pick(mine.get(mine.size() - 1), "drafts_id", "type", "date", "drafts", "url"));
        return m;
    }

    static Map<String, Object> deleteDraft(Map<String, String> p, Store s) {
        JsonObject d = s.find("ceping_drafts", "drafts_id", req(p, "drafts_id"));
        if (d == null) throw fail("草稿不存在");
        s.list("ceping_drafts").remove(d);
        return ok("删除成功", null);
    }

    /** Keeps one draft per account and page url; saving again replaces it. */
    static Map<String, Object> saveDraft(Map<String, String> p, Store s) {
        JsonObject t = teacher(p, s);
        String url = req(p, "url"), date = req(p, "date"), type = req(p, "type");
        if (!type.matches("[123]")) throw fail("type错误");
        JsonObject answers = answers(req(p, "drafts"), t, s);
        JsonObject d = null;
        for (JsonObject o : s.where("ceping_drafts", "account_id", t.get("member_id"))) if (str(o, "url").equals(url)) d = o;
        if (d == null) d = s.add("ceping_drafts", json("drafts_id", s.nextId(), "account_id", t.get("member_id"), "url", url));
        d.addProperty("type", Integer.parseInt(type));
        d.addProperty("date", date);
        d.addProperty("drafts", answers.toString());
        return ok("保存成功", null);
    }

    static Map<String, Object> batchChoices(Map<String, String> p, Store s) {
        JsonObject t = teacher(p, s);
        JsonArray grades = new JsonArray(), students = new JsonArray();
        for (JsonElement g : s.list("ceping_grades")) {
            JsonArray topics = new JsonArray();
            for (JsonObject topic : s.where("ceping_topics", "grade_id", str(g, "grade_id"))) {
                JsonArray types = new JsonArray();
                for (JsonObject type : s.where("ceping_types", "topic_id", str(topic, "id"))) types.add(json("type_id", type.get("id"), "type_name", type.get("name")));
                topics.add(json("id", topic.get("id"), "name", topic.get("name"), "type_list", types));
            }
            grades.add(json("grade_id", g.getAsJsonObject().get("grade_id"), "title", g.getAsJsonObject().get("title"), "topic_list", topics));
        }
        for (JsonObject c : pupils(t, s)) students.add(json("id", c.get("student_id"), "name", c.get("name"), "img_url", c.get("head"), "month_age", monthAge(c)));
        return ok("获取成功", json("grade_list", grades, "student_list", students));
    }

    /** The chosen dimensions of a topic, each item with the chosen children and their last results. */
    static Map<String, Object> batchPage(Map<String, String> p, Store s) {
        JsonObject t = teacher(p, s), topic = topic(p, s);
        req(p, "grade_id");
        List<JsonObject> children = new ArrayList<>();
        for (String sid : req(p, "sid").split(",")) children.add(pupil(t, sid, s));
        JsonArray list = new JsonArray();
        for (String typeId : req(p, "type_id").split(",")) {
            JsonObject type = s.find("ceping_types", "id", typeId);
            if (type == null || !str(type, "topic_id").equals(str(topic, "id"))) throw fail("测评维度不存在");
            JsonArray items = new JsonArray();
            for (JsonObject item : s.where("ceping_items", "type_id", typeId)) {
                JsonArray result = new JsonArray();
                for (JsonObject c : children) {
                    JsonArray last = new JsonArray();
                    for (JsonObject r : results(s, c, item)) last.add(json("value", r.get("value")));
                    result.add(json("info", json("sid", c.get("student_id"), "name", c.get("name"), "img_url", c.get("head")), "studen_result", last));
                }
                items.add(json("gt_id", item.get("gt_id"), "title", item.get("title"), "result", result));
            }
            list.add(json("name", json("id", type.get("id"), "name", type.get("name")), "item", items));
        }
        JsonArray topics = new JsonArray();
        topics.add(json("name", topic.get("name")));
        return ok("获取成功", json("list", list, "topic_list", topics));
    }

    /** Stores each answer ({sid: {gt_id: 0|1|2}}) as a result of that date; the page's draft is done with. */
    static Map<String, Object> submit(Map<String, String> p, Store s) {
        JsonObject t = teacher(p, s), topic = topic(p, s);
        String grade = req(p, "grade_id");
        long date;
        try {
            date = LocalDate.parse(req(p, "date")).atStartOfDay().toEpochSecond(ZoneOffset.ofHours(8));
        } catch (java.time.format.DateTimeParseException e) {
            throw fail("测评时间格式错误");
        }
        JsonObject answers = answers(req(p, "results"), t, s);
        for (Map.Entry<String, JsonElement> child : answers.entrySet()) {
            for (Map.Entry<String, JsonElement> a : child.getValue().getAsJsonObject().entrySet()) {
                s.add("ceping_results", json("account_id", t.get("member_id"), "sid", Integer.parseInt(child.getKey()), "gt_id", Integer.parseInt(a.getKey()),
                        "value", a.getValue().getAsString(), "date", date, "topic_id", topic.get("id"), "grade_id", Integer.parseInt(grade)));
            }
        }
        String page = "topic_id=" + str(topic, "id") + "&grade_id=" + grade + "&";
        for (JsonObject d : s.where("ceping_drafts", "account_id", t.get("member_id"))) if (str(d, "url").contains(page)) s.list("ceping_drafts").remove(d);
        return ok("提交成功", null);
    }

    static Map<String, Object> singleChildren(Map<String, String> p, Store s) {
        JsonArray list = new JsonArray(), grades = new JsonArray();
        for (JsonObject c : pupils(teacher(p, s), s)) {
            JsonObject g = grade(c, s);
            list.add(json("id", c.get("student_id"), "name", c.get("name"), "img_url", c.get("head"),
                    "grade_info", json("grade_id", g == null ? 0 : g.get("grade_id").getAsInt(), "grade", g == null ? "" : str(g, "title"))));
        }
        for (JsonElement g : s.list("ceping_grades")) grades.add(json("id", g.getAsJsonObject().get("grade_id"), "title", g.getAsJsonObject().get("title")));
        return ok("获取成功", json("list", list, "topic_list", grades));
    }

    /** Every age group with its topics and the child's progress in each; student_info names the group asked for. */
    static Map<String, Object> singleTopics(Map<String, String> p, Store s) {
        JsonObject c = pupil(teacher(p, s), req(p, "sid"), s), grade = s.find("ceping_grades", "grade_id", req(p, "grade_id"));
        if (grade == null) throw fail("测评年龄段不存在");
        JsonArray list = new JsonArray();
        for (JsonElement ge : s.list("ceping_grades")) {
            JsonObject g = ge.getAsJsonObject();
            JsonArray topics = new JsonArray();
            int done = 0, all = 0;
            for (JsonObject topic : s.where("ceping_topics", "grade_id", str(g, "grade_id"))) {
                JsonArray types = new JsonArray();
                int topicDone = 0, topicAll = 0;
                for (JsonObject type : s.where("ceping_types", "topic_id", str(topic, "id"))) {
                    int typeDone = 0, typeAll = 0;
                    for (JsonObject item : s.where("ceping_items", "type_id", str(type, "id"))) {
                        typeAll++;
                        if (!results(s, c, item).isEmpty()) typeDone++;
                    }
                    types.add(json("id", type.get("id"), "name", type.get("name"), "sid_count", typeDone, "type_count", typeAll));
                    topicDone += typeDone;
                    topicAll += typeAll;
                }
                topics.add(json("id", topic.get("id"), "name", topic.get("name"), "count", topicDone, "count_topic", topicAll, "type_list", types));
                done += topicDone;
                all += topicAll;
            }
            list.add(json("grade_id", g.get("grade_id"), "title", g.get("title"), "evaluation_age", g.get("evaluation_age"),
                    "count_all", done, "count_tooic_all", all, "topic_list", topics));
        }
        JsonObject info = json("birth", monthAge(c), "grade_id", str(grade, "grade_id"), "wgg_title", grade.get("title"), "name", c.get("name"), "img_url", c.get("head"));
        return ok("获取成功", json("list", list, "student_info", info));
    }

    /** The topic's dimensions and items with the child's last results; empty once every item is done (two results, or "能"). */
    static Map<String, Object> singlePage(Map<String, String> p, Store s) {
        JsonObject c = pupil(teacher(p, s), req(p, "sid"), s), topic = topic(p, s);
        req(p, "grade_id");
        JsonArray list = new JsonArray();
        boolean open = false;
        for (JsonObject type : s.where("ceping_types", "topic_id", str(topic, "id"))) {
            JsonArray items = new JsonArray();
            for (JsonObject item : s.where("ceping_items", "type_id", str(type, "id"))) {
                List<JsonObject> last = results(s, c, item);
                JsonArray result = new JsonArray();
                for (JsonObject r : last) result.add(pick(r, "value", "date"));
                open |= last.size() < 2 && (last.isEmpty() || !str(last.get(0), "value").equals("2"));
                items.add(json("gt_id", item.get("gt_id"), "title", item.get("title"), "result", result));
            }
            list.add(json("name", json("id", type.get("id"), "name", type.get("name")), "item", items));
        }
        return ok("获取成功", json("list", open ? list : new JsonArray()));
    }

    /** Checks {sid: {gt_id: "0"|"1"|"2"}} (the class's children, known items, at least one answer). */
    private static JsonObject answers(String text, JsonObject t, Store s) {
        JsonObject answers;
        try {
            answers = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw fail("测评结果格式错误");
        }
        int count = 0;
        for (Map.Entry<String, JsonElement> child : answers.entrySet()) {
            pupil(t, child.getKey(), s);
            if (!child.getValue().isJsonObject()) throw fail("测评结果格式错误");
            for (Map.Entry<String, JsonElement> a : child.getValue().getAsJsonObject().entrySet()) {
                if (s.find("ceping_items", "gt_id", a.getKey()) == null) throw fail("测评题目不存在");
                if (!a.getValue().getAsString().matches("[012]")) throw fail("测评结果格式错误");
                count++;
            }
        }
        if (count == 0) throw fail("请进行测评");
        return answers;
    }

    /** The child's results on the item, at most the last two, oldest first. */
    private static List<JsonObject> results(Store s, JsonObject child, JsonObject item) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : s.where("ceping_results", "sid", str(child, "student_id"))) if (str(r, "gt_id").equals(str(item, "gt_id"))) out.add(r);
        out.sort((a, b) -> Long.compare(a.get("date").getAsLong(), b.get("date").getAsLong()));
        return out.subList(Math.max(0, out.size() - 2), out.size());
    }

    private static JsonObject teacher(Map<String, String> p, Store s) {
        JsonObject t = s.find("teachers", "member_id", req(p, "account_id"));
        if (t == null) throw fail("用户不存在");
        return t;
    }

    private static List<JsonObject> pupils(JsonObject t, Store s) {
        return s.where("pupils", "class_id", str(t, "class_id"));
    }

    private static JsonObject pupil(JsonObject t, String sid, Store s) {
        for (JsonObject c : pupils(t, s)) if (str(c, "student_id").equals(sid.trim())) return c;
        throw fail("幼儿不存在");
    }

    private static JsonObject topic(Map<String, String> p, Store s) {
        JsonObject topic = s.find("ceping_topics", "id", req(p, "topic_id"));
        if (topic == null) throw fail("测评能力不存在");
        return topic;
    }

    private static JsonObject grade(JsonObject child, Store s) {
        JsonObject g = s.find("ceping_pupils", "student_id", str(child, "student_id"));
        return g == null ? null : s.find("ceping_grades", "grade_id", str(g, "grade_id"));
    }

    private static int monthAge(JsonObject child) {
        Period age = Period.between(LocalDate.parse(str(child, "birth")), LocalDate.now());
        return age.getYears() * 12 + age.getMonths();
    }

    private static String str(JsonElement o, String key) {
        return o.getAsJsonObject().get(key).getAsString();
    }
}
