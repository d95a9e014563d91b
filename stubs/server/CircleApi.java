// Stand-in API server: class circle (feed, like, comment, delete, counts, publish photos/video/health report,
// class and pupil lists, class switch, video upload credentials) and the older circle's endpoints.
package server;

import static server.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

public class CircleApi {
    private static final String[] TYPE_NAMES = {"", "", "", "", "体检报告", "【教案】", "【食谱】", "【校园通知】", "【班级通知】"};

    static void register(ApiServer s) {
        s.seed("circle");
        s.on("class/circle/list", TYPE200, CircleApi::list);
        s.on("class/circle/zan", TYPE200, CircleApi::zan);
        s.on("class/circle/comment", TYPE200, CircleApi::comment);
        s.on("class/circle/delete", TYPE200, CircleApi::delete);
        s.on("class/circle/count", TYPE200, (p, st) -> ok("获取成功", count(st, req(p, "account_id"))));
        s.on("class/circle/release", TYPE200, CircleApi::release);
        s.on("class/circle/release_tijian", TYPE200, CircleApi::releaseHealth);
        s.on("teacher/class/list", TYPE200, (p, st) -> ok("获取成功", json("list", classes(st, p, false))));
        s.on("teacher/student/list", TYPE200, (p, st) -> ok("获取成功", json("list", classes(st, p, true))));
        s.on("teacher/set/class", TYPE200, (p, st) -> setClass(st, member(st, req(p, "account_id")), req(p, "class_id")));
        s.on("get/oss/video/acs", TYPE200, (p, st) -> "2".equals(p.get("type")) ? VideoApi.playAuth(p, st) : uploadAuth(p, st));
        s.on("circlelist", TYPE, CircleApi::oldList);
        s.on("circleaction_zan", TYPE, CircleApi::oldZan);
        s.on("circleaction_comment", TYPE, (p, st) -> {
            addComment(st, member(st, req(p, "account_id")), post(st, req(p, "data_id")), req(p, "content"));
            return ok("评论成功", null);
        });
        s.on("circleinfo", TYPE, (p, st) -> ok("获取成功", json("list", oldItem(st, post(st, req(p, "data_id")), req(p, "account_id")))));
        s.on("KidsgetClassList", TYPE, (p, st) -> {
            JsonArray list = new JsonArray();
            for (JsonElement c : classes(st, teacher(st, "teacher_id", req(p, "teacher_id")), req(p, "teacher_type"), false)) {
                list.add(json("class_id", get(c, "id"), "class_name", get(c, "name")));
            }
            return ok("获取成功", json("list", list));
        });
        s.on("CoregetClassList", TYPE, (p, st) -> {
            JsonArray list = new JsonArray();
            for (JsonElement c : classes(st, teacher(st, "teacher_id", req(p, "teacher_id")), req(p, "teacher_type"), false)) {
                list.add(json("class_id", get(c, "id"), "name", get(c, "name"), "is_major", c.getAsJsonObject().get("is_major")));
            }
            return ok("获取成功", json("list", list));
        });
        s.on("KidssetClass", TYPE, (p, st) -> setClass(st, teacher(st, "teacher_id", req(p, "teacher_id")), req(p, "class_id")));
    }

    // ---- the class circle ----

    static Map<String, Object> list(Map<String, String> p, Store s) {
        String account = req(p, "account_id");
        JsonObject t = member(s, account);
        JsonArray list = new JsonArray();
        for (JsonObject post : page(feed(s, get(t, "class_id")), p.get("page"), p.get("limit"))) list.add(item(s, post, account));
        return ok("获取成功", json("list", list, "user_count", count(s, account), "class_name", t.get("class_name")));
    }

    /** The class's posts shown in the circle, newest first. */
    private static List<JsonObject> feed(Store s, String classId) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject post : s.where("circle_posts", "class_id", classId)) if (get(post, "in_circle").equals("1")) posts.add(post);
        posts.sort((a, b) -> {
            int c = Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong());
            return c != 0 ? c : Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt());
        });
        return posts;
    }

    private static List<JsonObject> page(List<JsonObject> all, String page, String limit) {
        int n = num(limit, 10), from = (num(page, 1) - 1) * n;
        return from >= all.size() ? new ArrayList<>() : all.subList(Math.max(from, 0), Math.min(all.size(), from + n));
    }

    private static JsonObject item(Store s, JsonObject post, String account) {
        JsonObject o = pick(post, "id", "account_id", "account_type", "account_name", "account_img", "title", "type",
                "data_id", "data_info", "lesson_plan", "data_examination", "data_media");
        o.addProperty("created_at", get(post, "created_at"));
        o.addProperty("type_name", TYPE_NAMES[post.get("type").getAsInt()]);
        o.addProperty("is_zan", liked(s, post, account) ? 1 : 0);
        o.add("data_zan", zans(s, post));
        JsonArray comments = new JsonArray();
        for (JsonObject c : s.where("circle_comments", "data_id", get(post, "id"))) {
            comments.add(pick(c, "id", "account_id", "account_name", "account_type", "reply_pname", "content"));
        }
        o.add("data_comment", comments);
        return o;
    }

    private static JsonArray zans(Store s, JsonObject post) {
        JsonArray zans = new JsonArray();
        for (JsonObject z : s.where("circle_zans", "data_id", get(post, "id"))) zans.add(pick(z, "account_id", "account_name"));
        return zans;
    }

    private static boolean liked(Store s, JsonObject post, String account) {
        for (JsonObject z : s.where("circle_zans", "data_id", get(post, "id"))) if (get(z, "account_id").equals(account)) return true;
        return false;
    }

    /** Toggles the account's like; answers whether it now likes the post. */
    private static boolean toggleZan(Store s, JsonObject t, JsonObject post) {
        String account = get(t, "member_id");
        for (JsonObject z : s.where("circle_zans", "data_id", get(post, "id"))) {
            if (get(z, "account_id").equals(account)) {
                s.list("circle_zans").remove(z);
                return false;
            }
        }
        s.add("circle_zans", json("data_id", post.get("id"), "account_id", t.get("member_id"), "account_name", t.get("name")));
        return true;
    }

    static Map<String, Object> zan(Map<String, String> p, Store s) {
        JsonObject post = post(s, req(p, "data_id"));
        boolean on = toggleZan(s, member(s, req(p, "account_id")), post);
        return ok(on ? "点赞成功" : "已取消点赞", json("is_zan", on ? 1 : 0, "zan_arr", zans(s, post)));
    }

    private static JsonObject addComment(Store s, JsonObject t, JsonObject post, String content) {
        if (content.trim().isEmpty()) throw fail("评论内容不能为空");
        return s.add("circle_comments", json("id", String.valueOf(s.nextId()), "data_id", post.get("id"), "account_id", get(t, "member_id"),
                "account_name", t.get("name"), "account_type", "1", "reply_pname", "", "content", content, "img", t.get("img_url")));
    }

    static Map<String, Object> comment(Map<String, String> p, Store s) {
        JsonObject c = addComment(s, member(s, req(p, "account_id")), post(s, req(p, "data_id")), req(p, "content"));
        return ok("评论成功", json("comment_object", pick(c, "id", "account_id", "account_name", "account_type", "reply_pname", "content")));
    }

    static Map<String, Object> delete(Map<String, String> p, Store s) {
        JsonObject post = post(s, req(p, "data_id"));
        if (!get(post, "account_id").equals(req(p, "account_id"))) throw fail("只能删除自己发布的动态");
        s.list("circle_posts").remove(post);
        for (String list : new String[]{"circle_zans", "circle_comments"}) {
            for (JsonObject o : s.where(list, "data_id", get(post, "id"))) s.list(list).remove(o);
        }
        return ok("删除成功", null);
    }

    private static JsonObject count(Store s, String account) {
        List<JsonObject> mine = s.where("circle_posts", "account_id", account);
        int zans = 0;
        for (JsonObject post : mine) zans += s.where("circle_zans", "data_id", get(post, "id")).size();
        return json("hub", mine.size(), "hub_zan", zans);
    }

    /** Photos (img_type 1, OSS URLs in img_url) or a video (img_type 2, an uploaded video_id): one post per class, or one kept off the circle when only pupils are named. */
    static Map<String, Object> release(Map<String, String> p, Store s) {
        JsonObject t = member(s, req(p, "account_id"));
        String type = req(p, "type"), classIds = p.getOrDefault("class_id", ""), pupils = p.getOrDefault("student_ids", "");
        if (!type.matches("[123]")) throw fail("type错误");
        if (classIds.isEmpty() && pupils.isEmpty()) throw fail("请选择发布班级或同步到成长时光");
        for (String id : pupils.isEmpty() ? new String[0] : pupils.split(",")) {
            if (s.find("pupils", "student_id", id) == null) throw fail("幼儿不存在");
        }
        JsonArray medias = new JsonArray();
        int mediaType = num(req(p, "img_type"), 0);
        if (mediaType == 1) {
            for (String url : req(p, "img_url").split(",")) {
                if (url.startsWith(s.base()) && s.file(url.substring(s.base().length())) == null) throw fail("图片未上传：" + url);
                medias.add(json("type", 1, "url", url));
            }
        } else if (mediaType == 2) {
            JsonObject video = s.find("vod_videos", "video_id", req(p, "video_id"));
            if (video == null) throw fail("视频不存在");
            medias.add(json("type", 2, "url", "", "cover_url", "", "video_id", video.get("video_id")));
        } else {
            throw fail("img_type错误");
        }
        JsonObject media = json("type", mediaType, "medias", medias);
        for (String classId : classIds.isEmpty() ? new String[]{get(t, "class_id")} : classIds.split(",")) {
            if (s.find("classes", "class_id", classId) == null) throw fail("班级不存在");
            JsonObject post = newPost(s, t, classId, Integer.parseInt(type), p.getOrDefault("title", ""));
            post.add("data_media", media);
            post.addProperty("student_ids", pupils);
            post.addProperty("in_circle", classIds.isEmpty() ? 0 : 1);
        }
        return ok("发布成功", null);
    }

    static Map<String, Object> releaseHealth(Map<String, String> p, Store s) {
        JsonObject t = member(s, req(p, "account_id")), pupil = s.find("pupils", "student_id", req(p, "student_id"));
        String date = req(p, "date"), height = req(p, "height"), weight = req(p, "weight");
        if (pupil == null) throw fail("幼儿不存在");
        if (!date.matches("\\d{4}-\\d{2}-\\d{2}")) throw fail("体检日期格式错误");
        JsonObject post = newPost(s, t, get(pupil, "class_id"), 4, "");
        post.add("data_examination", json("date", date, "height", height, "weight", weight, "left_vision", p.getOrDefault("left_vision", ""),
                "right_vision", p.getOrDefault("right_vision", ""), "student_name", pupil.get("name"), "student_img", pupil.get("head")));
        post.addProperty("student_ids", get(pupil, "student_id"));
        return ok("发布成功", null);
    }

    private static JsonObject newPost(Store s, JsonObject t, String classId, int type, String title) {
        return s.add("circle_posts", json("id", s.nextId(), "account_id", t.get("member_id"), "account_type", 1, "account_name", t.get("name"),
                "account_img", t.get("img_url"), "class_id", Integer.parseInt(classId), "in_circle", 1, "type", type, "title", title,
                "created_at", System.currentTimeMillis() / 1000, "data_media", json("type", 0, "medias", new JsonArray())));
    }

    /** The teacher's classes (a manager, teacher_type 2: all of the school's), each with its pupils when asked. */
    private static JsonArray classes(Store s, Map<String, String> p, boolean pupils) {
        return classes(s, member(s, req(p, "account_id")), req(p, "teacher_type"), pupils);
    }

    private static JsonArray classes(Store s, JsonObject t, String teacherType, boolean pupils) {
        JsonArray list = new JsonArray();
        boolean manager = teacherType.equals("2");
        for (JsonObject c : s.where("classes", "school_id", get(t, "school_id"))) {
            if (!manager && !get(c, "teacher_id").equals(get(t, "teacher_id"))) continue;
            JsonObject o = json("id", c.get("class_id"), "name", c.get("class_name"), "is_major", get(c, "class_id").equals(get(t, "class_id")) ? 1 : 0);
            if (pupils) {
                JsonArray kids = new JsonArray();
                for (JsonObject k : s.where("pupils", "class_id", get(c, "class_id"))) kids.add(json("id", k.get("student_id"), "name", k.get("name")));
                o.add("student_list", kids);
            }
            list.add(o);
        }
        return list;
    }

    private static Map<String, Object> setClass(Store s, JsonObject t, String classId) {
        for (JsonElement c : classes(s, t, get(t, "app_permission"), false)) {
            if (get(c, "id").equals(classId)) {
                t.add("class_id", c.getAsJsonObject().get("id"));
                t.add("class_name", c.getAsJsonObject().get("name"));
                return ok("切换成功", null);
            }
        }
        throw fail("无权切换到该班级");
    }

    /** VOD upload credentials (type 1): records the video and answers its id and the Base64 upload address. */
    static Map<String, Object> uploadAuth(Map<String, String> p, Store s) {
        if (!req(p, "type").equals("1")) throw fail("type错误");
        String file = req(p, "fileName"), id = md5(file + s.nextId());
        s.add("vod_videos", json("video_id", id, "title", req(p, "title"), "file_name", file));
        String address = json("Endpoint", s.base(), "Bucket", "vod", "FileName", "video/" + id + ".mp4").toString();
        return ok("获取成功", json("videoId", id, "uploadAuth", md5("auth" + id), "uploadAddress",
                Base64.getEncoder().encodeToString(address.getBytes(StandardCharsets.UTF_8))));
    }

    // ---- the older circle: account_id is the member, counts and likes as text ----

    static Map<String, Object> oldList(Map<String, String> p, Store s) {
        String account = req(p, "account_id");
        JsonObject t = member(s, account);
        JsonArray list = new JsonArray();
        for (JsonObject post : page(feed(s, get(t, "class_id")), p.get("start"), p.get("limit"))) list.add(oldItem(s, post, account));
        return ok("获取成功", json("info", json("account_name", t.get("name"), "class_name", t.get("class_name")), "list", list));
    }

    private static JsonObject oldItem(Store s, JsonObject post, String account) {
        JsonObject o = pick(post, "id", "account_id", "account_name", "account_img", "title", "type");
        o.addProperty("created_at", get(post, "created_at"));
        o.addProperty("is_zan", liked(s, post, account) ? "1" : "0");
        o.add("data_zan", zans(s, post));
        JsonArray comments = new JsonArray();
        for (JsonObject c : s.where("circle_comments", "data_id", get(post, "id"))) comments.add(pick(c, "account_name", "content", "img"));
        o.add("data_comment", comments);
        o.addProperty("count_zan", o.getAsJsonArray("data_zan").size());
        o.addProperty("count_comment", comments.size());
        o.add("data_media", json("medias", post.getAsJsonObject("data_media").get("medias")));
        return o;
    }

    static Map<String, Object> oldZan(Map<String, String> p, Store s) {
        JsonObject t = member(s, req(p, "account_id"));
        boolean on = toggleZan(s, t, post(s, req(p, "data_id")));
        return ok(on ? "点赞成功" : "已取消点赞", json("account_id", get(t, "member_id"), "account_name", t.get("name"), "is_zan", on ? 1 : 0));
    }

    // ---- helpers ----

    private static JsonObject member(Store s, String memberId) {
        return teacher(s, "member_id", memberId);
    }

    private static JsonObject teacher(Store s, String key, String value) {
        JsonObject t = s.find("teachers", key, value);
        if (t == null) throw fail("用户不存在");
        return t;
    }

    private static JsonObject post(Store s, String id) {
        JsonObject post = s.find("circle_posts", "id", id);
        if (post == null) throw fail("动态不存在");
        return post;
    }

    private static String get(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static int num(String v, int dflt) {
        try {
            return v == null || v.isEmpty() ? dflt : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw fail("参数格式错误：" + v);
        }
    }
}
