// Stand-in for the app's backend (its /api/... paths): in-memory state, each answer computed from the requests.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** The paths, the state they share and the rows they keep (each row a JsonObject of strings). */
class Api {

    /** A refused request: the envelope gets result "1" and this message as resultNote. */
    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] STEPS = {"step", "step1", "step2", "step3", "step4"};
    private static final String[] MINI = {"id", "idNum", "name", "icon", "gander", "auth", "vipType", "attribute",
            "sexualOri", "city", "signature"};

    private final Map<String, Function<JsonObject, Object>> routes = new HashMap<>();
    private final Set<String> dateRoutes = new HashSet<>(List.of("usual-task-list", "sign-in-list"));
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    // rows, newest first
    private final List<JsonObject> follows = new ArrayList<>(), applies = new ArrayList<>(), friends = new ArrayList<>(),
            blocks = new ArrayList<>(), visits = new ArrayList<>(), moments = new ArrayList<>(),
            comments = new ArrayList<>(), likes = new ArrayList<>(), notices = new ArrayList<>(),
            giftLog = new ArrayList<>(), goldLog = new ArrayList<>(), diamondLog = new ArrayList<>(),
            withdrawals = new ArrayList<>(), orders = new ArrayList<>(), reports = new ArrayList<>(),
            opinions = new ArrayList<>(), promoters = new ArrayList<>();
    private final Map<String, Map<String, Integer>> bags = new HashMap<>();
    private final Map<String, Integer> intimacy = new LinkedHashMap<>();
    private final Map<String, JsonObject> signs = new HashMap<>(), realNames = new HashMap<>();
    private final Set<String> daily = new HashSet<>();
    private final JsonObject seed;
    private final Random random = new Random();
    private long seq = 1, userSeq = 10000;

    Api(JsonObject seed) {
        this.seed = seed;
        // java.time, not System.currentTimeMillis(): Robolectric fakes the latter in the classes it loads
        LocalDateTime t = LocalDateTime.now();
        for (JsonElement e : arr("users")) {
            newUser(s(e.getAsJsonObject(), "phone"), e.getAsJsonObject()).addProperty("activityTime", (t = t.minusMinutes(7)).format(TIME));
        }
        for (JsonElement e : arr("bags")) {
            bag(s(e.getAsJsonObject(), "uid")).merge(s(e.getAsJsonObject(), "gift"), n(s(e.getAsJsonObject(), "count")), Integer::sum);
        }
        for (JsonElement e : arr("moments")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            put(m, "id", id());
            put(m, "createDate", (t = t.minusHours(1)).format(TIME));
            put(m, "top", "0");
            moments.add(m);
        }
        routes();
    }

    // ---------------------------------------------------------------- envelope and test hooks

    /** Runs one path; null when the path is unknown. */
    JsonObject call(String path, JsonObject req) {
        Function<JsonObject, Object> h = routes.get(path);
        if (h == null) {
            return null;
        }
        try {
            Object data = h.apply(req);
            JsonObject env = ok(data instanceof JsonElement ? (JsonElement) data : new JsonObject());
            if (dateRoutes.contains(path)) {
                env.add("date", env.get("data"));
            }
            return env;
        } catch (Fail f) {
            System.out.println("[fours-server] /api/" + path + " refused: " + f.getMessage());
            return obj("result", "1", "resultNote", f.getMessage());
        }
    }

    static JsonObject ok(JsonElement data) {
        return obj("result", "0", "resultNote", "成功", "data", data);
    }

    String smsCode(String phone) {
        return codes.get(phone);
    }

    /** The newest order of a user (recharge or VIP), or null. */
    String lastOrder(String uid) {
        return orders.stream().filter(o -> is(o, "uid", uid)).map(o -> s(o, "id")).findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- helpers

    private void on(String path, Function<JsonObject, Object> h) {
        routes.put(path, h);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean has(String v) {
        return v != null && !v.isEmpty();
    }

    private static boolean is(JsonObject o, String k, String v) {
        return v != null && v.equals(s(o, k));
    }

    private static String need(JsonObject r, String k) {
        String v = s(r, k);
        if (!has(v)) {
            throw new Fail("缺少参数" + k);
        }
        return v;
    }

    private static int n(String v) {
        try {
            return (int) Double.parseDouble(v);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double dbl(String v) {
        try {
            return Double.parseDouble(v);
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    private static void put(JsonObject o, String k, Object v) {
        if (v instanceof JsonElement) {
            o.add(k, (JsonElement) v);
        } else if (v != null) {
            o.addProperty(k, String.valueOf(v));
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            if (s(from, k) != null) {
                put(to, k, s(from, k));
            }
        }
    }

    private static String flag(boolean b) {
        return b ? "1" : "0";
    }

    private String id() {
        return String.valueOf(seq++);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private JsonArray arr(String k) {
        return seed.has(k) ? seed.getAsJsonArray(k) : new JsonArray();
    }

    private static <T extends JsonElement> JsonObject find(Iterable<T> rows, String k, String v, String error) {
        for (T e : rows) {
            if (is(e.getAsJsonObject(), k, v)) {
                return e.getAsJsonObject();
            }
        }
        if (error != null) {
            throw new Fail(error);
        }
        return null;
    }

    private static JsonObject pair(List<JsonObject> rows, String a, String av, String b, String bv) {
        return rows.stream().filter(o -> is(o, a, av) && is(o, b, bv)).findFirst().orElse(null);
    }

    private static List<JsonObject> where(List<JsonObject> rows, Predicate<JsonObject> p) {
        return rows.stream().filter(p).collect(Collectors.toList());
    }

    private static long count(List<JsonObject> rows, String k, String v) {
        return rows.stream().filter(o -> is(o, k, v)).count();
    }

    /** {count, last, list} of the page pageNo (1-based) of pageSize items; no pageSize = all. */
    private static <T> JsonObject page(List<T> all, JsonObject r, Function<T, JsonElement> view) {
        int no = Math.max(1, n(s(r, "pageNo"))), size = n(s(r, "pageSize"));
        if (size <= 0) {
            size = Math.max(1, all.size());
        }
        int from = (int) Math.min(all.size(), (long) (no - 1) * size), to = Math.min(all.size(), from + size);
        JsonArray list = new JsonArray();
        all.subList(from, to).forEach(t -> list.add(view.apply(t)));
        return obj("count", all.size(), "last", flag(to >= all.size()), "list", list);
    }

    private static JsonObject page(List<JsonObject> all, JsonObject r) {
        return page(all, r, o -> o);
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private static double km(double la, double lo, JsonObject o) {
        double la2 = dbl(s(o, "latitude")), lo2 = dbl(s(o, "longitude"));
        if (Double.isNaN(la) || Double.isNaN(lo) || Double.isNaN(la2) || Double.isNaN(lo2)) {
            return Double.MAX_VALUE;
        }
        double dla = Math.toRadians(la2 - la), dlo = Math.toRadians(lo2 - lo);
        double h = Math.pow(Math.sin(dla / 2), 2)
                + Math.cos(Math.toRadians(la)) * Math.cos(Math.toRadians(la2)) * Math.pow(Math.sin(dlo / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    // ---------------------------------------------------------------- users

    private JsonObject user(String id) {
        JsonObject u = id == null ? null : users.get(id);
        if (u == null) {
            throw new Fail("用户不存在");
        }
        return u;
    }

    private JsonObject me(JsonObject r) {
        return user(need(r, "uid"));
    }

    private JsonObject other(JsonObject r) {
        return user(need(r, "otherId"));
    }

    private static String uid(JsonObject u) {
        return s(u, "id");
    }

    private JsonObject byPhone(String phone) {
        return find(users.values(), "phone", phone, null);
    }

    private JsonObject newUser(String phone, JsonObject over) {
        String id = over != null && has(s(over, "id")) ? s(over, "id") : String.valueOf(userSeq + 1);
        userSeq = Math.max(userSeq, Long.parseLong(id));
        JsonObject u = new JsonObject();
        for (String k : ("name icon background pic birthday constellation city signature attribute sexualOri emotion"
                + " purpose occupation height weight vipTime latitude longitude password inviter").split(" ")) {
            put(u, k, "");
        }
        for (String k : "gander auth field6 vipType experience gold diamond popularity realFriend".split(" ")) {
            put(u, k, "0");
        }
        for (String k : STEPS) {
            put(u, k, "0");
        }
        put(u, "id", id);
        put(u, "idNum", String.valueOf(Long.parseLong(id) + 90000));
        put(u, "phone", phone);
        put(u, "frendImpose", "1");
        put(u, "createDate", now());
        put(u, "activityTime", now());
        put(u, "ry", "ry" + id + Long.toHexString(random.nextLong()));
        if (over != null) {
            over.entrySet().forEach(e -> u.add(e.getKey(), e.getValue()));
        }
        users.put(id, u);
        return u;
    }

    private static String age(JsonObject u) {
        String b = s(u, "birthday");
        try {
            return String.valueOf(Period.between(LocalDate.parse(b.substring(0, 10)), LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static void setBirthday(JsonObject u, String b) {
        b = b.length() == 10 ? b + " 00:00:00" : b;
        put(u, "birthday", b);
        try {
            int md = Integer.parseInt(b.substring(5, 7) + b.substring(8, 10));
            int[] starts = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
            String[] names = "摩羯座 水瓶座 双鱼座 白羊座 金牛座 双子座 巨蟹座 狮子座 处女座 天秤座 天蝎座 射手座 摩羯座".split(" ");
            int i = 0;
            while (i < starts.length && md >= starts[i]) {
                i++;
            }
            put(u, "constellation", names[i]);
        } catch (RuntimeException ignored) {
            // birthday not in yyyy-MM-dd form: constellation unchanged
        }
    }

    /** A user as the list rows nest it (u, other, beU, replyU ...). */
    private JsonObject mini(String id) {
        JsonObject u = users.get(id), v = new JsonObject();
        if (u == null) {
            put(v, "id", id);
            return v;
        }
        copy(u, v, MINI);
        put(v, "age", age(u));
        return v;
    }

    /** Adds the user's display fields to a row, names prefixed (beName ...) when a prefix is given. */
    private void flat(JsonObject row, String id, String prefix) {
        mini(id).entrySet().forEach(e -> {
            if (!e.getKey().equals("id")) {
                String k = prefix.isEmpty() ? e.getKey() : prefix + Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1);
                row.add(k, e.getValue());
            }
        });
    }

    /** The full profile with its computed values (age, level, follow counts, likes received). */
    private JsonObject profile(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        v.remove("ry");
        String id = uid(u);
        put(v, "age", age(u));
        int exp = n(s(u, "experience"));
        String level = "1", next = "100";
        for (JsonElement e : arr("levels")) {
            next = s(e.getAsJsonObject(), "experience");
            if (n(next) > exp) {
                break;
            }
            level = s(e.getAsJsonObject(), "level");
        }
        put(v, "level", level);
        put(v, "needExperience", n(next) == 0 ? "1" : next);
        put(v, "focus", count(follows, "u", id));
        put(v, "funs", count(follows, "beU", id));
        put(v, "getLike", likes.stream().filter(l -> is(l, "type", "0") && is(l, "owner", id)).count());
        return v;
    }

    private void addExp(JsonObject u, int exp) {
        put(u, "experience", n(s(u, "experience")) + exp);
    }

    /** Marks a daily task of this kind done for today, granting its experience the first time. */
    private void done(JsonObject u, String kind) {
        JsonObject t = find(arr("tasks"), "id", kind, null);
        if (t != null && daily.add(uid(u) + "|" + kind + "|" + today())) {
            addExp(u, n(s(t, "experience")));
        }
    }

    private JsonObject login(JsonObject u) {
        put(u, "activityTime", now());
        JsonObject v = obj("uid", uid(u), "ry", s(u, "ry"));
        copy(u, v, STEPS);
        return v;
    }

    private void checkCode(String phone, String code) {
        if (!code.equals(codes.get(phone))) {
            throw new Fail("验证码错误");
        }
        codes.remove(phone);
    }

    private boolean friendsWith(String a, String b) {
        return pair(friends, "u", a, "other", b) != null;
    }

    private void befriend(String a, String b) {
        if (!friendsWith(a, b)) {
            friends.add(0, obj("id", id(), "u", a, "other", b, "createDate", now()));
            friends.add(0, obj("id", id(), "u", b, "other", a, "createDate", now()));
        }
    }

    /** A row as the app reads it: the user ids under u, other and beU become nested users. */
    private JsonObject view(JsonObject row) {
        JsonObject v = row.deepCopy();
        for (String k : new String[] {"u", "other", "beU"}) {
            if (v.has(k) && v.get(k).isJsonPrimitive()) {
                v.add(k, mini(v.get(k).getAsString()));
            }
        }
        return v;
    }

    /** A user row of the lists: the nested users plus the display fields of the one under key, flat. */
    private JsonObject userRow(JsonObject row, String key) {
        JsonObject v = view(row);
        flat(v, s(row, key), "");
        return v;
    }

    private List<JsonObject> named(List<JsonObject> rows, String key, JsonObject r) {
        String k = s(r, "key");
        return has(k) ? where(rows, o -> String.valueOf(s(users.get(s(o, key)), "name")).contains(k)) : rows;
    }

    // ---------------------------------------------------------------- moments, comments, gifts

    private JsonObject moment(String id) {
        return find(moments, "id", id, "动态不存在或已删除");
    }

    private JsonObject comment(String id) {
        return find(comments, "id", id, "评论不存在或已删除");
    }

    private long likeCount(String type, String id) {
        return likes.stream().filter(l -> is(l, "type", type) && is(l, "id", id)).count();
    }

    private boolean liked(String uid, String type, String id) {
        return likes.stream().anyMatch(l -> is(l, "uid", uid) && is(l, "type", type) && is(l, "id", id));
    }

    private JsonObject momentView(JsonObject m, String viewer) {
        JsonObject v = m.deepCopy();
        String id = s(m, "id"), author = s(m, "uid");
        v.remove("uid");
        flat(v, author, "");
        copy(m, v, "city", "latitude", "longitude");
        v.add("u", mini(author));
        long likeCount = likeCount("0", id), commentCount = count(comments, "circleId", id);
        JsonObject topic = find(arr("topics"), "id", s(m, "topic"), null);
        put(v, "field", topic == null ? "" : s(topic, "name"));
        put(v, "likeCount", likeCount);
        put(v, "commentCount", commentCount);
        put(v, "isLike", flag(liked(viewer, "0", id)));
        put(v, "fire", likeCount + 2 * commentCount);
        put(v, "isRecommend", flag(likeCount + 2 * commentCount >= 5));
        put(v, "userCount", giftLog.stream().filter(g -> is(g, "circleId", id)).map(g -> s(g, "u")).distinct().count());
        return v;
    }

    private JsonObject moments(JsonObject r, Predicate<JsonObject> p, Comparator<JsonObject> order) {
        String viewer = uid(me(r));
        List<JsonObject> l = where(moments, p);
        if (order != null) {
            l.sort(order);
        }
        return page(l, r, m -> momentView(m, viewer));
    }

    private JsonObject commentView(JsonObject c, String viewer) {
        JsonObject v = c.deepCopy();
        String id = s(c, "id");
        JsonObject u = mini(s(c, "uid"));
        v.add("u", u);
        put(v, "userName", s(u, "name"));
        put(v, "userIcon", s(u, "icon"));
        put(v, "likeCount", likeCount("1", id));
        put(v, "isLike", flag(liked(viewer, "1", id)));
        put(v, "replyCount", count(comments, "topId", id));
        if (has(s(c, "replyUid"))) {
            JsonObject ru = mini(s(c, "replyUid"));
            v.add("replyU", ru);
            put(v, "replyName", s(ru, "name"));
            put(v, "replyIcon", s(ru, "icon"));
        }
        JsonObject parent = find(comments, "id", s(c, "parentId"), null);
        put(v, "parentsId", s(c, "parentId"));
        put(v, "parentsContent", parent == null ? "" : s(parent, "content"));
        return v;
    }

    private void notice(String owner, JsonObject actor, String content, String circleId) {
        if (!owner.equals(uid(actor))) {
            notices.add(0, obj("id", id(), "uid", owner, "other", uid(actor), "content", content, "circleId", circleId,
                    "createDate", now()));
        }
    }

    private JsonObject gift(String id) {
        return find(arr("gifts"), "id", id, "礼物不存在");
    }

    private JsonObject giftView(JsonObject g) {
        JsonObject v = g.deepCopy();
        put(v, "num", "1");
        return v;
    }

    private Map<String, Integer> bag(String uid) {
        return bags.computeIfAbsent(uid, k -> new LinkedHashMap<>());
    }

    private void payGold(JsonObject u, int price, String what) {
        int gold = n(s(u, "gold"));
        if (gold < price) {
            throw new Fail("余额不足");
        }
        put(u, "gold", gold - price);
        goldLog.add(0, obj("id", id(), "uid", uid(u), "name", what, "io", "1", "gold", price, "createDate", now()));
    }

    /** Takes a gift from the shop (gold) or the bag, and hands it to the receiver. */
    private void sendGift(JsonObject from, JsonObject to, JsonObject g, boolean fromBag, String circleId) {
        String gid = s(g, "id"), name = s(g, "name");
        int price = n(s(g, "price")), diamond = n(s(g, "diamond"));
        if (fromBag) {
            Map<String, Integer> bag = bag(uid(from));
            if (bag.getOrDefault(gid, 0) <= 0) {
                throw new Fail("背包里没有这个礼物");
            }
            bag.merge(gid, -1, Integer::sum);
        } else {
            payGold(from, price, "送出礼物-" + name);
        }
        giftLog.add(0, obj("id", id(), "u", uid(from), "other", uid(to), "giftId", gid, "circleId", circleId,
                "gold", price, "diamond", diamond, "createDate", now()));
        put(to, "diamond", n(s(to, "diamond")) + diamond);
        diamondLog.add(0, obj("id", id(), "uid", uid(to), "name", "收到礼物-" + name, "diamond", diamond, "type", "0",
                "createDate", now()));
        List<String> ab = new ArrayList<>(List.of(uid(from), uid(to)));
        Collections.sort(ab);
        intimacy.merge(ab.get(0) + "|" + ab.get(1), price, Integer::sum);
        done(from, "gift");
    }

    /** A ranking page: users by the sum of the scores that {@code scores} hands on, highest first. */
    private JsonObject rank(JsonObject r, Consumer<BiConsumer<String, Integer>> scores) {
        me(r);
        Map<String, Integer> total = new LinkedHashMap<>();
        scores.accept((uid, value) -> total.merge(uid, value, Integer::sum));
        List<Map.Entry<String, Integer>> l = new ArrayList<>(total.entrySet());
        l.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        return page(l, r, e -> obj("id", e.getKey(), "u", mini(e.getKey()), "gold", e.getValue()));
    }

    private JsonObject order(JsonObject u, JsonObject r, String kind, JsonObject item, String price, String beId) {
        String payType = has(s(r, "payType")) ? s(r, "payType") : "0";
        JsonObject o = obj("id", "FS" + id(), "uid", uid(u), "beId", beId, "kind", kind, "item", s(item, "id"),
                "price", price, "payType", payType, "status", "0", "createDate", now());
        orders.add(0, o);
        String oid = s(o, "id"), nonce = Long.toHexString(random.nextLong());
        // The WeChat Pay fields carry fixed appid and partnerid values and a sign taken from
        // String.hashCode, not the merchant-key signature that WeChat Pay app payment requires.
        // The payType "1" string has no app_id or sign either, so neither payment SDK can complete
        // the order. No path here moves an order off status "0" or credits gold or VIP for it.
        Object body = "1".equals(payType)
                ? "out_trade_no=" + oid + "&total_amount=" + price + "&subject=" + kind + "-" + s(item, "id")
                : obj("appid", "stand-in", "partnerid", "stand-in", "prepayid", oid, "packageValue", "Sign=WXPay",
                        "noncestr", nonce, "timestamp", java.time.Instant.now().getEpochSecond(),
                        "sign", Integer.toHexString((oid + nonce).hashCode()));
        return obj("body", body, "orderId", oid, "pre_pay_order_status", "0");
    }

    private JsonObject signState(String uid) {
        return signs.computeIfAbsent(uid, k -> obj("allDays", "0", "days", "0", "last", ""));
    }

    private JsonObject signInfo(String uid) {
        JsonObject st = signState(uid);
        boolean signed = is(st, "last", today());
        String days = s(st, "days");
        if (!signed && (!is(st, "last", LocalDate.now().minusDays(1).toString()) || n(days) >= arr("signRewards").size())) {
            days = "0";
        }
        return obj("allDays", s(st, "allDays"), "all_days", s(st, "allDays"), "days", days, "today", flag(signed));
    }

    // ---------------------------------------------------------------- the paths

    private void routes() {
        // ----- auth and account
        on("get-code", r -> {
            String phone = need(r, "phone");
            if (!phone.matches("\\d{6,15}")) {
                throw new Fail("请输入正确的手机号");
            }
            // The code stays in memory and is printed to standard output; no SMS is sent, as a
            // live login backend would do. A test reads the code back through smsCode, and
            // checkCode removes it after the first correct use.
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            System.out.println("[fours-server] SMS code for " + phone + ": " + code);
            return new JsonObject();
        });
        on("code-login", r -> {
            String phone = need(r, "phone");
            checkCode(phone, need(r, "code"));
            JsonObject u = byPhone(phone);
            return login(u != null ? u : newUser(phone, null));
        });
        on("password-login", r -> {
            JsonObject u = byPhone(need(r, "phone"));
            if (u == null) {
                throw new Fail("该手机号尚未注册");
            }
            if (!need(r, "password").equals(s(u, "password"))) {
                throw new Fail("密码错误");
            }
            return login(u);
        });
        on("set-password", r -> {
            JsonObject u = me(r);
            put(u, "password", need(r, "password"));
            copy(r, u, "gander", "icon", "name");
            if (has(s(r, "birthday"))) {
                setBirthday(u, s(r, "birthday"));
            }
            for (String k : STEPS) {
                put(u, k, "1");
            }
            return new JsonObject();
        });
        on("change-password", r -> {
            String phone = need(r, "phone"), password = need(r, "password");
            JsonObject u = byPhone(phone);
            if (u == null) {
                throw new Fail("该手机号尚未注册");
            }
            checkCode(phone, need(r, "code"));
            put(u, "password", password);
            return new JsonObject();
        });

        // ----- profile
        on("user-info", r -> {
            JsonObject me = me(r), o = other(r);
            JsonObject v = profile(o);
            if (me != o) {
                visits.removeIf(x -> is(x, "u", uid(me)) && is(x, "other", uid(o)));
                visits.add(0, obj("id", id(), "u", uid(me), "other", uid(o), "createDate", now()));
                put(o, "popularity", n(s(o, "popularity")) + 1);
                put(v, "popularity", s(o, "popularity"));
                put(v, "isFocus", flag(pair(follows, "u", uid(me), "beU", uid(o)) != null));
                put(v, "isFriend", flag(friendsWith(uid(me), uid(o))));
            }
            return v;
        });
        // auth: "0" none, "2" real name checked, "1" fully verified (real name, then real person)
        on("real-name-auth", r -> {
            JsonObject u = me(r);
            String name = s(r, "name") == null ? "" : s(r, "name").trim(), idCard = String.valueOf(s(r, "idCard"));
            if (name.isEmpty()) {
                throw new Fail("请输入真实姓名");
            }
            if (!idCard.matches("[0-9]{17}[0-9Xx]")) {
                throw new Fail("请输入18位身份证号码");
            }
            realNames.put(uid(u), obj("name", name, "idCard", idCard.toUpperCase(), "createDate", now()));
            if (!is(u, "auth", "1")) {
                put(u, "auth", "2");
            }
            return profile(u);
        });
        on("real-auth", r -> {
            JsonObject u = me(r);
            if (!is(u, "auth", "2") && !is(u, "auth", "1")) {
                throw new Fail("请先完成实名认证");
            }
            if (!has(s(r, "photo"))) {
                throw new Fail("请上传认证照片");
            }
            realNames.computeIfAbsent(uid(u), k -> new JsonObject()).addProperty("photo", s(r, "photo"));
            put(u, "auth", "1");
            return profile(u);
        });
        on("edit-info", r -> {
            JsonObject u = me(r);
            copy(r, u, "icon", "gander", "background", "pic");
            if (has(s(r, "birthday"))) {
                setBirthday(u, s(r, "birthday"));
            }
            return new JsonObject();
        });
        on("edit-info-base", r -> {
            copy(r, me(r), "constellation", "occupation", "sexualOri", "height", "weight", "emotion", "purpose");
            return new JsonObject();
        });
        on("edit-info-name", r -> {
            put(me(r), "name", need(r, "name"));
            return new JsonObject();
        });
        on("edit-info-signature", r -> {
            put(me(r), "signature", s(r, "signature") == null ? "" : s(r, "signature"));
            return new JsonObject();
        });
        on("heartbeat", r -> {
            JsonObject u = me(r);
            copy(r, u, "latitude", "longitude", "city");
            put(u, "activityTime", now());
            return new JsonObject();
        });
        on("version", r -> seed.getAsJsonObject("version").deepCopy());

        // ----- meet
        on("home-user-list", r -> {
            JsonObject me = me(r);
            String idNum = s(r, "idNum");
            List<JsonObject> l = where(new ArrayList<>(users.values()), u -> u != me && !is(u, "step", "0"));
            if (has(idNum)) {
                l = where(l, u -> is(u, "idNum", idNum));
            } else {
                for (String k : new String[] {"gander", "attribute", "sexualOri"}) {
                    if (has(s(r, k))) {
                        l = where(l, u -> is(u, k, s(r, k)));
                    }
                }
                if (is(r, "auth", "1")) {
                    l = where(l, u -> !is(u, "auth", "0"));
                }
                if (is(r, "vip", "1")) {
                    l = where(l, u -> !is(u, "vipType", "0"));
                }
            }
            if (is(r, "type", "1")) {
                double la = has(s(r, "latitude")) ? dbl(s(r, "latitude")) : dbl(s(me, "latitude"));
                double lo = has(s(r, "longitude")) ? dbl(s(r, "longitude")) : dbl(s(me, "longitude"));
                l.sort(Comparator.comparingDouble(u -> km(la, lo, u)));
            } else {
                l.sort(Comparator.comparing((JsonObject u) -> s(u, "activityTime")).reversed());
            }
            return page(l, r, u -> {
                JsonObject v = profile(u);
                copy(u, v, "latitude", "longitude");
                return v;
            });
        });

        // ----- follow, friends, block, visitors
        on("focus", r -> {
            JsonObject me = me(r), o = other(r);
            if (me == o) {
                throw new Fail("不能关注自己");
            }
            JsonObject row = pair(follows, "u", uid(me), "beU", uid(o));
            if (row != null) {
                follows.remove(row);
            } else {
                follows.add(0, obj("id", id(), "u", uid(me), "beU", uid(o), "createDate", now()));
            }
            return obj("isFocus", flag(row == null));
        });
        Function<JsonObject, JsonElement> followView = f -> {
            JsonObject v = view(f);
            flat(v, s(f, "u"), "");
            flat(v, s(f, "beU"), "be");
            put(v, "status", flag(pair(follows, "u", s(f, "beU"), "beU", s(f, "u")) != null));
            return v;
        };
        on("focus-list", r -> page(named(where(follows, f -> is(f, "u", uid(me(r)))), "beU", r), r, followView));
        on("funs-list", r -> page(named(where(follows, f -> is(f, "beU", uid(me(r)))), "u", r), r, followView));
        on("add-friend", r -> {
            JsonObject me = me(r), o = other(r);
            if (me == o) {
                throw new Fail("不能添加自己为好友");
            }
            if (friendsWith(uid(me), uid(o))) {
                throw new Fail("你们已经是好友了");
            }
            if (is(o, "frendImpose", "2")) {
                throw new Fail("对方拒绝任何人添加好友");
            }
            long sent = applies.stream().filter(a -> is(a, "u", uid(me)) && s(a, "createDate").startsWith(today())).count();
            if (sent >= (is(me, "vipType", "0") ? 10 : 30)) {
                throw new Fail("今日好友申请次数超过上限");
            }
            String giftId = null;
            if (is(r, "type", "1")) {
                JsonObject g = gift(need(r, "giftId"));
                sendGift(me, o, g, is(r, "giftType", "1"), null);
                giftId = s(g, "id");
            }
            applies.removeIf(a -> is(a, "u", uid(me)) && is(a, "other", uid(o)) && is(a, "status", "0"));
            JsonObject a = obj("id", id(), "u", uid(me), "other", uid(o), "content", s(r, "content"), "giftId", giftId,
                    "status", "0", "createDate", now());
            applies.add(0, a);
            if (is(o, "frendImpose", "0")) {
                put(a, "status", "1");
                befriend(uid(me), uid(o));
            }
            return new JsonObject();
        });
        on("apply-list", r -> page(where(applies, a -> is(a, "other", uid(me(r)))), r, a -> userRow(a, "u")));
        on("check-apply", r -> {
            JsonObject me = me(r);
            JsonObject a = find(where(applies, x -> is(x, "other", uid(me))), "id", need(r, "id"), "申请不存在");
            if (!is(a, "status", "0")) {
                throw new Fail("该申请已处理");
            }
            boolean accept = is(r, "type", "0");
            put(a, "status", accept ? "1" : "2");
            if (accept) {
                befriend(uid(me), s(a, "u"));
            }
            return new JsonObject();
        });
        on("friend-list", r -> page(named(where(friends, f -> is(f, "u", uid(me(r)))), "other", r), r, f -> userRow(f, "other")));
        on("del-friend", r -> {
            String a = uid(me(r)), b = uid(other(r));
            friends.removeIf(f -> is(f, "u", a) && is(f, "other", b) || is(f, "u", b) && is(f, "other", a));
            return new JsonObject();
        });
        on("is-blacklist", r -> obj("status", flag(pair(blocks, "u", uid(me(r)), "other", uid(other(r))) != null)));
        on("to-blacklist", r -> {
            JsonObject me = me(r), o = other(r);
            if (me == o) {
                throw new Fail("不能拉黑自己");
            }
            JsonObject row = pair(blocks, "u", uid(me), "other", uid(o));
            if (row != null) {
                blocks.remove(row);
            } else {
                blocks.add(0, obj("id", id(), "u", uid(me), "other", uid(o), "createDate", now()));
            }
            return obj("status", flag(row == null));
        });
        on("blacklist-list", r -> page(where(blocks, b -> is(b, "u", uid(me(r)))), r, b -> userRow(b, "other")));
        on("visit-list", r -> page(named(where(visits, v -> is(v, "other", uid(me(r)))), "u", r), r, v -> {
            JsonObject row = userRow(v, "u");
            row.add("other", row.get("u"));
            return row;
        }));

        // ----- moments
        on("issue-circle", r -> {
            JsonObject me = me(r);
            String content = s(r, "content") == null ? "" : s(r, "content"), pic = s(r, "pic") == null ? "" : s(r, "pic");
            if (content.trim().isEmpty() && pic.isEmpty()) {
                throw new Fail("内容不能为空");
            }
            if (has(s(r, "topic"))) {
                find(arr("topics"), "id", s(r, "topic"), "话题不存在");
            }
            JsonObject m = obj("id", id(), "uid", uid(me), "content", content, "pic", pic, "topic", s(r, "topic"),
                    "createDate", now(), "top", "0");
            copy(r, m, "voice", "video", "city", "longitude", "latitude", "province", "notice", "visual", "canComment");
            moments.add(0, m);
            done(me, "moment");
            return new JsonObject();
        });
        on("circle-list-recommend", r -> moments(r, m -> true, null));
        on("circle-list-focus", r -> {
            String me = uid(me(r));
            return moments(r, m -> pair(follows, "u", me, "beU", s(m, "uid")) != null, null);
        });
        on("circle-list-distance", r -> {
            JsonObject me = me(r);
            double la = has(s(r, "latitude")) ? dbl(s(r, "latitude")) : dbl(s(me, "latitude"));
            double lo = has(s(r, "longitude")) ? dbl(s(r, "longitude")) : dbl(s(me, "longitude"));
            return moments(r, m -> true, Comparator.comparingDouble(m -> km(la, lo, m)));
        });
        on("circle-list-my", r -> {
            String author = uid(other(r));
            return moments(r, m -> is(m, "uid", author), Comparator.comparing((JsonObject m) -> s(m, "top")).reversed());
        });
        on("circle-list-my-interaction", r -> {
            String me = uid(me(r));
            return moments(r, m -> liked(me, "0", s(m, "id"))
                    || comments.stream().anyMatch(c -> is(c, "uid", me) && is(c, "circleId", s(m, "id"))), null);
        });
        on("circle-list-topic", r -> {
            String topic = need(r, "topic");
            return moments(r, m -> is(m, "topic", topic), is(r, "type", "1")
                    ? Comparator.comparingLong((JsonObject m) -> likeCount("0", s(m, "id")) + 2 * count(comments, "circleId", s(m, "id"))).reversed()
                    : null);
        });
        on("circle-detail", r -> momentView(moment(need(r, "id")), uid(me(r))));
        on("circle-top", r -> {
            JsonObject m = moment(need(r, "id"));
            if (!is(m, "uid", uid(me(r)))) {
                throw new Fail("只能置顶自己的动态");
            }
            put(m, "top", is(m, "top", "1") ? "0" : "1");
            return obj("top", s(m, "top"));
        });
        on("circle-del", r -> {
            JsonObject m = moment(need(r, "id"));
            String id = s(m, "id");
            if (!is(m, "uid", uid(me(r)))) {
                throw new Fail("只能删除自己的动态");
            }
            moments.remove(m);
            Set<String> gone = comments.stream().filter(c -> is(c, "circleId", id)).map(c -> s(c, "id")).collect(Collectors.toSet());
            comments.removeIf(c -> is(c, "circleId", id));
            likes.removeIf(l -> is(l, "type", "0") && is(l, "id", id) || is(l, "type", "1") && gone.contains(s(l, "id")));
            notices.removeIf(x -> is(x, "circleId", id));
            return new JsonObject();
        });

        // ----- likes and comments
        on("like", r -> {
            JsonObject me = me(r);
            String type = need(r, "type"), id = need(r, "id");
            JsonObject target = "0".equals(type) ? moment(id) : comment(id);
            String owner = s(target, "uid"), circle = "0".equals(type) ? id : s(target, "circleId");
            JsonObject row = likes.stream().filter(l -> is(l, "uid", uid(me)) && is(l, "type", type) && is(l, "id", id))
                    .findFirst().orElse(null);
            if (row != null) {
                likes.remove(row);
            } else {
                likes.add(0, obj("uid", uid(me), "type", type, "id", id, "owner", owner, "createDate", now()));
                notice(owner, me, "0".equals(type) ? "赞了你的动态" : "赞了你的评论", circle);
                done(me, "like");
            }
            return obj("isLike", flag(row == null), "likeCount", likeCount(type, id));
        });
        on("comment", r -> {
            JsonObject me = me(r), m = moment(need(r, "circleId"));
            String content = need(r, "content");
            comments.add(obj("id", id(), "circleId", s(m, "id"), "uid", uid(me), "content", content, "type", "0",
                    "createDate", now()));
            notice(s(m, "uid"), me, "评论了你的动态：" + content, s(m, "id"));
            done(me, "comment");
            return new JsonObject();
        });
        on("comment-reply", r -> {
            JsonObject me = me(r), parent = comment(need(r, "parentId"));
            String content = need(r, "content");
            boolean toReply = has(s(parent, "topId"));
            String replyUid = has(s(r, "replyUid")) ? s(r, "replyUid") : s(parent, "uid");
            comments.add(obj("id", id(), "circleId", s(parent, "circleId"), "uid", uid(me), "content", content,
                    "parentId", s(parent, "id"), "topId", toReply ? s(parent, "topId") : s(parent, "id"),
                    "type", flag(toReply), "replyUid", replyUid, "createDate", now()));
            notice(s(parent, "uid"), me, "回复了你的评论：" + content, s(parent, "circleId"));
            done(me, "comment");
            return new JsonObject();
        });
        on("comment-fir", r -> {
            String viewer = uid(me(r)), id = need(r, "id");
            List<JsonObject> l = where(comments, c -> is(c, "circleId", id) && !has(s(c, "topId")));
            Collections.reverse(l);
            return page(l, r, c -> commentView(c, viewer));
        });
        on("comment-sec", r -> {
            String viewer = uid(me(r)), top = need(r, "commentId");
            return page(where(comments, c -> is(c, "topId", top)), r, c -> commentView(c, viewer));
        });

        // ----- topics and notices
        Function<JsonObject, JsonElement> topicView = t -> {
            JsonObject v = t.deepCopy();
            put(v, "talk", count(moments, "topic", s(t, "id")));
            put(v, "rc", n(s(t, "rc")));
            return v;
        };
        on("topic-list", r -> {
            String key = s(r, "key");
            return page(where(list(arr("topics")), t -> !has(key) || s(t, "name").contains(key)), r, topicView);
        });
        on("topic-detail", r -> {
            JsonObject t = find(arr("topics"), "id", need(r, "id"), "话题不存在");
            put(t, "rc", n(s(t, "rc")) + 1);
            return topicView.apply(t);
        });
        on("user-msg", r -> page(where(notices, x -> is(x, "uid", uid(me(r)))), r, x -> {
            JsonObject v = userRow(x, "other");
            put(v, "otherName", s(v, "name"));
            put(v, "otherIcon", s(v, "icon"));
            JsonObject m = find(moments, "id", s(x, "circleId"), null);
            String pic = m == null ? "" : s(m, "pic").split("\\|")[0];
            v.add("circle", obj("id", s(x, "circleId"), "content", m == null ? "" : s(m, "content"), "pic", pic));
            put(v, "pic", pic);
            return v;
        }));

        // ----- gifts
        on("gift-list", r -> page(list(arr("gifts")), r, this::giftView));
        on("gift-list-friend", r -> page(where(list(arr("gifts")), g -> is(g, "friend", "1")), r, this::giftView));
        on("gift-list-warehouse", r -> {
            List<Map.Entry<String, Integer>> l = bag(uid(me(r))).entrySet().stream().filter(e -> e.getValue() > 0)
                    .collect(Collectors.toList());
            return page(l, r, e -> {
                JsonObject v = giftView(gift(e.getKey()));
                put(v, "count", e.getValue());
                return v;
            });
        });
        on("send-gift", r -> {
            JsonObject me = me(r), o = other(r);
            if (me == o) {
                throw new Fail("不能给自己送礼物");
            }
            sendGift(me, o, gift(need(r, "giftId")), is(r, "giftType", "1"), s(r, "circleId"));
            return obj("gold", s(me, "gold"));
        });
        Function<JsonObject, JsonElement> giftRow = g -> {
            JsonObject v = view(g), gift = find(arr("gifts"), "id", s(g, "giftId"), null);
            if (gift != null) {
                v.add("gift", gift.deepCopy());
                put(v, "giftName", s(gift, "name"));
                put(v, "giftIcon", s(gift, "icon"));
            }
            return v;
        };
        on("gift-list-receive", r -> page(where(giftLog, g -> is(g, "other", uid(me(r)))), r, giftRow));
        on("gift-list-send", r -> page(where(giftLog, g -> is(g, "u", uid(me(r)))), r, giftRow));
        on("gift-list-wall", r -> {
            Map<String, Long> got = giftLog.stream().filter(g -> is(g, "other", uid(me(r))))
                    .collect(Collectors.groupingBy(g -> s(g, "giftId"), LinkedHashMap::new, Collectors.counting()));
            return page(new ArrayList<>(got.entrySet()), r, e -> {
                JsonObject v = giftView(gift(e.getKey()));
                put(v, "count", e.getValue());
                return v;
            });
        });
        on("intimacy-list", r -> {
            String me = uid(me(r));
            List<Map.Entry<String, Integer>> l = intimacy.entrySet().stream()
                    .filter(e -> List.of(e.getKey().split("\\|")).contains(me))
                    .sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).collect(Collectors.toList());
            return page(l, r, e -> {
                String[] ab = e.getKey().split("\\|");
                return obj("id", e.getKey(), "other", mini(ab[0].equals(me) ? ab[1] : ab[0]), "intimacy", e.getValue(),
                        "gold", e.getValue(), "type", "0");
            });
        });
        // charm: gold of the gifts received; treasure: gold of the gifts sent; intimacy: sum over one's friendships
        on("rank-charm", r -> rank(r, score -> giftLog.forEach(g -> score.accept(s(g, "other"), n(s(g, "gold"))))));
        on("rank-treasure", r -> rank(r, score -> giftLog.forEach(g -> score.accept(s(g, "u"), n(s(g, "gold"))))));
        on("rank-intimacy", r -> rank(r, score -> intimacy.forEach((pair, value) -> {
            for (String u : pair.split("\\|")) {
                score.accept(u, value);
            }
        })));

        // ----- wallet, payments, VIP
        on("recharge-list", r -> page(list(arr("recharges")), r));
        on("recharge-pay", r -> {
            JsonObject me = me(r), pkg = find(arr("recharges"), "id", need(r, "id"), "充值套餐不存在");
            return order(me, r, "recharge", pkg, s(pkg, "price"), uid(me));
        });
        on("vip-list", r -> {
            String type = has(s(r, "type")) ? s(r, "type") : "0";
            return page(where(list(arr("vipPlans")), p -> is(p, "type", type)), r);
        });
        on("vip-pay", r -> {
            JsonObject me = me(r), plan = find(arr("vipPlans"), "id", need(r, "id"), "会员套餐不存在");
            String beId = is(r, "isSend", "1") ? uid(user(s(r, "beId"))) : uid(me);
            return order(me, r, "vip", plan, s(plan, "androidNow"), beId);
        });
        on("vip-record", r -> page(where(orders, o -> is(o, "uid", uid(me(r))) && is(o, "kind", "vip")), r,
                o -> obj("name", s(find(arr("vipPlans"), "id", s(o, "item"), null), "name"), "price", s(o, "price"),
                        "payType", s(o, "payType"), "status", s(o, "status"), "createDate", s(o, "createDate"))));
        on("gold-record", r -> page(where(goldLog, g -> is(g, "uid", uid(me(r)))), r));
        on("publicity", r -> page(where(goldLog, g -> is(g, "uid", uid(me(r)))), r));
        on("diamond-record", r -> page(where(diamondLog, g -> is(g, "uid", uid(me(r)))), r));
        on("diamond-withdraw-list", r -> page(where(withdrawals, g -> is(g, "uid", uid(me(r)))), r));

        // ----- tasks, sign-in, invitations, misc
        on("usual-task-list", r -> {
            String me = uid(me(r));
            return page(list(arr("tasks")), r, t -> {
                JsonObject v = t.deepCopy();
                put(v, "complete", flag(daily.contains(me + "|" + s(t, "id") + "|" + today())));
                return v;
            });
        });
        on("task-user", r -> {
            JsonObject u = me(r);
            String id = uid(u);
            boolean profile = true;
            for (String k : "name icon birthday signature occupation height weight".split(" ")) {
                profile &= has(s(u, k));
            }
            return obj("t1", flag(profile), "t2", flag(!is(u, "vipType", "0")), "t3", flag(!is(u, "auth", "0")),
                    "t4", flag(has(s(u, "pic")) && s(u, "pic").split("\\|").length >= 3), "t5", flag(has(s(u, "attribute"))),
                    "t6", "0", "t7", "0", "t8", flag(count(friends, "u", id) >= 5), "t9", "0",
                    "t10", flag(count(new ArrayList<>(users.values()), "inviter", id) >= 5), "t11", "0");
        });
        on("sign-in-list", r -> {
            me(r);
            return page(list(arr("signRewards")), r, d -> {
                JsonObject v = d.deepCopy();
                if (has(s(d, "gift"))) {
                    v.add("gift", giftView(gift(s(d, "gift"))));
                }
                return v;
            });
        });
        on("sign-info", r -> signInfo(uid(me(r))));
        on("sign-in", r -> {
            JsonObject me = me(r);
            JsonObject info = signInfo(uid(me)), st = signState(uid(me));
            if (is(info, "today", "1")) {
                throw new Fail("今天已经签到过了");
            }
            int day = n(s(info, "days")) + 1;
            JsonObject reward = arr("signRewards").get(day - 1).getAsJsonObject();
            addExp(me, n(s(reward, "gold")));
            if (has(s(reward, "gift"))) {
                bag(uid(me)).merge(s(reward, "gift"), Math.max(1, n(s(reward, "count"))), Integer::sum);
            }
            put(st, "days", day);
            put(st, "allDays", n(s(st, "allDays")) + 1);
            put(st, "last", today());
            done(me, "sign");
            return signInfo(uid(me));
        });
        on("friends-list", r -> {
            String me = uid(me(r));
            List<JsonObject> l = where(new ArrayList<>(users.values()), u -> is(u, "inviter", me));
            Collections.reverse(l);
            return page(l, r, u -> {
                JsonObject v = mini(uid(u));
                put(v, "createDate", s(u, "createDate"));
                return v;
            });
        });
        on("apply-inviter", r -> {
            JsonObject me = me(r);
            promoters.add(obj("id", id(), "uid", uid(me), "name", need(r, "name"), "phone", need(r, "phone"),
                    "remarks", s(r, "remarks"), "createDate", now()));
            return new JsonObject();
        });
        on("add-inviter", r -> {
            JsonObject me = me(r);
            if (has(s(me, "inviter"))) {
                throw new Fail("已经填写过邀请人");
            }
            JsonObject inviter = find(users.values(), "idNum", need(r, "num"), "邀请码不存在");
            if (inviter == me) {
                throw new Fail("不能填写自己的邀请码");
            }
            put(me, "inviter", uid(inviter));
            return new JsonObject();
        });
        on("icon-frame-list", r -> page(list(arr("iconFrames")), r));
        on("opinion", r -> {
            opinions.add(obj("id", id(), "uid", uid(me(r)), "content", need(r, "content"), "createDate", now()));
            return new JsonObject();
        });
        // the app sends the reported user as uid and the reporter as otherId
        on("report", r -> {
            reports.add(obj("id", id(), "reported", uid(me(r)), "reporter", uid(other(r)), "type", s(r, "type"),
                    "content", s(r, "content"), "createDate", now()));
            return new JsonObject();
        });
        on("report-reason", r -> {
            List<JsonObject> l = new ArrayList<>();
            arr("reportReasons").forEach(e -> l.add(obj("id", l.size() + 1, "name", e.getAsString())));
            return page(l, r);
        });
    }
}
