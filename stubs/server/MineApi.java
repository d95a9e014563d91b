// Stand-in API server: the Mine tab (teacher profile and head, password, feedback, my QR card, the debug address book).
package server;

import static server.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.Map;
import javax.imageio.ImageIO;

public class MineApi {

    static void register(ApiServer s) {
        s.on("Coregetteacherinfo", TYPE, MineApi::info);
        s.on("Coresaveteacherinfo", TYPE, MineApi::save);
        s.on("uploadheadimg", TYPE, MineApi::uploadHead);
        s.on("Core_teacher_repassword", TYPE, MineApi::password);
        s.on("CoreTeacherfeedback", TYPE, MineApi::feedback);
        s.on("v1/teachers/qrcode", CODE, MineApi::qrcode);
        s.on("getAddressBook", TYPE, MineApi::addressBook);
        s.seed("mine");
    }

    static Map<String, Object> info(Map<String, String> p, Store s) {
        JsonObject t = teacher(s, "teacher_id", req(p, "teacher_id"));
        JsonObject d = pick(t, "name", "phone", "sex", "birth", "img_url");
        d.addProperty("province", region(s, t, "province"));
        d.addProperty("city", region(s, t, "city"));
        d.addProperty("area", region(s, t, "area"));
        d.addProperty("dizhi", region(s, t, "province") + region(s, t, "city") + region(s, t, "area"));
        return ok("获取成功", json("teacher_detail", d));
    }

    /** The name of the teacher's region of that level, "" when none is set. */
    private static String region(Store s, JsonObject t, String level) {
        JsonObject r = t.has(level) ? s.find("regions", "id", t.get(level).getAsString()) : null;
        return r == null ? "" : r.get("name").getAsString();
    }

    static Map<String, Object> save(Map<String, String> p, Store s) {
        JsonObject t = teacher(s, "teacher_id", req(p, "teacher_id"));
        String name = req(p, "name").trim(), birth = p.getOrDefault("birth", ""), sex = p.getOrDefault("sex", "");
        if (name.length() > 20) throw fail("姓名不能超过20个字");
        if (!birth.isEmpty() && !birth.matches("\\d{4}-\\d{2}-\\d{2}")) throw fail("生日格式不正确");
        if (!sex.isEmpty() && !sex.equals("1") && !sex.equals("2")) throw fail("性别不正确");
        for (String level : new String[]{"province", "city", "area"}) {
            String id = p.getOrDefault(level, "0");
            if (!id.equals("0") && s.find("regions", "id", id) == null) throw fail("地区不存在");
        }
        t.addProperty("name", name);
        t.addProperty("birth", birth);
        if (!sex.isEmpty()) t.addProperty("sex", Integer.parseInt(sex));
        // a region left unpicked on the screen comes as 0 and keeps the saved one
        if (!p.getOrDefault("province", "0").equals("0")) {
            for (String level : new String[]{"province", "city", "area"}) t.addProperty(level, Integer.parseInt(p.getOrDefault(level, "0")));
        }
        return ok("保存成功", null);
    }

    static Map<String, Object> uploadHead(Map<String, String> p, Store s) {
        JsonObject t = teacher(s, "teacher_id", req(p, "user_id"));
        if (!req(p, "flag").equals("3")) throw fail("flag错误");
        byte[] img;
        try {
            img = Base64.getMimeDecoder().decode(req(p, "imgfile"));
            if (ImageIO.read(new ByteArrayInputStream(img)) == null) throw fail("图片格式不正确");
        } catch (IllegalArgumentException | java.io.IOException e) {
            throw fail("图片格式不正确");
        }
        String path = "files/head/teacher" + t.get("teacher_id").getAsString() + "_" + s.nextId() + ".jpg";
        s.putFile(path, img);
        t.addProperty("img_url", s.base() + path);
        return ok("上传成功", json("img_url", t.get("img_url")));
    }

    static Map<String, Object> password(Map<String, String> p, Store s) {
        JsonObject t = teacher(s, "teacher_id", req(p, "teacher_id"));
        String newpwd = req(p, "newpwd");
        if (!req(p, "oldpwd").equals(t.get("password").getAsString())) throw fail("原密码错误");
        if (newpwd.length() < 6 || newpwd.length() > 20) throw fail("密码长度为6-20位");
        t.addProperty("password", newpwd);
        return ok("密码修改成功，请重新登录", null);
    }

    static Map<String, Object> feedback(Map<String, String> p, Store s) {
        JsonObject t = teacher(s, "teacher_id", req(p, "teacher_id"));
        String type = p.getOrDefault("type", ""), text = p.getOrDefault("neirong", "");
        if (type.isEmpty() && text.isEmpty()) throw fail("请输入内容");
        if (!text.isEmpty() && (text.length() < 10 || text.length() > 1000)) throw fail("请输入10-1000字内容");
        if (!type.isEmpty() && !type.matches("[1-5](_[1-5])*")) throw fail("反馈类型不正确");
        s.add("feedbacks", json("id", s.nextId(), "teacher_id", t.get("teacher_id"), "type", type, "neirong", text,
                "time", System.currentTimeMillis()));
        return ok("提交成功，感谢您的反馈", null);
    }

    static Map<String, Object> qrcode(Map<String, String> p, Store s) {
        JsonObject t = teacher(s, "member_id", req(p, "account_id"));
        JsonObject job = s.find("jobs", "job_id", t.get("job_id").getAsString());
        JsonObject school = s.find("schools", "school_id", t.get("school_id").getAsString());
        return ok("获取成功", json("teacher_name", t.get("name"), "job_name", job == null ? "老师" : job.get("job_name").getAsString(),
                "school_name", school.get("school_name"), "img_url", t.get("img_url"),
                "code_str", s.base() + "teacher/card?id=" + t.get("md5_member_id").getAsString()));
    }

    /** The account's classes, each with its pupils' parents and the letter they sort under. */
    static Map<String, Object> addressBook(Map<String, String> p, Store s) {
        JsonObject t = teacher(s, "member_id", req(p, "account_id"));
        JsonArray list = new JsonArray();
        for (JsonObject c : classesOf(s, t)) {
            JsonArray users = new JsonArray();
            for (JsonObject pupil : s.where("pupils", "class_id", c.get("class_id").getAsString())) {
                for (JsonObject parent : s.where("parents", "student_id", pupil.get("student_id").getAsString())) {
                    users.add(pick(parent, "name", "chart"));
                }
            }
            list.add(json("class_name", c.get("class_name"), "user_list", users));
        }
        return ok("获取成功", json("list", list));
    }

    /** A manager sees every class of the school, a class teacher the own class. */
    static java.util.List<JsonObject> classesOf(Store s, JsonObject t) {
        return t.get("app_permission").getAsInt() == 2 ? s.where("classes", "school_id", t.get("school_id").getAsString())
                : s.where("classes", "class_id", t.get("class_id").getAsString());
    }

    static JsonObject teacher(Store s, String key, String value) {
        JsonObject t = s.find("teachers", key, value);
        if (t == null) throw fail("用户不存在");
        return t;
    }
}
