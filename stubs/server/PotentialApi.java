// Stand-in API server: potential pupils (list with search and filters, the dynamic create/edit form, delete,
// follow-up records), the recruitment card and the recruitment data report.
package server;

import static server.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PotentialApi {
    private static final String[] FOLLOW_UPS = {"待跟进", "跟进中", "已转化", "已放弃"};
    private static final String[] INT_KEYS = {"sex", "sourse_id", "important_id", "follow_up"};

    static void register(ApiServer s) {
        s.on("v1/potentials/index", CODE, PotentialApi::index);
        s.on("v1/potentials/form/info", CODE, PotentialApi::formInfo);
        s.on("v1/potentials/form/save", CODE, PotentialApi::save);
        s.on("v1/potentials/delete", CODE, PotentialApi::delete);
        s.on("v1/potentials/follow_up/info", CODE, PotentialApi::followInfo);
        s.on("v1/potentials/follow_up/insert", CODE, PotentialApi::followInsert);
        s.on("v1/potentials/card", CODE, PotentialApi::card);
        s.on("v1/potentials/data/analysis", CODE, PotentialApi::analysis);
        s.seed("potential");
    }

    static Map<String, Object> index(Map<String, String> p, Store s) {
        JsonObject t = teacher(p, s);
        String word = p.getOrDefault("key_word", "").trim();
        int type = num(p.get("type_id")), important = num(p.get("important_id")), page = Math.max(1, num(p.get("page"))), limit = num(p.get("limit")) > 0 ? num(p.get("limit")) : 10;
        JsonArray found = new JsonArray();
        List<JsonObject> all = s.where("potentials", "school_id", str(t, "school_id"));
        all.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        for (JsonObject o : all) {
            boolean invited = str(o, "invit_teacher_id").equals(str(t, "teacher_id"));
            if (!word.isEmpty() && !str(o, "name").contains(word) && !str(o, "phone").contains(word)) continue;
            if (type >= 1 && type <= 4 && num(str(o, "follow_up")) != type || type == 5 && !invited) continue;
            if (important > 0 && num(str(o, "important_id")) != important) continue;
            JsonObject row = pick(o, "id", "name", "phone", "sex", "sourse_id", "created_at", "invit_teacher_id", "follow_up", "important_id");
            row.addProperty("sourse", name(s, "potential_sources", str(o, "sourse_id")));
            row.addProperty("important", name(s, "potential_importants", str(o, "important_id")));
            row.addProperty("is_invit", invited ? 1 : 0);
            found.add(row);
        }
        JsonArray shown = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) shown.add(found.get(i));
        return ok("获取成功", json("potentials_arr", shown));
    }

    static Map<String, Object> formInfo(Map<String, String> p, Store s) {
        teacher(p, s);
        JsonObject po = num(req(p, "po_id")) == 0 ? new JsonObject() : potential(p, s);
        JsonArray info = new JsonArray();
        for (JsonElement e : s.list("potential_form")) {
            JsonObject field = e.getAsJsonObject().deepCopy();
            String key = str(field, "upload_key"), value = po.has(key) ? str(po, key) : "", show = value;
            if (field.has("options")) {
                JsonArray list = s.list(field.remove("options").getAsString());
                field.add("option", list);
                show = "";
                for (JsonElement o : list) {
                    if (str(o.getAsJsonObject(), "option_id").equals(value)) show = str(o.getAsJsonObject(), "name");
                    if (o.getAsJsonObject().has("grade_arr")) for (JsonElement g : o.getAsJsonObject().getAsJsonArray("grade_arr")) {
                        if (str(field, "type").equals("6") && str(g.getAsJsonObject(), "option_id").equals(value)) show = str(g.getAsJsonObject(), "name");
                    }
                }
            }
            if (str(field, "type").equals("7")) show = region(s, value);
            field.addProperty("value", value);
            field.addProperty("show_value", show);
            info.add(field);
        }
        return ok("获取成功", json("info", info));
    }

    static Map<String, Object> save(Map<String, String> p, Store s) {
        JsonObject t = teacher(p, s), form;
        try {
            form = JsonParser.parseString(req(p, "potential_str")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw fail("potential_str格式错误");
        }
        String name = form.has("name") ? form.get("name").getAsString().trim() : "", phone = form.has("phone") ? form.get("phone").getAsString().trim() : "";
        if (name.isEmpty()) throw fail("请输入幼儿姓名");
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的家长手机号");
        boolean create = num(req(p, "po_id")) == 0;
        JsonObject po = create ? s.add("potentials", json("id", s.nextId(), "school_id", t.get("school_id"), "invit_teacher_id", 0, "follow_up", 1,
                "created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()))) : potential(p, s);
        for (Map.Entry<String, JsonElement> e : form.entrySet()) {
            String v = e.getValue().isJsonNull() ? "" : e.getValue().getAsString();
            if (!Arrays.asList(INT_KEYS).contains(e.getKey())) po.addProperty(e.getKey(), v);
            else if (!v.isEmpty()) po.addProperty(e.getKey(), num(v));
        }
        if (p.containsKey("student_status")) po.addProperty("student_status", num(p.get("student_status")));
        return ok(create ? "添加成功" : "保存成功", null);
    }

    static Map<String, Object> delete(Map<String, String> p, Store s) {
        teacher(p, s);
        String id = str(potential(p, s), "id");
        for (String list : new String[]{"potentials", "potential_tracks"}) {
            for (Iterator<JsonElement> it = s.list(list).iterator(); it.hasNext(); ) {
                if (str(it.next().getAsJsonObject(), list.equals("potentials") ? "id" : "po_id").equals(id)) it.remove();
            }
        }
        return ok("删除成功", null);
    }

    static Map<String, Object> followInfo(Map<String, String> p, Store s) {
        teacher(p, s);
        JsonObject po = potential(p, s);
        String source = name(s, "potential_sources", str(po, "sourse_id")), important = name(s, "potential_importants", str(po, "important_id")),
                follow = follow(po), phone = str(po, "phone");
        JsonObject info = json("name", str(po, "name"), "sex", num(str(po, "sex")), "birth", str(po, "birth"), "parent_name", str(po, "parent_name"),
                "phone", phone, "sourse", source, "important", important, "follow_up", follow);
        JsonArray infoArr = new JsonArray();
        String[][] rows = {{"幼儿姓名：", str(po, "name"), "1"}, {"性别：", num(str(po, "sex")) == 1 ? "男" : num(str(po, "sex")) == 2 ? "女" : "", "1"},
                {"出生日期：", str(po, "birth"), "1"}, {"家长姓名：", str(po, "parent_name"), "1"}, {"家长手机号：", phone, "2"},
                {"来源：", source, "1"}, {"意向度：", important, "1"}, {"跟进进度：", follow, "1"}, {"家庭住址：", region(s, str(po, "area")), "1"},
                {"备注：", str(po, "remark"), "3"}};
        for (String[] r : rows) infoArr.add(json("title", r[0], "show_value", r[1], "show_type", r[2]));
        List<JsonObject> tracks = s.where("potential_tracks", "po_id", str(po, "id"));
        tracks.sort((a, b) -> (str(b, "track_date") + str(b, "time")).compareTo(str(a, "track_date") + str(a, "time")));
        JsonArray track = new JsonArray();
        for (JsonObject o : tracks) track.add(pick(o, "time", "track_date", "track_info"));
        return ok("获取成功", json("info", info, "info_arr", infoArr, "track", track));
    }

    static Map<String, Object> followInsert(Map<String, String> p, Store s) {
        teacher(p, s);
        JsonObject po = potential(p, s);
        String text = p.getOrDefault("track_info", "").trim();
        if (text.isEmpty()) throw fail("请输入跟进记录");
        Date now = new Date();
        s.add("potential_tracks", json("po_id", po.get("id"), "track_date", new SimpleDateFormat("yyyy-MM-dd").format(now),
                "time", new SimpleDateFormat("HH:mm").format(now), "track_info", text));
        if (num(str(po, "follow_up")) == 1) po.addProperty("follow_up", 2);
        return ok("添加成功", null);
    }

    static Map<String, Object> card(Map<String, String> p, Store s) {
        JsonObject t = teacher(p, s), school = s.find("schools", "school_id", str(t, "school_id"));
        String who = "?school_id=" + str(t, "school_id") + "&teacher_id=" + str(t, "teacher_id");
        return ok("获取成功", json("info", json("teacher_name", t.get("name"), "teacher_phone", t.get("phone"), "school_name", school.get("school_name")),
                "card_url", s.base() + "potentials/card.html" + who, "form_url", s.base() + "potentials/form.html" + who,
                "school_type_logo", s.base() + "files/school/logo" + str(t, "school_id") + ".png"));
    }

    static Map<String, Object> analysis(Map<String, String> p, Store s) {
        JsonObject t = teacher(p, s);
        List<JsonObject> all = s.where("potentials", "school_id", str(t, "school_id"));
        int total = all.size(), abc = 0, zhTotal = 0;
        JsonArray sources = new JsonArray(), follows = new JsonArray(), importants = new JsonArray();
        for (JsonElement e : s.list("potential_sources")) {
            int count = 0, zh = 0;
            for (JsonObject o : all) {
                if (!str(o, "sourse_id").equals(str(e.getAsJsonObject(), "option_id"))) continue;
                count++;
                if (num(str(o, "follow_up")) == 3) zh++;
            }
            zhTotal += zh;
            sources.add(json("name", e.getAsJsonObject().get("name"), "count", count, "count_qzs", count - zh, "count_zh", zh, "ratio", ratio(zh, count)));
        }
        for (int f = 1; f <= FOLLOW_UPS.length; f++) {
            int count = 0;
            for (JsonObject o : all) if (num(str(o, "follow_up")) == f) count++;
            follows.add(json("name", FOLLOW_UPS[f - 1], "count", count, "ratio", ratio(count, total)));
        }
        for (JsonElement e : s.list("potential_importants")) {
            int count = 0;
            for (JsonObject o : all) if (str(o, "important_id").equals(str(e.getAsJsonObject(), "option_id"))) count++;
            if (!str(e.getAsJsonObject(), "name").startsWith("D")) abc += count;
            importants.add(json("name", e.getAsJsonObject().get("name"), "count", count, "ratio", ratio(count, total)));
        }
        return ok("获取成功", json("count_arr", json("count", total, "abc_count", abc, "d_count", total - abc),
                "sourse_list", sources, "sourse_total", json("sourse_total_count", total, "sourse_total_qzs", total - zhTotal, "sourse_total_zh", zhTotal,
                        "sourse_total_ratio", ratio(zhTotal, total)),
                "follow_up_list", follows, "follow_up_total", json("follow_up_total_count", total, "follow_up_total_ratio", total == 0 ? 0 : 100),
                "important_list", importants, "important_total", json("important_total_count", total, "important_total_ratio", total == 0 ? 0 : 100)));
    }

    private static JsonObject teacher(Map<String, String> p, Store s) {
        JsonObject t = s.find("teachers", "member_id", req(p, "account_id"));
        if (t == null) throw fail("账号不存在");
        return t;
    }

    private static JsonObject potential(Map<String, String> p, Store s) {
        JsonObject po = s.find("potentials", "id", req(p, "po_id"));
        if (po == null) throw fail("该潜在生不存在");
        return po;
    }

    private static String follow(JsonObject po) {
        int f = num(str(po, "follow_up"));
        return f >= 1 && f <= FOLLOW_UPS.length ? FOLLOW_UPS[f - 1] : "";
    }

    private static String name(Store s, String list, String id) {
        JsonObject o = s.find(list, "option_id", id);
        return o == null ? "" : str(o, "name");
    }

    /** "province_city_area" ids as their names. */
    private static String region(Store s, String ids) {
        StringBuilder out = new StringBuilder();
        JsonObject names = s.one("regions");
        for (String id : ids.split("_")) if (names.has(id)) out.append(names.get(id).getAsString());
        return out.toString();
    }

    private static int ratio(int part, int whole) {
        return whole == 0 ? 0 : Math.round(part * 100f / whole);
    }

    private static int num(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
