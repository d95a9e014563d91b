// Stand-in API server: the teacher and manager home pages (counters computed from the attendance, potential-pupil
// and message data), function icons, banner clicks, the points-mall login, the bell's message list, the older home
// pages and the child profile.
package server;

import static server.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class HomeApi {
    private static final String[] GROUPS = {"student", "daily_teaching", "teaching_resources"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static void register(ApiServer s) {
        s.on("teacher/index/teacher", TYPE200, HomeApi::teacherIndex);
        s.on("teacher/index", TYPE200, HomeApi::managerIndex);
        s.on("teacher/into/class", TYPE200, HomeApi::intoClass);
        s.on("teacher/get/icon", TYPE200, (p, st) -> ok("获取成功", json("list", icons(st, member(st, p), null))));
        s.on("v1/poster/record", CODE, HomeApi::posterRecord);
        s.on("apishoplogin", CODE, HomeApi::shopLogin);
        s.on("message_list", TYPE, HomeApi::messages);
        s.on("Coregetteacherindexinfo", TYPE, HomeApi::oldIndex);
        s.on("activity_list", TYPE, HomeApi::activities);
        s.on("potentials_count", TYPE, HomeApi::potentialsCount);
        s.on("attendCount_count", TYPE, HomeApi::attendCount);
        s.on("Coregetstudentinfo", TYPE, HomeApi::child);
        s.on("Coresavestudentinfo", TYPE, HomeApi::saveChild);
        // flag 2 is a child's head; the teacher's own (flag 3) stays with MineApi
        s.on("uploadheadimg", TYPE, (p, st) -> "2".equals(p.get("flag")) ? childHead(p, st) : MineApi.uploadHead(p, st));
        s.seed("home");
    }

    /** The class teacher's home: current class, banner, today's attendance of the class, three icon groups, unread count. */
    static Map<String, Object> teacherIndex(Map<String, String> p, Store s) {
        JsonObject t = member(s, p), groups = new JsonObject();
        for (String g : GROUPS) groups.add(g, icons(s, t, g));
        JsonObject list = json("urrentClass", json("id", t.get("class_id"), "name", t.get("class_name")), "class_list", classList(s, t, str(t, "app_permission")),
                "poster_data", posters(s, t), "student_data", classToday(s, t), "icon_data", groups, "msg_count", unread(s, t));
        return ok("获取成功", json("domain", school(s, t).get("domain"), "list", list));
    }

    /** The manager's home: pupils, icons, potential pupils, attendance of pupils, classes and teachers, cloud training. */
    static Map<String, Object> managerIndex(Map<String, String> p, Store s) {
        JsonObject t = member(s, p), home = school(s, t);
        JsonArray classes = data(AttendanceApi.classAttend(params("account_id", str(t, "member_id"), "type", "1", "date", LocalDate.now().toString()), s)).getAsJsonArray("list");
        int[] n = new int[4];
        for (JsonElement c : classes) {
            n[0] += num(c, "yd");
            n[1] += num(c, "sd");
            n[2] += num(c, "bj");
            n[3] += num(c, "sj");
        }
        int[] follow = new int[5], important = new int[5], source = new int[4];
        for (JsonObject o : s.where("potentials", "school_id", str(t, "school_id"))) {
            follow[num(o, "follow_up")]++;
            important[num(o, "important_id")]++;
            source[Math.min(num(o, "sourse_id"), 3)]++;
        }
        JsonObject potentials = json("data_1", json("follow_up", follow[1] + follow[2] + follow[3] + follow[4], "follow_up1", follow[1], "follow_up2", follow[2], "follow_up3", follow[3], "follow_up4", follow[4]),
                "data_2", json("important", important[1] + important[2] + important[3] + important[4], "important1", important[1], "important2", important[2], "important3", important[3], "important4", important[4]),
                "data_3", json("sourse1", source[1], "sourse2", source[2], "sourse3", source[3]));
        List<JsonObject> teachers = s.where("teachers", "school_id", str(t, "school_id"));
        int present = 0;
        for (JsonObject other : teachers) if (rollCallToday(s, other)) present++;
        JsonObject list = json("poster_data", posters(s, t), "icon_data", icons(s, t, "manager"), "class_attend", classes,
                "student_data", json("zxs", n[0] - n[2] - n[3], "ybs", follow[3], "qzs", follow[1] + follow[2], "lxs", n[2] + n[3], "children_count", n[0]),
                "student_attend", json("yd", n[0], "sd", n[1], "bj", n[2], "sj", n[3]), "potentials_data", potentials,
                "teacher_attend", json("teacher_yd", teachers.size(), "teacher_sd", present),
                "yun_display", home.has("xiaofenzi") ? 1 : 0, "yun_data", pick(home, "xiaofenzi", "dafenzi"), "msg_count", unread(s, t));
        return ok("获取成功", json("domain", home.get("domain"), "list", list));
    }

    /** 进入班级: the current class with its classes to switch to (teacher_type 2: the whole school), today's attendance, the class icons. */
    static Map<String, Object> intoClass(Map<String, String> p, Store s) {
        JsonObject t = member(s, p);
        return ok("获取成功", json("urrentClass", json("id", t.get("class_id"), "name", t.get("class_name")), "class_list", classList(s, t, req(p, "teacher_type")),
                "student_data", classToday(s, t), "icon_data", icons(s, t, "class")));
    }

    static Map<String, Object> posterRecord(Map<String, String> p, Store s) {
        JsonObject t = member(s, p), poster = s.find("home_posters", "id", req(p, "poster_id"));
        if (poster == null || !str(poster, "school_id").equals(str(t, "school_id"))) throw fail("海报不存在");
        poster.addProperty("clicks", num(poster, "clicks") + 1);
        return ok("记录成功", null);
    }

    /** The points mall signs the member in and answers the page to open. */
    static Map<String, Object> shopLogin(Map<String, String> p, Store s) {
        JsonObject t = s.find("teachers", "member_id", req(p, "user_id"));
        if (t == null) throw fail("商城账号不存在");
        String token = md5(str(t, "member_id") + ":" + s.nextId());
        return ok("登录成功", json("full_jump_url", s.base() + "files/home/shop.html?uid=" + str(t, "member_id") + "&token=" + token));
    }

    /** The bell's list: the account's messages, newest first, page start (from 1) of limit. */
    static Map<String, Object> messages(Map<String, String> p, Store s) {
        String account = str(member(s, p), "member_id");
        int page = Integer.parseInt(req(p, "start")), limit = Integer.parseInt(req(p, "limit"));
        if (page < 1 || limit < 1) throw fail("分页参数错误");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : s.list("messages")) {
            for (JsonElement to : e.getAsJsonObject().getAsJsonArray("to")) if (to.getAsString().equals(account)) mine.add(e.getAsJsonObject());
        }
        mine.sort((a, b) -> str(b, "created_at").compareTo(str(a, "created_at")));
        JsonArray list = new JsonArray();
        for (JsonObject m : mine.subList(Math.min(mine.size(), (page - 1) * limit), Math.min(mine.size(), page * limit))) {
            JsonObject o = pick(m, "type", "data_id", "data_info", "title", "message");
            o.addProperty("created_at", LocalDateTime.parse(str(m, "created_at"), TIME).atZone(ZoneId.systemDefault()).toEpochSecond());
            list.add(o);
        }
        return ok("获取成功", json("list", list));
    }

    // ---- the older home pages ----

    static Map<String, Object> oldIndex(Map<String, String> p, Store s) {
        JsonObject t = MineApi.teacher(s, "teacher_id", req(p, "teacher_id")), home = school(s, t);
        JsonArray poster = new JsonArray();
        for (JsonElement e : posters(s, t)) poster.add(pick(e.getAsJsonObject(), "img_url", "status", "title", "url"));
        JsonObject detail = pick(t, "img_url", "birth", "class_id", "sex", "job_id", "old_id");
        detail.add("school_name", s.find("schools", "school_id", str(t, "school_id")).get("school_name"));
        JsonObject ypx = new JsonObject();
        for (String k : new String[]{"xiaofenzi", "dafenzi"}) {
            if (home.has(k)) ypx.add(k, json("name", home.getAsJsonObject(k).get("name"), "count", home.getAsJsonObject(k).get("count1")));
        }
        return ok("获取成功", json("member_id", t.get("member_id"), "poster_detail", poster, "teacher_detail", detail,
                "unread_message", unread(s, t), "ypx_detail", ypx.size() == 0 ? null : ypx));
    }

    static Map<String, Object> activities(Map<String, String> p, Store s) {
        MineApi.teacher(s, "teacher_id", req(p, "access_id"));
        return ok("获取成功", json("list", s.where("home_activities", "school_type", req(p, "school_type"))));
    }

    /** New potential pupils of the last seven days and of this month, with those converted (交费) and given up (离校). */
    static Map<String, Object> potentialsCount(Map<String, String> p, Store s) {
        member(s, p);
        int[] n = new int[6];
        LocalDate today = LocalDate.now();
        for (JsonObject o : s.where("potentials", "school_id", req(p, "school_id"))) {
            LocalDate d = LocalDate.parse(str(o, "created_at").substring(0, 10));
            int f = num(o, "follow_up");
            for (int k = 0; k < 2; k++) {
                if (k == 0 ? d.isAfter(today.minusDays(7)) : d.getYear() == today.getYear() && d.getMonth() == today.getMonth()) {
                    n[k * 3]++;
                    if (f == 3) n[k * 3 + 1]++;
                    if (f == 4) n[k * 3 + 2]++;
                }
            }
        }
        return ok("获取成功", json("week", json("qzs_w", n[0], "ybs_w", n[1], "lxs_w", n[2]), "month", json("qzs_m", n[3], "ybs_m", n[4], "lxs_m", n[5])));
    }

    /** Today's attendance: account_type 2 the teacher's class, 1 the whole school. */
    static Map<String, Object> attendCount(Map<String, String> p, Store s) {
        JsonObject t = member(s, p);
        String type = req(p, "account_type");
        JsonObject c;
        if (type.equals("2")) {
            c = classToday(s, t);
        } else if (type.equals("1")) {
            c = json("yd", 0, "sd", 0, "bj", 0, "sj", 0);
            for (JsonElement e : data(AttendanceApi.classAttend(params("account_id", str(t, "member_id"), "type", "1", "date", LocalDate.now().toString()), s)).getAsJsonArray("list")) {
                for (String k : new String[]{"yd", "sd", "bj", "sj"}) c.addProperty(k, num(c, k) + num(e, k));
            }
        } else {
            throw fail("account_type错误");
        }
        int qj = num(c, "bj") + num(c, "sj");
        return ok("获取成功", json("ycq", num(c, "yd"), "cq", num(c, "sd"), "qj", qj, "wcq", num(c, "yd") - num(c, "sd") - qj));
    }

    // ---- the child profile ----

    static Map<String, Object> child(Map<String, String> p, Store s) {
        JsonObject c = pupil(s, p.get("student_id")), cls = s.find("classes", "class_id", str(c, "class_id"));
        JsonObject d = json("name", c.get("name"), "img_url", c.get("head"), "birth", c.get("birth"), "sex", c.get("sex"),
                "height", opt(c, "height"), "weight", opt(c, "weight"), "relation", opt(c, "relation"), "status", "在读", "address", opt(c, "address"),
                "school_name", s.find("schools", "school_id", str(cls, "school_id")).get("school_name"));
        return ok("获取成功", json("student_detail", d));
    }

    static Map<String, Object> saveChild(Map<String, String> p, Store s) {
        JsonObject c = pupil(s, p.get("student_id"));
        String birth = req(p, "birth"), sex = req(p, "sex"), height = p.getOrDefault("height", ""), weight = p.getOrDefault("weight", "");
        if (!birth.matches("\\d{4}-\\d{2}-\\d{2}")) throw fail("生日格式不正确");
        if (!sex.equals("1") && !sex.equals("2")) throw fail("请选择性别");
        if (!height.matches("(\\d+(\\.\\d+)?)?") || !weight.matches("(\\d+(\\.\\d+)?)?")) throw fail("身高体重须为数字");
        c.addProperty("birth", birth);
        c.addProperty("sex", Integer.parseInt(sex));
        c.addProperty("height", height);
        c.addProperty("weight", weight);
        c.addProperty("relation", p.getOrDefault("relation", ""));
        return ok("保存成功", null);
    }

    static Map<String, Object> childHead(Map<String, String> p, Store s) {
        JsonObject c = pupil(s, p.get("user_id"));
        byte[] img;
        try {
            img = Base64.getMimeDecoder().decode(req(p, "imgfile"));
            if (ImageIO.read(new ByteArrayInputStream(img)) == null) throw fail("图片格式不正确");
        } catch (IllegalArgumentException | java.io.IOException e) {
            throw fail("图片格式不正确");
        }
        String path = "files/head/pupil" + str(c, "student_id") + "_" + s.nextId() + ".jpg";
        s.putFile(path, img);
        c.addProperty("head", s.base() + path);
        return ok("上传成功", json("img_url", c.get("head")));
    }

    // ---- helpers ----

    private static JsonObject member(Store s, Map<String, String> p) {
        JsonObject t = s.find("teachers", "member_id", req(p, "account_id"));
        if (t == null) throw fail("用户不存在");
        return t;
    }

    private static JsonObject pupil(Store s, String id) {
        JsonObject c = id == null ? null : s.find("pupils", "student_id", id);
        if (c == null) throw fail("幼儿不存在");
        return c;
    }

    private static JsonObject school(Store s, JsonObject t) {
        JsonObject h = s.find("home_schools", "school_id", str(t, "school_id"));
        return h != null ? h : new JsonObject();
    }

    /** The classes one may switch to: a manager (type 2) all of the school's, a teacher those it teaches. */
    private static JsonArray classList(Store s, JsonObject t, String teacherType) {
        JsonArray list = new JsonArray();
        for (JsonObject c : s.where("classes", "school_id", str(t, "school_id"))) {
            if (!teacherType.equals("2") && !str(c, "teacher_id").equals(str(t, "teacher_id"))) continue;
            list.add(json("id", c.get("class_id"), "name", c.get("class_name"), "is_major", str(c, "class_id").equals(str(t, "class_id")) ? 1 : 0));
        }
        return list;
    }

    /** Today's attendance of the teacher's current class: {yd, sd, bj, sj}. */
    private static JsonObject classToday(Store s, JsonObject t) {
        Map<String, Object> r = AttendanceApi.pupils(params("account_id", str(t, "member_id"), "class_id", str(t, "class_id"), "date", LocalDate.now().toString()), s);
        return data(r).getAsJsonObject("student_count");
    }

    private static boolean rollCallToday(Store s, JsonObject t) {
        String today = LocalDate.now().toString();
        for (JsonObject a : s.where("attends", "teacher", str(t, "name"))) {
            if (str(a, "date").equals(today) || str(a, "date").equals("+0")) return true;
        }
        return false;
    }

    private static JsonArray posters(Store s, JsonObject t) {
        JsonArray list = new JsonArray();
        for (JsonObject o : s.where("home_posters", "school_id", str(t, "school_id"))) {
            list.add(pick(o, "id", "img_url", "status", "apply_type", "url", "title", "data_info"));
        }
        return list;
    }

    /** The school's function icons of one grid (null: all of them). */
    private static JsonArray icons(Store s, JsonObject t, String grid) {
        JsonArray list = new JsonArray();
        for (JsonObject o : s.where("home_icons", "school_id", str(t, "school_id"))) {
            boolean in = grid == null;
            for (JsonElement g : o.getAsJsonArray("grids")) in |= g.getAsString().equals(grid);
            if (in) list.add(pick(o, "icon_type_name", "name", "icon_url", "h5_url"));
        }
        return list;
    }

    private static int unread(Store s, JsonObject t) {
        return data(MessageApi.index(params("account_id", str(t, "member_id"), "account_type", "1"), s)).get("msg_count").getAsInt();
    }

    private static Map<String, String> params(String... kv) {
        Map<String, String> p = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        return p;
    }

    private static JsonObject data(Map<String, Object> answer) {
        return (JsonObject) answer.get("data");
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static String opt(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static int num(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }
}
