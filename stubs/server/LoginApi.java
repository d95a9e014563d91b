// Stand-in API server: start and login endpoints (version check, boot ad, SMS codes, login and the session check, password reset,
// registration, child switch, courseware scan login, partner-app user sync).
package server;

import static server.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class LoginApi {
    private static final long CODE_LIFE = 10 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The code the app's LoginService sends in place of an SMS code to check a saved session. */
    private static final String SESSION_CODE = "YOUR_LOGIN_CODE";
    private static final String[] DETAIL = {"teacher_id", "old_id", "identity_id", "name", "phone", "img_url", "job_id",
            "app_permission", "class_old_id", "class_id", "class_name", "sex", "birth", "member_id", "school_id"};

    static void register(ApiServer s) {
        s.on("Coregetteacherversioninfo", TYPE, LoginApi::version);
        s.on("getbootpage", TYPE, LoginApi::bootPage);
        s.on("setbootpagenumber", TYPE, LoginApi::bootPageCount);
        s.on("sendCaptcha", CODE, LoginApi::sendCaptcha);
        s.on("gardenTeacherLogin", CODE, LoginApi::login);
        s.on("forgetPassNext", CODE, LoginApi::forgetPassNext);
        s.on("forgetPass", CODE, LoginApi::forgetPass);
        s.on("Core_teacher_register_next", TYPE, LoginApi::registerNext);
        s.on("Core_teacher_register", TYPE, LoginApi::signUp);
        s.on("Coregetallchildren", TYPE, LoginApi::children);
        s.on("Corechangechild", TYPE, LoginApi::changeChild);
        s.on("interface/user/scanlogin", TYPE, LoginApi::scanLogin);
        s.on("user/sync", CODE0, LoginApi::sync);
    }

    static Map<String, Object> version(Map<String, String> p, Store s) {
        String[] have = req(p, "version").split("\\."), v = str(s.one("version"), "client_version").split("\\.");
        boolean newer = false;
        for (int i = 0, d = 0; i < Math.max(have.length, v.length) && d == 0; i++) newer = (d = part(v, i) - part(have, i)) > 0;
        return ok("获取成功", json("update_flag", newer, "newest_version_detail", s.one("version")));
    }

    private static int part(String[] v, int i) {
        String digits = i < v.length ? v[i].replaceAll("\\D.*", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    static Map<String, Object> bootPage(Map<String, String> p, Store s) {
        java.util.List<JsonObject> ads = s.where("bootpages", "app_type", req(p, "app_type"));
        return ok("获取成功", json("list", ads.isEmpty() ? null : pick(ads.get(ads.size() - 1), "id", "img_url", "url", "is_jump", "second")));
    }

    static Map<String, Object> bootPageCount(Map<String, String> p, Store s) {
        JsonObject ad = s.find("bootpages", "id", req(p, "id"));
        String op = req(p, "operate_type");
        if (ad == null) throw fail("广告不存在");
        if (!op.equals("click") && !op.equals("ignore")) throw fail("operate_type错误");
        ad.addProperty(op, ad.get(op).getAsInt() + 1);
        return ok("操作成功", null);
    }

    static Map<String, Object> sendCaptcha(Map<String, String> p, Store s) {
        String phone = req(p, "phone"), flag = req(p, "flag");
        if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
        if (!flag.equals("1") && !flag.equals("2")) throw fail("flag错误");
        if (flag.equals("2") && teacher(s, phone) == null) throw fail("该手机号未注册");
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        s.add("sms", json("phone", phone, "flag", flag, "code", code, "time", System.currentTimeMillis(), "state", "sent"));
        // The code only goes to the console and the store here, so a tester reads it from the
        // server's output. The app's real server delivers it to the phone by SMS.
        System.out.println("SMS code for " + phone + ": " + code);
        return ok("验证码已发送", null);
    }

    static Map<String, Object> login(Map<String, String> p, Store s) {
        String phone = req(p, "phone"), pwd = p.get("pwd");
        if (!req(p, "type").equals("2")) throw fail("账号类型错误");
        JsonObject t = teacher(s, phone);
        if (t == null) throw fail("该手机号未注册");
        if (pwd != null && !pwd.isEmpty()) {
            if (!pwd.equals(str(t, "password"))) throw fail("密码错误");
        } else if (!req(p, "code").equals(SESSION_CODE)) {
            checkCode(s, phone, "1", req(p, "code")).addProperty("state", "used");
        }
        JsonObject school = s.find("schools", "school_id", str(t, "school_id")), d = pick(t, DETAIL);
        d.add("school_name", school.get("school_name"));
        d.add("school_type", school.get("school_type"));
        d.add("school_old_id", school.get("school_old_id"));
        return ok("登录成功", json("md5_member_id", t.get("md5_member_id"), "teacher_detail", d));
    }

    static Map<String, Object> forgetPassNext(Map<String, String> p, Store s) {
        String phone = req(p, "phone");
        if (teacher(s, phone) == null) throw fail("该手机号未注册");
        checkCode(s, phone, "2", req(p, "code")).addProperty("state", "verified");
        return ok("验证成功", null);
    }

    static Map<String, Object> forgetPass(Map<String, String> p, Store s) {
        String phone = req(p, "phone"), pwd = req(p, "pwd");
        JsonObject t = teacher(s, phone), code = lastCode(s, phone, "2");
        if (t == null) throw fail("该手机号未注册");
        if (code == null || !str(code, "state").equals("verified")) throw fail("请先验证手机号");
        t.addProperty("password", checkPassword(pwd));
        code.addProperty("state", "used");
        return ok("密码修改成功", null);
    }

    static Map<String, Object> registerNext(Map<String, String> p, Store s) {
        registration(p, s);
        return ok("验证成功", null);
    }

    static Map<String, Object> signUp(Map<String, String> p, Store s) {
        JsonObject school = registration(p, s);
        String phone = p.get("phone"), pwd = checkPassword(req(p, "pwd"));
        lastCode(s, phone, "1").addProperty("state", "used");
        int member = s.nextId();
        s.add("teachers", json("teacher_id", s.nextId(), "member_id", member, "old_id", member, "md5_member_id", md5(member),
                "phone", phone, "password", pwd, "name", "", "sex", 0, "birth", "", "img_url", "", "job_id", 0, "identity_id", 0,
                "school_id", school.get("school_id"), "app_permission", 1, "class_id", 0, "class_name", "", "class_old_id", 0));
        return ok("注册成功", null);
    }

    /** Checks school number, free phone and its login/register code; answers the school. */
    private static JsonObject registration(Map<String, String> p, Store s) {
        String phone = req(p, "phone");
        JsonObject school = s.find("schools", "school_NO", req(p, "school_NO"));
        if (school == null) throw fail("校园编号不存在");
        if (teacher(s, phone) != null) throw fail("该手机号已注册");
        checkCode(s, phone, "1", req(p, "code"));
        return school;
    }

    static Map<String, Object> children(Map<String, String> p, Store s) {
        JsonObject t = parent(p, s);
        String current = t.has("current_student_id") ? str(t, "current_student_id") : "";
        JsonArray list = new JsonArray();
        for (JsonObject c : s.where("pupils", "class_id", str(t, "class_id"))) {
            list.add(json("id", str(c, "student_id"), "img_url", c.get("head"), "is_current", str(c, "student_id").equals(current) ? 1 : 0, "name", c.get("name")));
        }
        return ok("获取成功", json("students_detail", list));
    }

    static Map<String, Object> changeChild(Map<String, String> p, Store s) {
        JsonObject t = parent(p, s), c = s.find("pupils", "student_id", req(p, "student_id"));
        if (c == null || !str(c, "class_id").equals(str(t, "class_id"))) throw fail("幼儿不存在");
        t.addProperty("current_student_id", str(c, "student_id"));
        return ok("切换成功", null);
    }

    static Map<String, Object> scanLogin(Map<String, String> p, Store s) {
        if (teacher(s, req(p, "mobile")) == null) throw fail("用户不存在");
        Map<String, String> qr = new HashMap<>(p);
        qr.keySet().removeAll(Arrays.asList("mobile", "system", "equipment_NO", "identityType", "version"));
        qr.values().removeIf(String::isEmpty);
        if (qr.isEmpty()) throw fail("二维码参数不完整");
        s.add("scan_logins", json("mobile", p.get("mobile"), "params", qr, "time", System.currentTimeMillis()));
        return ok("登录成功", null);
    }

    static Map<String, Object> sync(Map<String, String> p, Store s) {
        for (String k : new String[]{"name", "school_id", "type"}) req(p, k);
        if (teacher(s, req(p, "mobile")) == null) throw fail("用户不存在");
        JsonObject user = new JsonObject();
        for (String k : new String[]{"mobile", "name", "nickname", "gender", "birthday", "userface", "brand_id", "school_id", "class_id", "type"}) {
            user.addProperty(k, p.get(k));
        }
        user.addProperty("token", md5(p.get("mobile") + System.nanoTime()));
        s.add("synced_users", user);
        return ok("同步成功", user);
    }

    private static JsonObject teacher(Store s, String phone) {
        return s.find("teachers", "phone", phone);
    }

    private static JsonObject parent(Map<String, String> p, Store s) {
        JsonObject t = s.find("teachers", "teacher_id", req(p, "parent_id"));
        if (t == null) throw fail("用户不存在");
        return t;
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static String checkPassword(String pwd) {
        if (pwd.length() < 6 || pwd.length() > 20) throw fail("密码长度为6-20位");
        return pwd;
    }

    /** The newest unexpired code sent to phone for flag (1 login/register, 2 forgotten password), or null. */
    private static JsonObject lastCode(Store s, String phone, String flag) {
        JsonObject last = null;
        for (JsonObject c : s.where("sms", "phone", phone)) {
            if (str(c, "flag").equals(flag) && System.currentTimeMillis() - c.get("time").getAsLong() < CODE_LIFE) last = c;
        }
        return last;
    }

    private static JsonObject checkCode(Store s, String phone, String flag, String code) {
        JsonObject c = lastCode(s, phone, flag);
        if (c == null || !str(c, "code").equals(code) || str(c, "state").equals("used")) throw fail("验证码错误或已过期");
        return c;
    }
}
