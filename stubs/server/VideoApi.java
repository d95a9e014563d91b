// Stand-in API server: short-video training (categories, videos, search history, play and share logs) and
// the play credential of an uploaded video.
package server;

import static server.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class VideoApi {

    static void register(ApiServer s) {
        s.on("v1/short/video", CODE, VideoApi::videos);
        s.on("v1/short/get/key/word", CODE, VideoApi::keyWords);
        s.on("v1/short/clear/key/word", CODE, VideoApi::clearKeyWords);
        s.on("v1/short/record/action", CODE, VideoApi::playLog);
        s.on("v1/short/share/record", CODE, VideoApi::shareLog);
        s.seed("video");
    }

    /** A page of videos of a category (0: all), named with the keyword if one is sent; a keyword joins the history. */
    static Map<String, Object> videos(Map<String, String> p, Store s) {
        member(p, s);
        String category = req(p, "category_id"), key = p.containsKey("key_word") ? p.get("key_word").trim() : "";
        int page = num(p, "page"), limit = num(p, "limit");
        if (page < 1 || limit < 1) throw fail("分页参数错误");
        if (!category.equals("0") && s.find("video_categories", "id", category) == null) throw fail("分类不存在");
        if (!key.isEmpty()) {
            for (JsonObject k : s.where("video_key_words", "account_id", p.get("account_id"))) if (str(k, "name").equals(key)) s.list("video_key_words").remove(k);
            s.add("video_key_words", json("account_id", Integer.parseInt(p.get("account_id")), "name", key));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("short_videos")) {
            JsonObject v = e.getAsJsonObject();
            if ((category.equals("0") || str(v, "category_id").equals(category)) && str(v, "name").contains(key)) found.add(v);
        }
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) {
            JsonObject v = pick(found.get(i), "id", "name", "url", "cover_url", "share_cover_url");
            v.add("category_name", s.find("video_categories", "id", str(found.get(i), "category_id")).get("name"));
            out.add(v);
        }
        return ok("获取成功", json("category_arr", s.list("video_categories"), "video_arr", out));
    }

    /** The member's search history, latest first. */
    static Map<String, Object> keyWords(Map<String, String> p, Store s) {
        member(p, s);
        JsonArray keys = new JsonArray();
        List<JsonObject> all = s.where("video_key_words", "account_id", p.get("account_id"));
        for (int i = all.size() - 1; i >= 0; i--) keys.add(pick(all.get(i), "name"));
        return ok("获取成功", json("key_words", keys));
    }

    static Map<String, Object> clearKeyWords(Map<String, String> p, Store s) {
        member(p, s);
        for (JsonObject k : s.where("video_key_words", "account_id", p.get("account_id"))) s.list("video_key_words").remove(k);
        return ok("搜索历史记录已清空", null);
    }

    static Map<String, Object> playLog(Map<String, String> p, Store s) {
        JsonObject log = log(p, s);
        log.addProperty("play_duration", num(p, "play_duration"));
        s.add("video_play_records", log);
        return ok("记录成功", null);
    }

    static Map<String, Object> shareLog(Map<String, String> p, Store s) {
        s.add("video_share_records", log(p, s));
        return ok("记录成功", null);
    }

    /** type 2: the play credential and cover of an uploaded video. */
    static Map<String, Object> playAuth(Map<String, String> p, Store s) {
        req(p, "title");
        if (!req(p, "type").equals("2")) throw fail("type错误");
        JsonObject video = s.find("vod_videos", "video_id", req(p, "video_id"));
        if (video == null) throw fail("视频不存在");
        return ok("获取成功", json("playAuth", UUID.randomUUID().toString(),
                "videoMeta", json("videoId", video.get("video_id"), "coverURL", video.get("cover_url"))));
    }

    private static JsonObject log(Map<String, String> p, Store s) {
        member(p, s);
        if (s.find("short_videos", "id", req(p, "video_id")) == null) throw fail("视频不存在");
        return json("account_id", num(p, "account_id"), "video_id", num(p, "video_id"), "time", System.currentTimeMillis());
    }

    private static void member(Map<String, String> p, Store s) {
        if (s.find("teachers", "member_id", req(p, "account_id")) == null) throw fail("用户不存在");
    }

    private static int num(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(req(p, key).trim());
        } catch (NumberFormatException e) {
            throw fail("参数" + key + "错误");
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
