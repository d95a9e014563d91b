// Stand-in API server: posters and admissions (poster centre, detail, edit and save, my posters) and the
// enrolling-publicity posters with their search history.
package server;

import static server.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class PosterApi {
    private static final String[] TABS = {"jieqi", "jieri", "jiating", "xiaoyuan"};
    private static final String[] DRAFT = {"teacher_name", "phone", "qrcode_url", "active_time_str", "address", "content"};

    static void register(ApiServer s) {
        s.on("v1/admissionsIndex", CODE, PosterApi::index);
        s.on("v1/admissionsList", CODE, PosterApi::list);
        s.on("v1/admissionsDetial", CODE, PosterApi::detail);
        s.on("v1/admissionEdit", CODE, PosterApi::edit);
        s.on("v1/admissionOwnSave", CODE, PosterApi::save);
        s.on("v1/OwnList", CODE, PosterApi::ownList);
        s.on("v1/admissionDel", CODE, PosterApi::delete);
        s.on("admissionsList", CODE, PosterApi::publicity);
        s.on("admissionsSelectHistorys", CODE, PosterApi::history);
        s.on("admissionsSelectList", CODE, PosterApi::search);
        s.on("admissionsDelHistorys", CODE, PosterApi::deleteHistory);
        s.seed("poster");
    }

    static Map<String, Object> index(Map<String, String> p, Store s) {
        user(p, s);
        JsonArray cats = new JsonArray(), list = new JsonArray();
        for (JsonElement e : s.list("poster_cats")) {
            JsonObject c = e.getAsJsonObject();
            JsonArray lists = new JsonArray();
            List<JsonObject> bills = s.where("playbills", "cat_id", str(c, "cat_id"));
            for (JsonObject b : bills.subList(0, Math.min(5, bills.size()))) lists.add(pick(b, "id", "cat_id", "name", "img_url"));
            cats.add(c);
            list.add(json("cat_id", c.get("cat_id"), "cat_name", c.get("cat_name"), "lists", lists));
        }
        return ok("获取成功", json("cat_list", cats, "list", list));
    }

    static Map<String, Object> list(Map<String, String> p, Store s) {
        user(p, s);
        if (s.find("poster_cats", "cat_id", req(p, "catid")) == null) throw fail("分类不存在");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : s.where("playbills", "cat_id", p.get("catid"))) out.add(pick(b, "id", "cat_id", "name", "img_url"));
        return ok("获取成功", json("list", page(out, p)));
    }

    static Map<String, Object> detail(Map<String, String> p, Store s) {
        JsonObject t = user(p, s), poster = poster(p, s, t), bill = s.find("playbills", "id", str(poster, "playbill_id")), school = school(s, t);
        JsonObject d = pick(poster, "teacher_name", "phone", "active_time_str", "address", "content");
        d.add("img_url", bill.get("img_url"));
        d.add("tip", bill.get("tip"));
        d.add("logo_url", school.get("logo_url"));
        d.add("school_name", school.get("school_name"));
        d.add("school_fontcolor", school.get("school_fontcolor"));
        d.addProperty("code_url", str(poster, "choose_code").equals("2") ? str(poster, "qrcode_url") : str(school, "code_url"));
        return ok("获取成功", d);
    }

    static Map<String, Object> edit(Map<String, String> p, Store s) {
        JsonObject t = user(p, s), poster = poster(p, s, t), school = school(s, t);
        JsonObject d = pick(poster, "id", "playbill_id", "name", "choose_code");
        d.add("logo_url", school.get("logo_url"));
        d.add("school_name", school.get("school_name"));
        d.add("code_url", school.get("code_url"));
        for (String k : DRAFT) d.add(k, poster.get(k));
        return ok("获取成功", d);
    }

    static Map<String, Object> save(Map<String, String> p, Store s) {
        JsonObject t = user(p, s), bill = s.find("playbills", "id", req(p, "playbill_id"));
        if (bill == null) throw fail("海报模板不存在");
        String phone = req(p, "phone"), code = req(p, "choose_code");
        req(p, "teacher_name");
        if (!phone.matches("[\\d-]{7,20}")) throw fail("招生电话格式不正确");
        if (!code.equals("1") && !code.equals("2")) throw fail("choose_code错误");
        String qr = code.equals("2") ? qrCode(s, req(p, "qrcode_url")) : null;
        String id = p.containsKey("id") ? p.get("id") : "0";
        JsonObject own = id.equals("0") ? s.add("own_posters", json("id", s.nextId(), "uid", t.get("member_id"), "qrcode_url", "")) : mine(s, t, id);
        if (own == null) throw fail("海报不存在");
        if (qr != null) own.addProperty("qrcode_url", qr);
        String name = p.get("name");
        own.addProperty("name", name == null || name.isEmpty() ? str(bill, "name") : name);
        own.add("playbill_id", bill.get("id"));
        own.add("cat_id", bill.get("cat_id"));
        own.addProperty("choose_code", Integer.parseInt(code));
        own.addProperty("class_type", p.containsKey("class_type") ? p.get("class_type") : "0");
        for (String k : DRAFT) {
            if (p.containsKey(k) && !k.equals("qrcode_url")) own.addProperty(k, p.get(k).trim());
            if (!own.has(k)) own.addProperty(k, "");
        }
        return ok("生成成功", json("id", own.get("id")));
    }

    /** An uploaded QR code (Base64 of an image) is stored as a file; a URL stays as it is. */
    private static String qrCode(Store s, String value) {
        if (value.startsWith("http")) return value;
        try {
            byte[] img = Base64.getMimeDecoder().decode(value);
            if (ImageIO.read(new ByteArrayInputStream(img)) == null) throw fail("二维码图片无效");
            String path = "files/poster/qr" + System.nanoTime() + ".png";
            s.putFile(path, img);
            return s.base() + path;
        } catch (IllegalArgumentException | java.io.IOException e) {
            throw fail("二维码图片无效");
        }
    }

    static Map<String, Object> ownList(Map<String, String> p, Store s) {
        JsonObject t = user(p, s);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.where("own_posters", "uid", str(t, "member_id"))) {
            JsonObject item = pick(o, "id", "cat_id", "name");
            item.add("img_url", s.find("playbills", "id", str(o, "playbill_id")).get("img_url"));
            item.add("cat_name", s.find("poster_cats", "cat_id", str(o, "cat_id")).get("cat_name"));
            out.add(item);
        }
        Collections.reverse(out);
        return ok("获取成功", json("list", page(out, p)));
    }

    static Map<String, Object> delete(Map<String, String> p, Store s) {
        JsonObject own = mine(s, user(p, s), req(p, "id"));
        if (own == null) throw fail("海报不存在");
        s.list("own_posters").remove(own);
        return ok("删除成功", null);
    }

    static Map<String, Object> publicity(Map<String, String> p, Store s) {
        JsonObject school = publicitySchool(p, s);
        req(p, "school_type");
        int tab = num(p, "tab_id");
        if (tab < 1 || tab > 4) throw fail("tab_id错误");
        JsonObject d = new JsonObject();
        for (int i = 0; i < TABS.length; i++) {
            JsonArray items = new JsonArray();
            if (i + 1 == tab) for (JsonObject e : s.where("publicity_posters", "tab_id", tab)) items.add(item(e, school));
            d.add(TABS[i], items);
        }
        return ok("获取成功", d);
    }

    static Map<String, Object> history(Map<String, String> p, Store s) {
        publicitySchool(p, s);
        JsonArray keys = new JsonArray();
        List<JsonObject> all = s.where("search_history", "teacher_id", p.get("teacher_id"));
        for (int i = all.size() - 1; i >= 0; i--) keys.add(all.get(i).get("select_name"));
        return ok("获取成功", json("history_list", keys));
    }

    static Map<String, Object> search(Map<String, String> p, Store s) {
        JsonObject school = publicitySchool(p, s);
        String key = req(p, "select_name").trim(), teacher = p.get("teacher_id");
        for (JsonObject h : s.where("search_history", "teacher_id", teacher)) if (str(h, "select_name").equals(key)) s.list("search_history").remove(h);
        s.add("search_history", json("teacher_id", Integer.parseInt(teacher), "select_name", key));
        JsonArray found = new JsonArray(), suggest = new JsonArray();
        for (JsonElement e : s.list("publicity_posters")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "name").contains(key)) found.add(item(o, school));
            else if (suggest.size() < 6) suggest.add(o.get("name"));
        }
        return ok("获取成功", json("data_list", found, "suggest_list", found.size() > 0 ? new JsonArray() : suggest));
    }

    static Map<String, Object> deleteHistory(Map<String, String> p, Store s) {
        publicitySchool(p, s);
        for (JsonObject h : s.where("search_history", "teacher_id", p.get("teacher_id"))) s.list("search_history").remove(h);
        return ok("删除成功", null);
    }

    private static JsonObject item(JsonObject poster, JsonObject school) {
        JsonObject o = pick(poster, "name", "img_url", "tab_id");
        for (String k : new String[]{"logo_url", "code_url", "school_name", "school_fontcolor", "phone", "address", "address_phone_frontcolor"}) o.add(k, school.get(k));
        return o;
    }

    /** The logged-in member (uid). */
    private static JsonObject user(Map<String, String> p, Store s) {
        JsonObject t = s.find("teachers", "member_id", req(p, "uid"));
        if (t == null) throw fail("用户不存在");
        return t;
    }

    /** The poster asked for: one of mine (jump_from 1) or a new draft of a template. */
    private static JsonObject poster(Map<String, String> p, Store s, JsonObject t) {
        String id = req(p, "id");
        if (req(p, "jump_from").equals("1")) {
            JsonObject own = mine(s, t, id);
            if (own == null) throw fail("海报不存在");
            return own;
        }
        JsonObject bill = s.find("playbills", "id", id);
        if (bill == null) throw fail("海报不存在");
        JsonObject d = json("id", 0, "playbill_id", bill.get("id"), "name", bill.get("name"), "choose_code", 1,
                "teacher_name", t.get("name"), "phone", t.get("phone"), "qrcode_url", "");
        for (String k : new String[]{"active_time_str", "address", "content"}) d.addProperty(k, bill.has(k) ? str(bill, k) : "");
        return d;
    }

    private static JsonObject mine(Store s, JsonObject t, String id) {
        JsonObject own = s.find("own_posters", "id", id);
        return own != null && str(own, "uid").equals(str(t, "member_id")) ? own : null;
    }

    private static JsonObject school(Store s, JsonObject t) {
        JsonObject school = s.find("poster_schools", "school_id", str(t, "school_id")).deepCopy();
        school.add("school_name", s.find("schools", "school_id", str(t, "school_id")).get("school_name"));
        return school;
    }

    /** The school's poster details for the teacher_id and school_id sent. */
    private static JsonObject publicitySchool(Map<String, String> p, Store s) {
        JsonObject t = s.find("teachers", "teacher_id", req(p, "teacher_id"));
        if (t == null) throw fail("用户不存在");
        if (!str(t, "school_id").equals(req(p, "school_id"))) throw fail("学校不存在");
        return school(s, t);
    }

    private static JsonArray page(List<JsonObject> all, Map<String, String> p) {
        int page = num(p, "page"), limit = num(p, "limit");
        if (page < 1 || limit < 1) throw fail("分页参数错误");
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) out.add(all.get(i));
        return out;
    }

    private static int num(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(req(p, key));
        } catch (NumberFormatException e) {
            throw fail("参数" + key + "错误");
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
