// Stand-in API server: attendance and leave (roll call by day, leave tracking and confirmation, pupil and class
// attendance by day and month, the older calendar, sign-in and leave audit endpoints).
package server;

import static server.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AttendanceApi {
    private static final DateTimeFormatter LOOSE = DateTimeFormatter.ofPattern("yyyy-M-d");

    static void register(ApiServer s) {
        s.seed("attendance");
        s.on("attend/calendar/list", TYPE200, AttendanceApi::rollCall);
        s.on("attend/sign", TYPE200, AttendanceApi::sign);
        s.on("attend/track/list", TYPE200, AttendanceApi::track);
        s.on("attend/confirm/track", TYPE200, AttendanceApi::confirm);
        s.on("attend/students/attend", TYPE200, AttendanceApi::pupils);
        s.on("attend/students/attend/info", TYPE200, AttendanceApi::pupilMonth);
        s.on("attend/class/attend", TYPE200, AttendanceApi::classAttend);
        s.on("attendsign_list", TYPE, AttendanceApi::signList);
        s.on("attenddosign", TYPE, AttendanceApi::doSign);
        s.on("attendlist_teacher", TYPE, AttendanceApi::monthMarks);
        s.on("leavelist_teacher", TYPE, AttendanceApi::dayList);
        s.on("confirmlist_teacher", TYPE, AttendanceApi::toConfirm);
        s.on("leaveconfirm_teacher", TYPE, AttendanceApi::confirm);
        s.on("leaves/add", TYPE, AttendanceApi::addLeave);
        s.on("attendCount_class", TYPE, AttendanceApi::schoolToday);
        s.on("attendCount_info", TYPE, AttendanceApi::classToday);
    }

    // ---- roll call (点名签到) ----

    static Map<String, Object> rollCall(Map<String, String> p, Store s) {
        JsonObject t = teacher(s, "member_id", req(p, "account_id"));
        String date = day(req(p, "date")).toString(), cls = str(t, "class_id");
        JsonObject d = null;
        for (JsonObject x : s.where("attend_days", "class_id", cls)) if (str(x, "date").equals(date)) d = x;
        if (d == null) d = s.add("attend_days", json("hc_id", s.nextId(), "class_id", t.get("class_id"), "date", date));
        JsonArray list = new JsonArray();
        for (JsonObject c : s.where("pupils", "class_id", cls)) {
            JsonObject a = attend(s, c, date);
            list.add(json("id", str(c, "student_id"), "name", c.get("name"), "img_url", c.get("head"), "sex", c.get("sex"),
                    "attends_state", state(s, c, date), "attends_date", a == null ? "" : str(a, "time"), "attends_source", a == null ? 0 : a.get("source")));
        }
        return ok("获取成功", json("hc_id", d.get("hc_id"), "student_data", list));
    }

    static Map<String, Object> sign(Map<String, String> p, Store s) {
        JsonObject t = teacher(s, "member_id", req(p, "account_id")), d = s.find("attend_days", "hc_id", req(p, "hc_id"));
        if (d == null || !str(d, "class_id").equals(str(t, "class_id"))) throw fail("考勤日不存在");
        JsonObject states;
        try {
            states = JsonParser.parseString(req(p, "student_ids")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw fail("student_ids格式错误");
        }
        for (Map.Entry<String, JsonElement> e : states.entrySet()) {
            int state = e.getValue().getAsInt();
            if (state != 0 && (state < 2 || state > 4)) throw fail("考勤状态错误");
            set(s, t, pupil(s, t, e.getKey()), str(d, "date"), state);
        }
        return ok("签到成功", null);
    }

    // ---- leave tracking and confirmation ----

    static Map<String, Object> track(Map<String, String> p, Store s) {
        JsonObject t = teacher(s, "member_id", req(p, "account_id"));
        LocalDate date = day(req(p, "date"));
        JsonArray list = new JsonArray();
        for (JsonObject l : leaves(s, str(t, "class_id"))) {
            if (covers(l, date)) {
                list.add(json("id", l.get("id"), "student_name", name(s, l), "date", iso(l, "date"), "back_time", iso(l, "back_time"),
                        "state", l.get("state"), "reason", l.get("reason"), "confirm", l.get("confirm")));
            }
        }
        return ok("获取成功", json("list", list));
    }

    /** attend/confirm/track (account_id, track_id) and leaveconfirm_teacher (teacher_id, id). */
    static Map<String, Object> confirm(Map<String, String> p, Store s) {
        JsonObject t = p.containsKey("track_id") ? teacher(s, "member_id", req(p, "account_id")) : teacher(s, "teacher_id", req(p, "teacher_id"));
        JsonObject l = s.find("leaves", "id", p.containsKey("track_id") ? req(p, "track_id") : req(p, "id"));
        if (l == null || !str(l, "class_id").equals(str(t, "class_id"))) throw fail("请假记录不存在");
        if (l.get("confirm").getAsInt() == 1) throw fail("该请假已确认");
        l.addProperty("confirm", 1);
        return ok("确认成功", null);
    }

    static Map<String, Object> toConfirm(Map<String, String> p, Store s) {
        JsonObject t = teacher(s, "teacher_id", req(p, "teacher_id"));
        JsonArray list = new JsonArray();
        for (JsonObject l : leaves(s, str(t, "class_id"))) {
            if (l.get("confirm").getAsInt() == 2) {
                list.add(json("id", l.get("id"), "name", name(s, l), "reason", l.get("reason"), "state", l.get("state"),
                        "date", iso(l, "date"), "back_time", iso(l, "back_time")));
            }
        }
        return ok("获取成功", json("list", list));
    }

    static Map<String, Object> addLeave(Map<String, String> p, Store s) {
        JsonObject t = teacher(s, "teacher_id", req(p, "teacher_id")), c = null;
        String name = p.get("name") == null ? "" : p.get("name").trim();
        if (name.isEmpty()) throw fail("请输入幼儿姓名");
        for (JsonObject x : s.where("pupils", "class_id", str(t, "class_id"))) if (str(x, "name").equals(name)) c = x;
        if (c == null) throw fail("本班没有该幼儿");
        String state = req(p, "state");
        if (!state.equals("3") && !state.equals("4")) throw fail("请假类型错误");
        LocalDate from = day(req(p, "date")), back = day(req(p, "back_time"));
        if (back.isBefore(from)) throw fail("返园日期不能早于开始日期");
        String reason = p.get("reason") == null ? "" : p.get("reason").trim();
        if (reason.isEmpty()) throw fail("请填写请假理由");
        s.add("leaves", json("id", s.nextId(), "student_id", c.get("student_id"), "class_id", t.get("class_id"), "state", Integer.parseInt(state),
                "date", from.toString(), "back_time", back.toString(), "reason", reason, "confirm", 1));
        return ok("请假已提交", null);
    }

    // ---- pupil and class attendance ----

    static Map<String, Object> pupils(Map<String, String> p, Store s) {
        teacher(s, "member_id", req(p, "account_id"));
        String date = day(req(p, "date")).toString();
        int[] n = new int[5];
        JsonArray list = new JsonArray();
        for (JsonObject c : s.where("pupils", "class_id", req(p, "class_id"))) {
            int state = state(s, c, date);
            n[state]++;
            list.add(json("id", c.get("student_id"), "name", c.get("name"), "img_url", c.get("head"), "sex", c.get("sex"), "state", state));
        }
        return ok("获取成功", json("student_count", json("yd", list.size(), "sd", n[2], "bj", n[3], "sj", n[4]), "student_list", list));
    }

    static Map<String, Object> pupilMonth(Map<String, String> p, Store s) {
        JsonObject t = teacher(s, "member_id", req(p, "account_id")), c = s.find("pupils", "student_id", req(p, "student_id"));
        if (c == null || !str(s.find("classes", "class_id", str(c, "class_id")), "school_id").equals(str(t, "school_id"))) throw fail("幼儿不存在");
        int[] n = new int[5];
        int expected = 0;
        JsonArray days = new JsonArray();
        YearMonth month = month(req(p, "date"));
        for (LocalDate d = month.atDay(1); !d.isAfter(month.atEndOfMonth()) && !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
            if (!rest(d)) expected++;
            int state = state(s, c, d.toString());
            n[state]++;
            if (state > 1) days.add(json("id", d.toString(), "type", "1", "day", d.toString(), "state", String.valueOf(state)));
        }
        JsonObject data = json("sex", c.get("sex"), "img_url", c.get("head"), "name", c.get("name"),
                "class_name", s.find("classes", "class_id", str(c, "class_id")).get("class_name"), "ycq", expected, "cq", n[2], "bj", n[3], "sj", n[4]);
        return ok("获取成功", json("student_data", data, "date_list", days));
    }

    static Map<String, Object> classAttend(Map<String, String> p, Store s) {
        JsonObject t = teacher(s, "member_id", req(p, "account_id"));
        String type = req(p, "type");
        List<LocalDate> days = new ArrayList<>();
        if (type.equals("1")) {
            days.add(day(req(p, "date")));
        } else if (type.equals("2")) {
            days = schoolDays(month(req(p, "date")));
        } else {
            throw fail("统计类型错误");
        }
        JsonArray list = new JsonArray();
        for (JsonObject cls : classesOf(s, t)) {
            int[] n = new int[5];
            int yd = 0;
            for (LocalDate d : days) {
                for (JsonObject c : s.where("pupils", "class_id", str(cls, "class_id"))) {
                    yd++;
                    n[state(s, c, d.toString())]++;
                }
            }
            list.add(json("name", cls.get("class_name"), "yd", yd, "sd", n[2], "bj", n[3], "sj", n[4]));
        }
        return ok("获取成功", json("list", list));
    }

    // ---- the older screens: sign-in, month calendar, today's counts ----

    static Map<String, Object> signList(Map<String, String> p, Store s) {
        JsonObject t = teacher(s, "teacher_id", req(p, "teacher_id"));
        String date = day(req(p, "date")).toString();
        JsonArray list = new JsonArray();
        for (JsonObject c : s.where("pupils", "class_id", str(t, "class_id"))) {
            list.add(json("id", c.get("student_id"), "name", c.get("name"), "img_url", c.get("head"), "state", state(s, c, date)));
        }
        return ok("获取成功", json("list", list));
    }

    static Map<String, Object> doSign(Map<String, String> p, Store s) {
        JsonObject t = teacher(s, "teacher_id", req(p, "teacher_id"));
        String date = day(req(p, "date")).toString();
        List<JsonObject> signed = new ArrayList<>();
        for (String id : req(p, "sid").split(",")) signed.add(pupil(s, t, id.trim()));
        for (JsonObject c : signed) set(s, t, c, date, 2);
        return ok("签到成功" + signed.size() + "人", null);
    }

    static Map<String, Object> monthMarks(Map<String, String> p, Store s) {
        JsonObject t = teacher(s, "teacher_id", req(p, "teacher_id"));
        YearMonth month;
        try {
            month = YearMonth.parse(req(p, "time_Ym"), DateTimeFormatter.ofPattern("yyyy-M"));
        } catch (DateTimeParseException e) {
            throw fail("日期格式错误");
        }
        JsonArray list = new JsonArray();
        for (LocalDate d = month.atDay(1); !d.isAfter(month.atEndOfMonth()); d = d.plusDays(1)) {
            JsonArray students = new JsonArray();
            for (JsonObject l : leaves(s, str(t, "class_id"))) if (covers(l, d)) students.add(json("name", name(s, l), "state", l.get("state")));
            if (rest(d) || students.size() > 0) list.add(json("day", d.toString(), "type", rest(d) ? 3 : 1, "students", students));
        }
        return ok("获取成功", json("list", list));
    }

    static Map<String, Object> dayList(Map<String, String> p, Store s) {
        JsonObject t = teacher(s, "teacher_id", req(p, "teacher_id"));
        LocalDate d = day(req(p, "time_Ym"));
        JsonArray list = new JsonArray();
        if (!rest(d)) {
            for (JsonObject c : s.where("pupils", "class_id", str(t, "class_id"))) {
                JsonObject a = attend(s, c, d.toString()), l = leave(s, c, d);
                int state = state(s, c, d.toString());
                JsonObject row = json("name", c.get("name"), "state", state == 0 && d.isBefore(LocalDate.now()) ? 1 : state,
                        "date", d.toString(), "back_time", d.toString(), "reason", "", "czr", "");
                if (state == 2) {
                    row.addProperty("date", str(a, "time"));
                    row.add("czr", a.get("teacher"));
                } else if (l != null && state > 2) {
                    row.addProperty("date", iso(l, "date"));
                    row.addProperty("back_time", iso(l, "back_time"));
                    row.add("reason", l.get("reason"));
                }
                list.add(row);
            }
        }
        return ok("获取成功", json("dayType", rest(d) ? 3 : 0, "list", list));
    }

    static Map<String, Object> schoolToday(Map<String, String> p, Store s) {
        JsonObject t = teacher(s, "member_id", req(p, "account_id"));
        String today = LocalDate.now().toString();
        JsonArray list = new JsonArray();
        for (JsonObject cls : classesOf(s, t)) {
            List<JsonObject> pupils = s.where("pupils", "class_id", str(cls, "class_id"));
            int cq = 0;
            for (JsonObject c : pupils) if (state(s, c, today) == 2) cq++;
            list.add(json("class_id", cls.get("class_id"), "name", cls.get("class_name"), "cq", cq, "ycq", pupils.size()));
        }
        return ok("获取成功", json("list", list));
    }

    static Map<String, Object> classToday(Map<String, String> p, Store s) {
        JsonObject t = teacher(s, "member_id", req(p, "account_id")), cls = s.find("classes", "class_id", req(p, "class_id"));
        if (cls == null || !classesOf(s, t).contains(cls)) throw fail("班级不存在");
        String today = LocalDate.now().toString();
        JsonArray cq = new JsonArray(), qj = new JsonArray(), wcq = new JsonArray(), ycq = new JsonArray();
        for (JsonObject c : s.where("pupils", "class_id", str(cls, "class_id"))) {
            int state = state(s, c, today);
            JsonObject n = json("name", c.get("name"));
            ycq.add(n);
            (state == 2 ? cq : state > 2 ? qj : wcq).add(n);
        }
        return ok("获取成功", json("count", json("ycq", ycq.size(), "cq", cq.size(), "qj", qj.size(), "wcq", wcq.size()),
                "cq_list", cq, "qj_list", qj, "wcq_list", wcq, "ycq_list", ycq));
    }

    // ---- helpers ----

    /** A pupil's state on a day: its roll-call record, else a leave covering the day (3 sick, 4 personal), else 0. */
    private static int state(Store s, JsonObject c, String date) {
        JsonObject a = attend(s, c, date), l = leave(s, c, LocalDate.parse(date));
        return a != null ? a.get("state").getAsInt() : l != null ? l.get("state").getAsInt() : 0;
    }

    private static JsonObject attend(Store s, JsonObject c, String date) {
        for (JsonObject a : s.where("attends", "student_id", str(c, "student_id"))) if (day(str(a, "date")).toString().equals(date)) return a;
        return null;
    }

    private static JsonObject leave(Store s, JsonObject c, LocalDate d) {
        for (JsonObject l : s.where("leaves", "student_id", str(c, "student_id"))) if (covers(l, d)) return l;
        return null;
    }

    /** Records a pupil's state for the day; 0 removes the record. */
    private static void set(Store s, JsonObject t, JsonObject c, String date, int state) {
        JsonObject a = attend(s, c, date);
        if (a != null) s.list("attends").remove(a);
        if (state != 0) {
            s.add("attends", json("id", s.nextId(), "student_id", c.get("student_id"), "date", date, "state", state,
                    "time", System.currentTimeMillis() / 1000, "source", 1, "teacher", t.get("name")));
        }
    }

    private static List<JsonObject> leaves(Store s, String cls) {
        return s.where("leaves", "class_id", cls);
    }

    private static String iso(JsonObject o, String key) {
        return day(str(o, key)).toString();
    }

    private static boolean covers(JsonObject l, LocalDate d) {
        return !d.isBefore(day(str(l, "date"))) && !d.isAfter(day(str(l, "back_time")));
    }

    private static String name(Store s, JsonObject l) {
        return str(s.find("pupils", "student_id", str(l, "student_id")), "name");
    }

    private static boolean rest(LocalDate d) {
        return d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY;
    }

    /** The month's school days (Monday to Friday) up to today. */
    private static List<LocalDate> schoolDays(YearMonth month) {
        List<LocalDate> days = new ArrayList<>();
        for (LocalDate d = month.atDay(1); !d.isAfter(month.atEndOfMonth()) && !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
            if (!rest(d)) days.add(d);
        }
        return days;
    }

    /**
     * A date as the app sends it (2024-05-07 or 2024-5-7); the seed also writes days relative to
     * today ("+0", "-1").
     */
    private static LocalDate day(String v) {
        if (v.matches("[+-]\\d+")) return LocalDate.now().plusDays(Integer.parseInt(v));
        try {
            return LocalDate.parse(v, LOOSE);
        } catch (DateTimeParseException e) {
            throw fail("日期格式应为2024-05-07");
        }
    }

    private static YearMonth month(String v) {
        try {
            return YearMonth.parse(v, DateTimeFormatter.ofPattern("yyyy-M"));
        } catch (DateTimeParseException e) {
            throw fail("月份格式应为2024-05");
        }
    }

    private static List<JsonObject> classesOf(Store s, JsonObject t) {
        return str(t, "app_permission").equals("1") ? s.where("classes", "class_id", str(t, "class_id")) : s.where("classes", "school_id", str(t, "school_id"));
    }

    private static JsonObject pupil(Store s, JsonObject t, String id) {
        JsonObject c = s.find("pupils", "student_id", id);
        if (c == null || !str(c, "class_id").equals(str(t, "class_id"))) throw fail("本班没有该幼儿");
        return c;
    }

    private static JsonObject teacher(Store s, String key, String value) {
        JsonObject t = s.find("teachers", key, value);
        if (t == null) throw fail("用户不存在");
        return t;
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }
}
