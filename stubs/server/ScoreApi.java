// Stand-in API server: performance scoring (sheets, offline and online scores, progress), school inspection
// (inspections, categories, items, saving and deleting evaluations) and the campus fee QR code.
package server;

import static server.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ScoreApi {

    static void register(ApiServer s) {
        s.on("getallsheetslist", TYPE, ScoreApi::allSheets);
        s.on("setpadcheckrecord", TYPE, ScoreApi::offlineScore);
        s.on("getsheetlist", TYPE, ScoreApi::sheets);
        s.on("getcheckitemdetaillist", TYPE, ScoreApi::sheetDetail);
        s.on("setcheckrecord", TYPE, ScoreApi::onlineScore);
        s.on("v1/school/inspect", CODE, ScoreApi::inspections);
        s.on("v1/school/object/list", CODE, ScoreApi::categories);
        s.on("v1/school/object/info", CODE, ScoreApi::checkItems);
        s.on("v1/school/object/save", CODE, ScoreApi::saveCheck);
        s.on("v1/school/object/delete", CODE, ScoreApi::deleteCheck);
        s.on("schoolInfo/getUrl", TYPE, ScoreApi::payCode);
        s.seed("score");
    }

    // ---- performance scoring ----

    /** Every sheet of the school with its people, items and this month's progress (the offline tool's data). */
    static Map<String, Object> allSheets(Map<String, String> p, Store s) {
        JsonObject t = teacher(s, req(p, "teacher_id"));
        JsonArray list = new JsonArray();
        for (JsonObject sheet : s.where("score_sheets", "school_id", str(t, "school_id"))) {
            JsonObject o = pick(sheet, "sheet_id", "sheet_name");
            o.addProperty("check_ratio_num", sheetRatio(s, sheet));
            if (sheet.getAsJsonArray("checked").size() > 0) {
                JsonArray people = new JsonArray();
                for (JsonElement id : sheet.getAsJsonArray("checked")) {
                    JsonObject c = person(s, id.getAsString());
                    c.addProperty("check_item_ratio_num", String.valueOf(checkedRatio(s, sheet, id.getAsString())));
                    people.add(c);
                }
                o.add("checked_item", people);
            }
            JsonArray items = sheet.getAsJsonArray("items").deepCopy();
            for (JsonElement item : items) for (JsonElement d : item.getAsJsonObject().getAsJsonArray("detail")) d.getAsJsonObject().addProperty("detail_score", 0);
            o.add("items_details", json("item", items));
            list.add(o);
        }
        return ok("获取成功", json("sheet_list", list));
    }

    /** A score made offline: items come Base64-encoded; answers the new progress of the sheet and the person. */
    static Map<String, Object> offlineScore(Map<String, String> p, Store s) {
        String items;
        try {
            items = new String(Base64.getMimeDecoder().decode(req(p, "items")), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw fail("考核内容无效");
        }
        JsonObject sheet = record(p, s, items, req(p, "postTime"));
        return ok("提交成功", json("record_list", json("sheet_ratio_num", sheetRatio(s, sheet),
                "checked_ratio_num", String.valueOf(checkedRatio(s, sheet, p.get("checked_id"))))));
    }

    /** The sheets for the online tool, with the people to pick. */
    static Map<String, Object> sheets(Map<String, String> p, Store s) {
        JsonObject t = teacher(s, req(p, "examer_id"));
        JsonArray list = new JsonArray();
        for (JsonObject sheet : s.where("score_sheets", "school_id", str(t, "school_id"))) {
            JsonArray people = new JsonArray();
            for (JsonElement id : sheet.getAsJsonArray("checked")) people.add(person(s, id.getAsString()));
            list.add(json("sheet_id", sheet.get("sheet_id"), "sheet_name", sheet.get("sheet_name"),
                    "check_ratio_num", String.valueOf(sheetRatio(s, sheet)), "detail_item", people));
        }
        return ok("获取成功", json("sheet_list", list));
    }

    /** The items of a sheet to score one person; detail_score is the highest score a detail may get. */
    static Map<String, Object> sheetDetail(Map<String, String> p, Store s) {
        teacher(s, req(p, "examer_id"));
        JsonObject sheet = sheet(s, p);
        String checked = p.get("checked_id");
        JsonArray items = sheet.getAsJsonArray("items").deepCopy();
        for (JsonElement item : items) for (JsonElement d : item.getAsJsonObject().getAsJsonArray("detail")) d.getAsJsonObject().add("detail_score", d.getAsJsonObject().get("detail_highest_score"));
        String name = sheet.getAsJsonArray("checked").size() > 0 ? str(person(s, checked), "checked_name") : str(sheet, "sheet_name");
        return ok("获取成功", json("checked_name", name, "item", items, "check_ratio_num", String.valueOf(
                sheet.getAsJsonArray("checked").size() > 0 ? checkedRatio(s, sheet, checked) : sheetRatio(s, sheet))));
    }

    static Map<String, Object> onlineScore(Map<String, String> p, Store s) {
        record(p, s, req(p, "items"), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return ok("提交成功", null);
    }

    /** Checks and stores one score record; returns its sheet. */
    private static JsonObject record(Map<String, String> p, Store s, String items, String postTime) {
        JsonObject examer = teacher(s, req(p, "examer_id")), sheet = sheet(s, p);
        if (!str(sheet, "school_id").equals(str(examer, "school_id"))) throw fail("考核表不存在");
        JsonArray scored;
        try {
            scored = JsonParser.parseString(items).getAsJsonArray();
        } catch (RuntimeException e) {
            throw fail("考核内容无效");
        }
        for (JsonElement item : scored) {
            for (JsonElement d : item.getAsJsonObject().getAsJsonArray("detail")) {
                JsonObject detail = d.getAsJsonObject(), full = detail(sheet, str(detail, "detail_id"));
                if (full == null) throw fail("考核项不存在");
                int score = detail.get("detail_score").getAsInt();
                if (score < 0 || score > full.get("detail_highest_score").getAsInt()) throw fail("分数超出范围");
            }
        }
        s.add("score_records", json("examer_id", examer.get("teacher_id"), "sheet_id", sheet.get("sheet_id"),
                "checked_id", Integer.parseInt(p.get("checked_id")), "items", scored, "feedback", p.containsKey("feedback") ? p.get("feedback") : "",
                "post_time", postTime, "month", month()));
        return sheet;
    }

    /** The sheet asked for, with a checked_id that is one of its people (0 for a sheet without people). */
    private static JsonObject sheet(Store s, Map<String, String> p) {
        JsonObject sheet = s.find("score_sheets", "sheet_id", req(p, "sheet_id"));
        if (sheet == null) throw fail("考核表不存在");
        String checked = req(p, "checked_id");
        boolean valid = sheet.getAsJsonArray("checked").size() == 0 && checked.equals("0");
        for (JsonElement id : sheet.getAsJsonArray("checked")) valid |= id.getAsString().equals(checked);
        if (!valid) throw fail("被检查人不存在");
        return sheet;
    }

    private static JsonObject detail(JsonObject sheet, String id) {
        for (JsonElement item : sheet.getAsJsonArray("items")) {
            for (JsonElement d : item.getAsJsonObject().getAsJsonArray("detail")) if (str(d.getAsJsonObject(), "detail_id").equals(id)) return d.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject person(Store s, String teacherId) {
        JsonObject t = s.find("teachers", "teacher_id", teacherId);
        return json("checked_id", t.get("teacher_id"), "checked_name", t.get("name"), "checked_class_name", t.get("class_name"));
    }

    /** This month's records of the sheet, ten per person count as done. */
    private static int sheetRatio(Store s, JsonObject sheet) {
        int people = Math.max(1, sheet.getAsJsonArray("checked").size());
        return Math.min(100, records(s, sheet, null) * 100 / (people * 10));
    }

    private static int checkedRatio(Store s, JsonObject sheet, String checked) {
        return Math.min(100, records(s, sheet, checked) * 10);
    }

    private static int records(Store s, JsonObject sheet, String checked) {
        int n = 0;
        for (JsonObject r : s.where("score_records", "sheet_id", str(sheet, "sheet_id"))) {
            if (str(r, "month").equals(month()) && (checked == null || str(r, "checked_id").equals(checked))) n++;
        }
        return n;
    }

    private static String month() {
        return new SimpleDateFormat("yyyy-MM").format(new Date());
    }

    // ---- school inspection ----

    /** A page of the school's inspections, latest first, and the check sheets of its service providers. */
    static Map<String, Object> inspections(Map<String, String> p, Store s) {
        JsonObject t = member(p, s);
        List<JsonObject> all = s.where("inspections", "school_id", str(t, "school_id"));
        JsonArray list = new JsonArray();
        for (JsonObject i : page(reversed(all), p)) {
            JsonObject o = pick(i, "inspect_id", "type", "dir_title", "end_time", "check_type");
            int full = 0, score = 0, done = 0, count = 0;
            for (JsonObject c : s.where("check_objects", "service_id", str(i, "service_id"))) {
                for (JsonObject item : s.where("check_objects", "object_pid", str(c, "object_id"))) {
                    JsonObject info = info(s, str(i, "inspect_id"), str(item, "object_id"));
                    full += item.get("score").getAsInt();
                    count++;
                    if (info != null) {
                        score += info.get("score").getAsInt();
                        done++;
                    }
                }
            }
            o.addProperty("score_all", String.valueOf(full));
            o.addProperty("score", score);
            o.addProperty("ratio", done + "/" + count);
            list.add(o);
        }
        JsonArray frames = new JsonArray();
        for (JsonObject f : s.where("inspect_services", "school_id", str(t, "school_id"))) frames.add(pick(f, "service_id", "name"));
        return ok("获取成功", json("list", list, "frame_arr", json("frame", frames.size() > 0 ? 1 : 0, "frame_data", frames)));
    }

    /** The categories of an inspection's check sheet (or of the service's sheet for a new one), with its scores. */
    static Map<String, Object> categories(Map<String, String> p, Store s) {
        member(p, s);
        String inspect = req(p, "inspect_id");
        String service = inspect.equals("0") ? p.getOrDefault("service_id", "") : str(inspection(s, inspect), "service_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.where("check_objects", "service_id", service)) {
            int full = 0, score = 0, done = 0;
            List<JsonObject> items = s.where("check_objects", "object_pid", str(c, "object_id"));
            for (JsonObject item : items) {
                JsonObject info = info(s, inspect, str(item, "object_id"));
                full += item.get("score").getAsInt();
                if (info != null) {
                    score += info.get("score").getAsInt();
                    done++;
                }
            }
            out.add(json("object_pid", c.get("object_id"), "name", c.get("name"), "score_all", full, "score", score, "ratio", done + "/" + items.size()));
        }
        return ok("获取成功", json("list", page(out, p)));
    }

    /** The items of a category with this inspection's score and comment (info_score -1: not scored). */
    static Map<String, Object> checkItems(Map<String, String> p, Store s) {
        member(p, s);
        String inspect = req(p, "inspect_id");
        if (!inspect.equals("0")) inspection(s, inspect);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : s.where("check_objects", "object_pid", category(s, p))) {
            JsonObject o = pick(item, "object_id", "name", "score", "content"), info = info(s, inspect, str(item, "object_id"));
            o.addProperty("info_id", info == null ? 0 : info.get("info_id").getAsInt());
            o.addProperty("info_score", info == null ? -1 : info.get("score").getAsInt());
            o.addProperty("info_content", info == null ? "" : str(info, "content"));
            out.add(o);
        }
        return ok("获取成功", json("list", page(out, p)));
    }

    /** Stores the scores and comments of a category; inspect_id 0 starts a new self-check. */
    static Map<String, Object> saveCheck(Map<String, String> p, Store s) {
        JsonObject t = member(p, s);
        String inspect = req(p, "inspect_id"), pid = category(s, p), result = p.get("result_json");
        if (result == null || result.trim().isEmpty()) throw fail("没有需要保存的评价");
        JsonArray entries;
        try {
            entries = JsonParser.parseString(result).getAsJsonArray();
        } catch (RuntimeException e) {
            throw fail("评价内容无效");
        }
        for (JsonElement e : entries) {
            JsonObject entry = e.getAsJsonObject(), item = s.find("check_objects", "object_id", str(entry, "object_id"));
            if (item == null || !str(item, "object_pid").equals(pid)) throw fail("检查项不存在");
            int score;
            try {
                score = Integer.parseInt(str(entry, "score"));
            } catch (NumberFormatException x) {
                throw fail("评价的检查项未评分!");
            }
            if (score < 0 || score > item.get("score").getAsInt()) throw fail("评分超出范围");
        }
        if (inspect.equals("0")) {
            JsonObject service = s.find("inspect_services", "service_id", str(s.find("check_objects", "object_id", pid), "service_id"));
            inspect = String.valueOf(s.nextId());
            s.add("inspections", json("inspect_id", Integer.parseInt(inspect), "school_id", t.get("school_id"), "service_id", service == null ? null : service.get("service_id"),
                    "type", 0, "dir_title", (service == null ? "园所" : str(service, "name")) + "自查", "end_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "check_type", "园所自查"));
        } else {
            inspection(s, inspect);
        }
        for (JsonElement e : entries) {
            JsonObject entry = e.getAsJsonObject(), info = info(s, inspect, str(entry, "object_id"));
            if (info == null) info = s.add("inspect_infos", json("info_id", s.nextId(), "inspect_id", Integer.parseInt(inspect), "object_id", entry.get("object_id")));
            info.addProperty("score", Integer.parseInt(str(entry, "score")));
            info.addProperty("content", str(entry, "content"));
        }
        return ok("保存成功", json("inspect_id", Integer.parseInt(inspect)));
    }

    /** Removes an inspection's scores and comments of one category. */
    static Map<String, Object> deleteCheck(Map<String, String> p, Store s) {
        member(p, s);
        String inspect = str(inspection(s, req(p, "inspect_id")), "inspect_id");
        for (JsonObject item : s.where("check_objects", "object_pid", category(s, p))) {
            JsonObject info = info(s, inspect, str(item, "object_id"));
            if (info != null) s.list("inspect_infos").remove(info);
        }
        return ok("删除成功", null);
    }

    private static String category(Store s, Map<String, String> p) {
        JsonObject c = s.find("check_objects", "object_id", req(p, "object_pid"));
        if (c == null || !str(c, "object_pid").equals("0")) throw fail("检查类目不存在");
        return str(c, "object_id");
    }

    private static JsonObject inspection(Store s, String id) {
        JsonObject i = s.find("inspections", "inspect_id", id);
        if (i == null) throw fail("检查记录不存在");
        return i;
    }

    private static JsonObject info(Store s, String inspect, String object) {
        for (JsonObject i : s.where("inspect_infos", "inspect_id", inspect)) if (str(i, "object_id").equals(object)) return i;
        return null;
    }

    // ---- campus fee ----

    static Map<String, Object> payCode(Map<String, String> p, Store s) {
        String type = req(p, "account_type");
        if (!type.equals("2") && !type.equals("4")) throw fail("账号类型错误");
        JsonObject t = member(p, s), fee = s.find("school_fees", "school_id", str(t, "school_id"));
        if (fee == null) throw fail("学校未开通收费");
        return ok("获取成功", pick(fee, "pay_code_url", "poster", "phone"));
    }

    // ---- helpers ----

    private static JsonObject teacher(Store s, String teacherId) {
        JsonObject t = s.find("teachers", "teacher_id", teacherId);
        if (t == null) throw fail("用户不存在");
        return t;
    }

    private static JsonObject member(Map<String, String> p, Store s) {
        JsonObject t = s.find("teachers", "member_id", req(p, "account_id"));
        if (t == null) throw fail("用户不存在");
        return t;
    }

    private static <T> List<T> reversed(List<T> list) {
        List<T> out = new ArrayList<>(list);
        java.util.Collections.reverse(out);
        return out;
    }

    private static List<JsonObject> page(List<JsonObject> all, Map<String, String> p) {
        int page, limit;
        try {
            page = Integer.parseInt(req(p, "page"));
            limit = Integer.parseInt(req(p, "limit"));
        } catch (NumberFormatException e) {
            throw fail("分页参数错误");
        }
        if (page < 1 || limit < 1) throw fail("分页参数错误");
        return all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit));
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
