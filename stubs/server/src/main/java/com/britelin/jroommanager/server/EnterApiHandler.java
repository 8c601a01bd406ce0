/* Stand-in for the app's back-end server: the endpoints of EnterApi (sign-in, the signed-in user's permissions, the
 * call-centre token, the work-bench figures and the people to choose for them, password and avatar, image uploads,
 * messages). /hkapp/login also serves UserApi.loginIn (same path; the password comes there as a form field): the answer
 * carries the fields of both UserBean and User. */
package com.britelin.jroommanager.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

public class EnterApiHandler extends ApiHandler {
    /** Whose cancellations a person sees, as the cancellation list shows them. */
    private final OrderApiHandler orders;

    public EnterApiHandler(Store store) {
        super(store);
        orders = new OrderApiHandler(store);
    }

    @Override
    protected void register(Map<String, Endpoint> routes) {
        routes.put("/hkapp/login", this::login);
        routes.put("/hkapp/getUserInfo", this::userInfo);
        routes.put("/udesk/getAgentToken", this::agentToken);
        routes.put("/salesData/listSalesDatas", this::salesData);
        routes.put("/salesData/listQueryItems", this::queryItems);
        routes.put("/myzone/changePwd", this::changePwd);
        routes.put("/myzone/changeProfilePic", this::changeProfilePic);
        routes.put("/commonHk/uploadImgHk", this::upload);
        routes.put("/notify/countAllUnread", this::unreadCounts);
        routes.put("/notify/listBy", this::messages);
        routes.put("/notify/readMsg", r -> mark(r, "readFlag"));
        routes.put("/notify/receiveMsg", r -> mark(r, "received"));
        // The configuration-evaluation web page (setting "configEvaluatePage") for the signed-in user.
        routes.put("/configEvaluate/toConfigEvaluateList", r -> {
            JsonObject web = new JsonObject();
            web.addProperty("url", str(store.setting("configEvaluatePage"), "url") + "?userId=" + str(signedIn(r), "userId"));
            return web;
        });
    }

    private Object login(Request r) {
        String account = r.need("userAccount", "请输入账号");
        String password = r.need("password", "请输入密码");
        JsonObject user = store.find("employees", "userAccount", account);
        if (user == null || !password.equals(str(user, "password"))) throw new Refusal(BAD_INPUT, "账号或密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        store.sessions.put(token, str(user, "userId"));
        JsonObject answer = new JsonObject();
        for (String f : Arrays.asList("userId", "userName", "tel", "idNumber", "userSex")) answer.add(f, user.get(f));
        answer.addProperty("token", token);
        answer.addProperty("vaildTime", LocalDateTime.now().plusDays(7).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return answer;
    }

    /** PressionsData: the user, the business menu (the role's functions grouped), the shortcuts and the permission codes. */
    private Object userInfo(Request r) {
        JsonObject user = signedIn(r);
        JsonObject role = store.setting("roles").getAsJsonObject(str(user, "roleCode"));
        JsonArray perms = role == null ? new JsonArray() : role.getAsJsonArray("perms").deepCopy();
        if (user.has("morePerms")) perms.addAll(user.getAsJsonArray("morePerms")); // an employee's own extra codes
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        Map<String, JsonObject> items = new LinkedHashMap<>();
        for (JsonObject f : store.table("functions")) {
            if (!perms.contains(f.get("permCode"))) continue;
            JsonObject item = new JsonObject();
            for (String k : Arrays.asList("functionName", "permCode", "backgroundUrl")) item.add(k, f.get(k));
            items.put(str(f, "permCode"), item);
            groups.computeIfAbsent(str(f, "group"), g -> {
                JsonObject bean = new JsonObject();
                bean.addProperty("functionName", g);
                bean.add("functionList", new JsonArray());
                return bean;
            }).getAsJsonArray("functionList").add(item);
        }
        JsonArray shortcuts = new JsonArray();
        if (role != null) {
            for (JsonElement code : role.getAsJsonArray("shortcuts")) {
                if (items.containsKey(code.getAsString())) shortcuts.add(items.get(code.getAsString()));
            }
        }
        JsonObject answer = new JsonObject();
        for (String f : Arrays.asList("profilePic", "userName", "positionName", "roleCode", "departmentNm")) answer.add(f, user.get(f));
        answer.add("shortcutList", shortcuts);
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        answer.add("permissionList", list);
        answer.add("permissionFunctionList", perms);
        return answer;
    }

    private Object agentToken(Request r) {
        return "agent-" + str(signedIn(r), "userId") + "-" + UUID.randomUUID().toString().substring(0, 8);
    }

    /**
     * WorkData: the figures of the chosen housekeepers (houseKeeperIdsString) or business groups (deptIdsString),
     * else of the user, in the month (searchMonth, yyyy/MM) or between startTime and endTime (yyyy-MM-dd or yyyy/MM);
     * and their open to-dos by type.
     */
    private Object salesData(Request r) {
        JsonObject user = signedIn(r);
        Set<String> who = new HashSet<>();
        String ids = r.get("houseKeeperIdsString"), depts = r.get("deptIdsString");
        if (ids != null) who.addAll(Arrays.asList(ids.split(",")));
        else if (depts != null) {
            Set<String> d = new HashSet<>(Arrays.asList(depts.split(",")));
            for (JsonObject e : store.table("employees")) if (d.contains(str(e, "deptId"))) who.add(str(e, "userId"));
        } else who.add(str(user, "userId"));
        String month = day(r.get("searchMonth")), start = day(r.get("startTime")), end = day(r.get("endTime"));
        if (month == null && (start == null) != (end == null)) throw new Refusal(BAD_INPUT, "请选择开始和结束时间");
        if (start != null && end != null && start.compareTo(end) > 0) throw new Refusal(BAD_INPUT, "开始时间不能晚于结束时间");

        Map<String, Double> sums = new LinkedHashMap<>();
        for (JsonObject m : store.table("metrics")) sums.put(str(m, "id"), 0d);
        for (JsonObject s : store.table("sales")) {
            String date = str(s, "date");
            boolean inTime = month != null ? date.startsWith(month)
                    : start == null || (date.compareTo(start) >= 0 && date.substring(0, Math.min(end.length(), date.length())).compareTo(end) <= 0);
            if (inTime && who.contains(str(s, "userId"))) sums.merge(str(s, "metric"), num(s, "count"), Double::sum);
        }
        JsonArray figures = new JsonArray();
        for (JsonObject m : store.table("metrics")) figures.add(sales(str(m, "description"), sums.get(str(m, "id")), null));

        JsonArray todos = new JsonArray();
        for (JsonObject t : store.table("todoTypes")) {
            long n = pending(str(t, "type"), who);
            if (n > 0) todos.add(sales(str(t, "description"), n, str(t, "type")));
        }
        JsonObject answer = new JsonObject();
        answer.add("salesToDoList", todos);
        answer.add("salesDatasList", figures);
        return answer;
    }

    /** The open records of the to-do type among those that the screen the work bench opens for it lists for one of the
     * people: leases 待交割 (201), renewals 待处理 (203) and follow-ups 待跟进 (209); cancellations waiting to be handled
     * (205) or in review (206) of the leases they see; price adjustments (207) and price models (208) waiting for their
     * approval; rent work orders they handle in progress (210) or waiting to be taken (212); complaints they handle not
     * yet settled (211); their measuring orders not yet done (213) and configuration approvals waiting (214). */
    private long pending(String type, Set<String> who) {
        switch (type) {
            case "201": return count("leases", l -> who.contains(str(l, "userId")) && num(l, "signState") == 1);
            case "203": return count("leases", l -> who.contains(str(l, "userId")) && num(l, "renewState") == 6);
            case "205": return count("cancellations", c -> "0127".contains(str(c, "contractStatus")) && seen(c, who));
            case "206": return count("cancellations", c -> "5".equals(str(c, "contractStatus")) && seen(c, who));
            case "207": return count("adjustPriceOrders", o -> who.contains(str(o, "approverId")) && num(o, "orderStatus") < 5);
            case "208": return count("modelHouses", m -> {
                for (JsonElement a : m.getAsJsonArray("auditInfos")) {
                    if (who.contains(str(a.getAsJsonObject(), "auditorId")) && "1".equals(str(a.getAsJsonObject(), "status"))) return true;
                }
                return false;
            });
            case "209": return count("leases", l -> who.contains(str(l, "userId")) && "1".equals(str(l, "followStatus")));
            case "210": return count("workOrders", o -> who.contains(str(o, "handlerId")) && num(o, "cidtype") == 1 && num(o, "state") == 3);
            case "211": return count("complaints", c -> num(c, "state") < 3 && (who.contains(str(c, "handlerId"))
                    || c.has("synergyIds") && who.stream().anyMatch(id -> c.getAsJsonArray("synergyIds").contains(new JsonPrimitive(id)))));
            case "212": return count("workOrders", o -> who.contains(str(o, "handlerId")) && num(o, "cidtype") == 1 && num(o, "state") == 2);
            case "213": return count("measureOrders", o -> who.contains(str(o, "stewardId"))
                    && num(o, "orderState") < BackHouseApiHandler.STATES.indexOf("已竣工"));
            case "214": return count("gatherApprovals", a -> who.contains(str(a, "userId")) && num(a, "appOrderState") == 2);
            default: return 0;
        }
    }

    private long count(String table, Predicate<JsonObject> open) {
        return store.table(table).stream().filter(open).count();
    }

    /** Whether one of the people sees the cancellation in the cancellation list. */
    private boolean seen(JsonObject cancellation, Set<String> who) {
        JsonObject lease = orders.lease(str(cancellation, "sourceContractId"));
        return who.stream().anyMatch(id -> orders.sees(store.find("employees", "userId", id), lease));
    }

    private static JsonObject sales(String description, double count, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("description", description);
        o.addProperty("count", BigDecimal.valueOf(count).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        o.addProperty("type", type);
        return o;
    }

    /** yyyy/MM[/dd] as yyyy-MM[-dd], the way the store keeps dates; null stays null. */
    private static String day(String s) {
        return s == null ? null : s.replace('/', '-');
    }

    /** WorkerData: the other housekeepers (roles 4 and 5) of the user's area, and the business groups they belong to. */
    private Object queryItems(Request r) {
        JsonObject user = signedIn(r);
        JsonArray keepers = new JsonArray(), depts = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject e : store.table("employees")) {
            if (!str(e, "areaName").equals(str(user, "areaName")) || !Arrays.asList("4", "5").contains(str(e, "roleCode"))) continue;
            if (seen.add(str(e, "deptId"))) {
                JsonObject d = new JsonObject();
                d.add("id", e.get("deptId"));
                d.add("departmentName", e.get("departmentNm"));
                depts.add(d);
            }
            if (e == user) continue;
            JsonObject k = new JsonObject();
            k.add("userId", e.get("userId"));
            k.add("userName", e.get("userName"));
            k.add("userPicture", e.get("profilePic"));
            k.add("departmentId", e.get("deptId"));
            k.add("departmentName", e.get("departmentNm"));
            keepers.add(k);
        }
        JsonObject answer = new JsonObject();
        answer.add("departments", depts);
        answer.add("houseKeepers", keepers);
        return answer;
    }

    /** The signed-in user named by the request's userId (a query or body field); refused for anyone else. */
    private JsonObject self(Request r) {
        JsonObject user = signedIn(r);
        if (!str(user, "userId").equals(r.get("userId"))) throw new Refusal(BAD_INPUT, "只能修改自己的账号");
        return user;
    }

    private Object changePwd(Request r) {
        JsonObject user = self(r);
        String old = r.need("oldPwd", "请输入原密码"), pwd = r.need("newPwd", "请输入新密码");
        if (!old.equals(str(user, "password"))) throw new Refusal(BAD_INPUT, "原密码错误");
        if (pwd.length() < 6) throw new Refusal(BAD_INPUT, "新密码不能少于6位");
        user.addProperty("password", pwd);
        return null;
    }

    private Object changeProfilePic(Request r) {
        JsonObject user = self(r);
        String url = r.need("picUrl", "请上传头像");
        if (store.find("uploads", "imgPath", url) == null) throw new Refusal(BAD_INPUT, "图片不存在");
        user.addProperty("profilePic", url);
        return null;
    }

    /** PicUrlBean of a multipart upload (part "file"); the upload is kept as a record, its bytes as a served file. */
    private Object upload(Request r) {
        JsonObject user = signedIn(r);
        if (!r.body.contains("name=\"file\"")) throw new Refusal(BAD_INPUT, "请选择图片");
        JsonObject up = new JsonObject();
        String key = UUID.randomUUID().toString().replace("-", "");
        String raw = new String(r.bytes, StandardCharsets.ISO_8859_1); // one char per byte, so its indexes are the bytes'
        int from = raw.indexOf("\r\n\r\n", raw.indexOf("name=\"file\"")) + 4;
        int to = raw.indexOf("\r\n" + raw.substring(0, raw.indexOf("\r\n")), from); // the boundary line after the file
        store.files.put("/upload/" + key + ".jpg", Arrays.copyOfRange(r.bytes, from, to));
        up.addProperty("imgKey", key);
        up.addProperty("imgPath", "/upload/" + key + ".jpg");
        up.addProperty("subType", r.integer("subType"));
        up.addProperty("type", r.integer("type"));
        up.addProperty("index", r.integer("index"));
        up.add("userId", user.get("userId"));
        store.table("uploads").add(up);
        return up;
    }

    /** MsgResponse.unreadCount: each message group (setting "msgGroups") with its newest title and unread count. */
    private Object unreadCounts(Request r) {
        String userId = str(signedIn(r), "userId");
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonElement> g : store.setting("msgGroups").entrySet()) {
            JsonObject newest = null;
            int unread = 0;
            for (JsonObject m : mine(userId, g.getKey())) {
                if (newest == null) newest = m;
                if (!"true".equals(str(m, "readFlag"))) unread++;
            }
            JsonObject d = new JsonObject();
            d.addProperty("msgGroup", g.getKey());
            d.add("groupName", g.getValue());
            d.addProperty("newMsg", newest == null ? "暂无消息" : str(newest, "mainTitle"));
            d.addProperty("count", String.valueOf(unread));
            groups.add(d);
        }
        JsonObject answer = new JsonObject();
        answer.add("unreadCount", groups);
        return answer;
    }

    /** MsgResponse.msgs: a page of the user's messages of one group, newest first. */
    private Object messages(Request r) {
        String userId = str(signedIn(r), "userId");
        String group = r.need("msgGroup", "请选择消息分类");
        if (!store.setting("msgGroups").has(group)) throw new Refusal(BAD_INPUT, "消息分类不存在");
        JsonObject answer = new JsonObject();
        answer.add("msgs", array(page(mine(userId, group), r.integer("pageIndex"), r.integer("pageSize"))));
        return answer;
    }

    private List<JsonObject> mine(String userId, String group) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : store.table("msgs")) if (userId.equals(str(m, "userId")) && group.equals(str(m, "msgGroup"))) list.add(m);
        list.sort(Comparator.comparing((JsonObject m) -> str(m, "date")).thenComparing(m -> str(m, "msgId")).reversed());
        return list;
    }

    /** Marks the user's message named by msgId as read (readFlag) or acknowledged (received). */
    private Object mark(Request r, String flag) {
        JsonObject m = store.find("msgs", "msgId", r.need("msgId", "消息不存在"));
        if (m == null || !str(m, "userId").equals(str(signedIn(r), "userId"))) throw new Refusal(BAD_INPUT, "消息不存在");
        m.addProperty(flag, true);
        return null;
    }
}
