// Stand-in API server: cloud training (activities, learners, study records), web-celebrity activities with their view log,
// teaching plans (the filtered list and the teacher's own), the school calendar and the school's fee state.
package server;

import static server.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WebApi {

    static void register(ApiServer s) {
        s.on("system/interface/interface_school_activity", CODE, WebApi::cloudActivities);
        s.on("system/interface/interface_school_teacherList", CODE, WebApi::cloudLearners);
        s.on("train/record/api_teacher", RAW, WebApi::trainRecords);
        s.on("v1/internet/activity/list", CODE, WebApi::internetActivities);
        s.on("internet/activity/record", CODE, WebApi::internetRecord);
        s.on("lessonplan/list", TYPE200, WebApi::lessonPlans);
        s.on("getlessonplan", TYPE, WebApi::teacherPlans);
        s.on("calendar_list", TYPE, WebApi::calendars);
        s.on("Coregetfeeinfo", TYPE, WebApi::feeInfo);
        s.seed("web");
    }

    /** The school's small-molecule activities, page "start" (from 0) of "limit", each with its number of learners. */
    static Map<String, Object> cloudActivities(Map<String, String> p, Store s) {
        JsonArray list = new JsonArray();
        for (JsonObject a : page(s.where("cloud_activities", "school_id", req(p, "school_id")), p, "start", 0)) {
            JsonObject o = pick(a, "id", "title", "status");
            o.addProperty("count", s.where("cloud_learners", "activity_id", str(a, "id")).size());
            list.add(o);
        }
        return ok("获取成功", json("list", list));
    }

    /** The teachers learning in an activity, with their job, result and progress. */
    static Map<String, Object> cloudLearners(Map<String, String> p, Store s) {
        String id = req(p, "activity_id");
        if (s.find("cloud_activities", "id", id) == null) throw fail("活动不存在");
        JsonArray list = new JsonArray();
        for (JsonObject l : page(s.where("cloud_learners", "activity_id", id), p, "start", 0)) {
            JsonObject t = MineApi.teacher(s, "teacher_id", str(l, "teacher_id")), job = s.find("jobs", "job_id", str(t, "job_id"));
            JsonObject o = pick(t, "name", "phone");
            o.addProperty("teacher_type_name", job == null ? "老师" : str(job, "job_name"));
            o.add("is_qualified", l.get("is_qualified"));
            o.add("route", l.get("route"));
            list.add(o);
        }
        return ok("获取成功", json("list", list));
    }

    /** Each teacher of the school: how often and how many minutes they studied (a bare array). */
    static Map<String, Object> trainRecords(Map<String, String> p, Store s) {
        String school = req(p, "school_id");
        if (s.find("schools", "school_id", school) == null) throw fail("学校不存在");
        JsonArray list = new JsonArray();
        for (JsonObject t : s.where("teachers", "school_id", school)) {
            int minutes = 0;
            List<JsonObject> records = s.where("train_records", "teacher_id", str(t, "teacher_id"));
            for (JsonObject r : records) minutes += r.get("minutes").getAsInt();
            list.add(json("teacher_name", t.get("name"), "counts", String.valueOf(records.size()), "suntime", minutes));
        }
        return ok("获取成功", list);
    }

    /** The web-celebrity activities of the account's school, page by page. */
    static Map<String, Object> internetActivities(Map<String, String> p, Store s) {
        JsonObject t = MineApi.teacher(s, "member_id", req(p, "account_id"));
        JsonArray list = new JsonArray();
        for (JsonObject a : page(s.where("internet_activities", "school_id", str(t, "school_id")), p, "page", 1)) {
            list.add(pick(a, "id", "name", "file_url", "file_type"));
        }
        return ok("获取成功", json("list", list));
    }

    /** Logs that the account opened the activity. */
    static Map<String, Object> internetRecord(Map<String, String> p, Store s) {
        String account = str(MineApi.teacher(s, "member_id", req(p, "account_id")), "member_id"), id = req(p, "activity_id");
        if (s.find("internet_activities", "id", id) == null) throw fail("活动不存在");
        s.add("internet_activity_records", json("account_id", Integer.parseInt(account), "activity_id", Integer.parseInt(id),
                "time", System.currentTimeMillis()));
        return ok("记录成功", null);
    }

    /**
     * The plans of one month, from the teacher's own class (from_channel 2) or any class of the school (1), of one class and
     * type or all (-1); with the class and type filters to choose from.
     */
    static Map<String, Object> lessonPlans(Map<String, String> p, Store s) {
        JsonObject t = MineApi.teacher(s, "member_id", req(p, "account_id"));
        String channel = req(p, "from_channel"), classId = req(p, "class_id"), type = req(p, "type"), month = req(p, "month");
        if (!month.matches("\\d{4}-\\d{2}")) throw fail("month格式错误");
        List<JsonObject> classes;
        if (channel.equals("2")) {
            classes = MineApi.classesOf(s, t);
        } else if (channel.equals("1")) {
            classes = s.where("classes", "school_id", str(t, "school_id"));
        } else {
            throw fail("from_channel错误");
        }
        JsonArray classList = new JsonArray();
        List<String> ids = new ArrayList<>();
        for (JsonObject c : classes) {
            if (classId.equals("-1") || classId.equals(str(c, "class_id"))) ids.add(str(c, "class_id"));
            classList.add(json("id", c.get("class_id"), "name", c.get("class_name"), "is_major", classId.equals(str(c, "class_id")) ? 1 : 0));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("lessonplans")) {
            JsonObject plan = e.getAsJsonObject();
            if (ids.contains(str(plan, "class_id")) && (type.equals("-1") || type.equals(str(plan, "type")))
                    && str(plan, "created_at").startsWith(month)) found.add(plan);
        }
        return ok("获取成功", json("class_list", classList, "type_list", s.list("lessonplan_types"), "lesson_paln_msg", plans(s, found, p)));
    }

    /** The plans the teacher published, page "p" of "size". */
    static Map<String, Object> teacherPlans(Map<String, String> p, Store s) {
        String teacher = str(MineApi.teacher(s, "teacher_id", req(p, "teacher_id")), "teacher_id");
        return ok("获取成功", json("lesson_paln_msg", plans(s, s.where("lessonplans", "teacher_id", teacher), p)));
    }

    /** One page of plans, newest first, as the lists show them. */
    private static JsonArray plans(Store s, List<JsonObject> found, Map<String, String> p) {
        found.sort((a, b) -> str(b, "created_at").compareTo(str(a, "created_at")));
        JsonArray list = new JsonArray();
        for (JsonObject plan : page(found, p, "p", 1, "size")) {
            JsonObject o = pick(plan, "header", "url", "url_type");
            o.add("teacher_name", MineApi.teacher(s, "teacher_id", str(plan, "teacher_id")).get("name"));
            o.addProperty("view_created_at", str(plan, "created_at").substring(0, 10));
            list.add(o);
        }
        return list;
    }

    /** The school calendar's documents, newest first, page "page" (from 1) of "limit"; their file names join url_header. */
    static Map<String, Object> calendars(Map<String, String> p, Store s) {
        JsonObject t = MineApi.teacher(s, "member_id", req(p, "account_id"));
        req(p, "account_type");
        if (!req(p, "school_id").equals(str(t, "school_id"))) throw fail("无权查看该校行事历");
        List<JsonObject> found = s.where("calendars", "school_id", str(t, "school_id"));
        found.sort((a, b) -> str(b, "created_at").compareTo(str(a, "created_at")));
        JsonArray list = new JsonArray();
        for (JsonObject c : page(found, p, "page", 1)) list.add(pick(c, "title", "file_url", "created_at"));
        return ok("获取成功", json("url_header", s.base() + "files/calendar/", "list", list));
    }

    /** Whether the school of the phone's teacher owes its service fee (is_fee 1). */
    static Map<String, Object> feeInfo(Map<String, String> p, Store s) {
        JsonObject t = s.find("teachers", "phone", req(p, "phone"));
        if (t == null) throw fail("用户不存在");
        JsonObject fee = s.find("school_fees", "school_id", str(t, "school_id"));
        return ok("获取成功", json("fee_detail", json("is_fee", fee == null ? 0 : fee.get("is_fee").getAsInt())));
    }

    private static List<JsonObject> page(List<JsonObject> all, Map<String, String> p, String key, int first) {
        return page(all, p, key, first, "limit");
    }

    /** The page named by p[key] (counted from first) of p[sizeKey] rows. */
    private static List<JsonObject> page(List<JsonObject> all, Map<String, String> p, String key, int first, String sizeKey) {
        int page, size;
        try {
            page = Integer.parseInt(req(p, key)) - first;
            size = Integer.parseInt(req(p, sizeKey));
        } catch (NumberFormatException e) {
            throw fail(key + "或" + sizeKey + "错误");
        }
        if (page < 0 || size < 1) throw fail(key + "或" + sizeKey + "错误");
        return all.subList(Math.min(all.size(), page * size), Math.min(all.size(), (page + 1) * size));
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }
}
