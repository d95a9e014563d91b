// Stand-in API server: recipes (the week view, month calendar, release, delete, remind, dish history)
// and the older centre recipe list.
package server;

import static server.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.TreeMap;

public class RecipesApi {
    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};

    static void register(ApiServer s) {
        s.seed("recipes");
        s.on("v1/recipes/index", CODE, RecipesApi::index);
        s.on("v1/recipes/month/info", CODE, RecipesApi::monthInfo);
        s.on("v1/recipes/release", CODE, RecipesApi::release);
        s.on("v1/recipes/delete", CODE, RecipesApi::delete);
        s.on("v1/recipes/remind", CODE, RecipesApi::remind);
        s.on("v1/recipes/history/food", CODE, RecipesApi::history);
        s.on("v1/recipes/history/food/edit", CODE, RecipesApi::historyEdit);
        s.on("recipeslist", TYPE, RecipesApi::centreList);
    }

    /** The week of the asked day (or of the asked recipe), each day with its meals and photos. */
    static Map<String, Object> index(Map<String, String> p, Store s) {
        JsonObject member = member(s, p);
        int school = member.get("school_id").getAsInt();
        LocalDate day = date(req(p, "date"));
        if (p.get("recipre_id") != null) {
            JsonObject r = s.find("recipes", "recipre_id", p.get("recipre_id"));
            if (r == null || r.get("school_id").getAsInt() != school) throw fail("食谱不存在");
            day = date(r.get("date").getAsString());
        }
        LocalDate monday = day.with(DayOfWeek.MONDAY);
        JsonArray list = new JsonArray();
        int recipeId = 0;
        for (int i = 0; i < 7; i++) {
            LocalDate d = monday.plusDays(i);
            JsonObject r = recipe(s, school, d);
            if (r != null && d.equals(day)) recipeId = r.get("recipre_id").getAsInt();
            list.add(json("day", String.valueOf(d.getDayOfMonth()), "day_name", WEEK[i], "current_date", d.toString(), "week", i + 1,
                    "have", r == null ? 0 : 1, "is_day", d.equals(day) ? 1 : 0, "info", info(s, school, r),
                    "img", r == null ? new JsonArray() : r.get("imgs"),
                    "url", r == null ? "" : s.base() + "h5/recipes?school_id=" + school + "&date=" + d));
        }
        JsonArray times = new JsonArray();
        for (JsonObject t : s.where("recipe_times", "school_id", school)) {
            JsonObject point = pick(t, "id", "times_name", "color");
            point.addProperty("is_select", 1);
            point.add("food", new JsonArray());
            times.add(point);
        }
        JsonObject schoolRow = s.find("schools", "school_id", school);
        return ok("获取成功", json("current_week", day.toString(), "last_week", day.minusWeeks(1).toString(),
                "next_week", day.plusWeeks(1).toString(), "recipre_id", recipeId, "list", list, "times_arr", times,
                "share_arr", json("title", schoolRow.get("school_name").getAsString() + "校园食谱",
                        "des", "本周食谱已更新，快来看看宝贝们吃什么吧", "images", s.base() + "files/recipes/share.png")));
    }

    /** Every day of the month with its weekday and whether it has a recipe. */
    static Map<String, Object> monthInfo(Map<String, String> p, Store s) {
        int school = member(s, p).get("school_id").getAsInt();
        YearMonth month;
        try {
            month = YearMonth.parse(req(p, "year_month"));
        } catch (RuntimeException e) {
            throw fail("月份格式错误");
        }
        JsonArray days = new JsonArray();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            LocalDate date = month.atDay(d);
            days.add(json("day", d, "week", WEEK[date.getDayOfWeek().getValue() - 1], "haves_food", recipe(s, school, date) == null ? 0 : 1));
        }
        return ok("获取成功", json("date_list", days));
    }

    /** Publishes the day's recipe, replacing one the day already has; new dishes join the history. */
    static Map<String, Object> release(Map<String, String> p, Store s) {
        JsonObject member = manager(s, p);
        int school = member.get("school_id").getAsInt();
        LocalDate day = date(req(p, "date"));
        JsonArray foods = new JsonArray();
        for (Map.Entry<String, JsonElement> e : parse(req(p, "foods")).getAsJsonObject().entrySet()) {
            JsonObject time = s.find("recipe_times", "id", e.getKey());
            if (time == null || time.get("school_id").getAsInt() != school) throw fail("餐点不存在");
            JsonArray names = new JsonArray();
            for (JsonElement n : e.getValue().getAsJsonArray()) {
                String name = n.getAsString().trim();
                if (name.isEmpty() || name.length() > 8) throw fail("菜名须为1到8个字");
                names.add(name);
                if (food(s, school, time, name) == null) {
                    s.add("recipe_foods", json("id", s.nextId(), "school_id", school, "times_id", time.get("id"), "name", name));
                }
            }
            if (names.size() > 0) foods.add(json("times_id", time.get("id"), "food", names));
        }
        if (foods.size() == 0) throw fail("请添加菜单");
        JsonArray imgs = new JsonArray();
        for (JsonElement e : parse(p.containsKey("imgs") ? p.get("imgs") : "[]").getAsJsonArray()) {
            String[] tagUrl = e.getAsString().split(",;", 2);
            if (tagUrl.length < 2 || !tagUrl[1].startsWith("http")) throw fail("图片地址错误");
            imgs.add(json("img_id", s.nextId(), "img_url", tagUrl[1], "tag_name", tagUrl[0]));
        }
        JsonObject r = recipe(s, school, day);
        if (r == null) r = s.add("recipes", json("recipre_id", s.nextId(), "school_id", school, "date", day.toString()));
        r.add("foods", foods);
        r.add("imgs", imgs);
        r.add("member_id", member.get("member_id"));
        return ok("发布成功", null);
    }

    static Map<String, Object> delete(Map<String, String> p, Store s) {
        int school = manager(s, p).get("school_id").getAsInt();
        JsonObject r = recipe(s, school, date(req(p, "date")));
        if (r == null) throw fail("当前日期没有食谱");
        s.list("recipes").remove(r);
        return ok("删除成功", null);
    }

    /** A class teacher asks the school to publish the day's recipe. */
    static Map<String, Object> remind(Map<String, String> p, Store s) {
        JsonObject member = member(s, p);
        LocalDate day = date(req(p, "date"));
        if (recipe(s, member.get("school_id").getAsInt(), day) != null) throw fail("当天食谱已发布");
        for (JsonObject r : s.where("recipe_reminds", "member_id", member.get("member_id"))) {
            if (r.get("date").getAsString().equals(day.toString())) throw fail("今天已经提醒过了");
        }
        s.add("recipe_reminds", json("id", s.nextId(), "member_id", member.get("member_id"), "school_id", member.get("school_id"),
                "date", day.toString(), "time", System.currentTimeMillis()));
        return ok("已提醒园长发布食谱", null);
    }

    /** The school's dishes used before, by meal point. */
    static Map<String, Object> history(Map<String, String> p, Store s) {
        int school = member(s, p).get("school_id").getAsInt();
        JsonArray info = new JsonArray();
        for (JsonObject t : s.where("recipe_times", "school_id", school)) {
            JsonArray food = new JsonArray();
            for (JsonObject f : s.where("recipe_foods", "times_id", t.get("id"))) {
                if (f.get("school_id").getAsInt() == school) food.add(pick(f, "id", "name"));
            }
            info.add(json("times_name", t.get("times_name"), "food", food));
        }
        return ok("获取成功", json("info", info));
    }

    /** Removes the listed dishes (comma-separated ids) from the history. */
    static Map<String, Object> historyEdit(Map<String, String> p, Store s) {
        int school = manager(s, p).get("school_id").getAsInt();
        String ids = p.containsKey("food_ids") ? p.get("food_ids").trim() : "";
        if (!ids.isEmpty()) {
            for (String id : ids.split(",")) {
                JsonObject f = s.find("recipe_foods", "id", id.trim());
                if (f == null || f.get("school_id").getAsInt() != school) throw fail("菜品不存在");
            }
            for (String id : ids.split(",")) s.list("recipe_foods").remove(s.find("recipe_foods", "id", id.trim()));
        }
        return ok("保存成功", null);
    }

    /** The older centre list: one entry per week of the month that has recipes. */
    static Map<String, Object> centreList(Map<String, String> p, Store s) {
        String school = req(p, "school_id");
        YearMonth month;
        try {
            month = YearMonth.parse(req(p, "time_Ym"));
        } catch (RuntimeException e) {
            throw fail("月份格式错误");
        }
        TreeMap<LocalDate, Integer> weeks = new TreeMap<>();
        for (JsonObject r : s.where("recipes", "school_id", school)) {
            LocalDate d = LocalDate.parse(r.get("date").getAsString());
            if (YearMonth.from(d).equals(month)) weeks.merge(d.with(DayOfWeek.MONDAY), 1, Integer::sum);
        }
        JsonArray list = new JsonArray();
        int n = 0;
        ZoneId zone = ZoneId.systemDefault();
        for (LocalDate monday : weeks.keySet()) {
            list.add(json("id", monday.format(DateTimeFormatter.BASIC_ISO_DATE), "name", month.getMonthValue() + "月第" + (++n) + "周食谱",
                    "time_begin", monday.atStartOfDay(zone).toEpochSecond(), "time_over", monday.plusDays(6).atStartOfDay(zone).toEpochSecond()));
        }
        return ok("获取成功", json("list", list));
    }

    // ---- helpers ----

    private static JsonObject member(Store s, Map<String, String> p) {
        JsonObject t = s.find("teachers", "member_id", req(p, "account_id"));
        if (t == null) throw fail("账号不存在");
        return t;
    }

    private static JsonObject manager(Store s, Map<String, String> p) {
        JsonObject t = member(s, p);
        if (t.get("app_permission").getAsInt() != 2) throw fail("没有管理食谱的权限");
        return t;
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern("yyyy-M-d"));
        } catch (RuntimeException e) {
            throw fail("日期格式错误");
        }
    }

    private static JsonElement parse(String text) {
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw fail("数据格式错误");
        }
    }

    private static JsonObject recipe(Store s, int school, LocalDate day) {
        for (JsonObject r : s.where("recipes", "date", day.toString())) {
            if (r.get("school_id").getAsInt() == school) return r;
        }
        return null;
    }

    private static JsonObject food(Store s, int school, JsonObject time, String name) {
        for (JsonObject f : s.where("recipe_foods", "times_id", time.get("id"))) {
            if (f.get("school_id").getAsInt() == school && f.get("name").getAsString().equals(name)) return f;
        }
        return null;
    }

    /** The recipe's meals in meal-point order: name, colour and dishes (with their history ids). */
    private static JsonArray info(Store s, int school, JsonObject r) {
        JsonArray info = new JsonArray();
        if (r == null) return info;
        for (JsonObject t : s.where("recipe_times", "school_id", school)) {
            for (JsonElement m : r.getAsJsonArray("foods")) {
                JsonObject meal = m.getAsJsonObject();
                if (!meal.get("times_id").equals(t.get("id"))) continue;
                JsonArray food = new JsonArray();
                for (JsonElement n : meal.getAsJsonArray("food")) {
                    JsonObject f = food(s, school, t, n.getAsString());
                    food.add(json("id", f == null ? 0 : f.get("id").getAsInt(), "name", n.getAsString()));
                }
                info.add(json("times_name", t.get("times_name"), "color", t.get("color"), "food", food));
            }
        }
        return info;
    }
}
