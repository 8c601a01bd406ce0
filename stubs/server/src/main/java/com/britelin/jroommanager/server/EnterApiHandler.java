/* Stand-in for the app's back-end server: the endpoints of EnterApi (sign-in, the signed-in user's permissions, the
 * call-centre token, the work-bench figures). /hkapp/login also serves UserApi.loginIn (same path; the password comes
 * there as a form field): the answer carries the fields of both UserBean and User. */
package com.britelin.jroommanager.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class EnterApiHandler extends ApiHandler {
    public EnterApiHandler(Store store) {
        super(store);
    }

    @Override
    protected void register(Map<String, Endpoint> routes) {
        routes.put("/hkapp/login", this::login);
        routes.put("/hkapp/getUserInfo", this::userInfo);
        routes.put("/udesk/getAgentToken", this::agentToken);
        routes.put("/salesData/listSalesDatas", this::salesData);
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
        JsonArray perms = role == null ? new JsonArray() : role.getAsJsonArray("perms");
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

        Map<String, Double> open = new LinkedHashMap<>();
        for (JsonObject t : store.table("todoTypes")) open.put(str(t, "type"), 0d);
        for (JsonObject t : store.table("todos")) if (who.contains(str(t, "userId"))) open.merge(str(t, "type"), 1d, Double::sum);
        JsonArray todos = new JsonArray();
        for (JsonObject t : store.table("todoTypes")) {
            double n = open.get(str(t, "type"));
            if (n > 0) todos.add(sales(str(t, "description"), n, str(t, "type")));
        }
        JsonObject answer = new JsonObject();
        answer.add("salesToDoList", todos);
        answer.add("salesDatasList", figures);
        return answer;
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
}
