/* Stand-in for the app's back-end server: the endpoints of WorkerOrderApi. Cleaning orders (table cleanOrders, in the
 * shape of CleanOrderInfo plus areaName, houseNumber, contractId and the CleanStepBean lists) are seen by the employees
 * of their area; their state (0-6, the list's tabs) moves by confirm/reject/cancel/rework, each step logged.
 * New orders are made for the houses of table cleanHouses. */
package com.britelin.jroommanager.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkerOrderApiHandler extends ApiHandler {
    static final String[] STATES = {"待确认", "待派单", "待上门", "待完工", "待审核", "已完成", "已取消"};
    static final Map<Integer, String> TYPES = new HashMap<>();
    /** The list's search fields by keyType 1-4; no keyType searches them all. */
    private static final String[] KEY_FIELDS = {"cleanNumber", "address", "houseNumber", "contractId"};
    /** The new-order search's fields by type 6-8. */
    private static final Map<String, String> HOUSE_FIELDS = new HashMap<>();

    static {
        String[] names = {"深度", "双周", "退租", "消杀", "日常", "紧急", "业主解约", "首次双周"};
        for (int i = 0; i < names.length; i++) TYPES.put(1 << i, names[i] + "保洁");
        HOUSE_FIELDS.put("6", "houseNumber");
        HOUSE_FIELDS.put("7", "contractId");
        HOUSE_FIELDS.put("8", "address");
    }

    public WorkerOrderApiHandler(Store store) {
        super(store);
    }

    @Override
    protected void register(Map<String, Endpoint> routes) {
        routes.put("/workorder/cleanOrderList", this::list);
        routes.put("/workorder/cleanOrderStateCount", this::counts);
        routes.put("/workorder/cleanOrderInfo", r -> cleanOrder(store, signedIn(r), r.get("id")));
        routes.put("/workorder/cleanOrderHistory", this::history);
        routes.put("/workorder/confirmCleanOrder", r -> change(r, "确认", 1, 0));
        routes.put("/workorder/rejectCleanOrder", r -> change(r, "驳回", 6, 0));
        routes.put("/workorder/cancelCleanOrder", r -> change(r, "取消", 6, 1, 2, 3, 4));
        routes.put("/workorder/cancelRework", this::cancelRework);
        routes.put("/workorder/remarkCleanOrder", this::remark);
        routes.put("/workorder/designateCleanOrder", this::designate);
        routes.put("/workorder/queryCleanOrderBaseInfo", this::searchHouses);
        routes.put("/workorder/cleanOrderProvider", this::provider);
        routes.put("/workorder/addCleanOrder", this::add);
    }

    /** The user's area's orders, newest number first. */
    private List<JsonObject> visible(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : store.table("cleanOrders")) if (str(user, "areaName").equals(str(o, "areaName"))) list.add(o);
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "cleanNumber")).reversed());
        return list;
    }

    static JsonObject cleanOrder(Store store, JsonObject user, String id) {
        JsonObject o = store.find("cleanOrders", "pkId", id);
        if (o == null || !str(user, "areaName").equals(str(o, "areaName"))) throw new Refusal(BAD_INPUT, "保洁单不存在");
        return o;
    }

    static void setState(JsonObject o, int state) {
        o.addProperty("cleanState", state);
        o.addProperty("cleanStateName", STATES[state]);
    }

    static void log(JsonObject o, JsonObject user, String content) {
        JsonObject entry = new JsonObject();
        entry.add("people", user.get("userName"));
        entry.addProperty("date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        entry.addProperty("content", content);
        o.getAsJsonArray("operateLogVoList").add(entry);
    }

    /** CleanOrderListBean: filtered by types ("1,8"), state and keyword, page pageNum counted from 0. */
    private Object list(Request r) {
        String types = r.get("cleanType"), keyword = r.get("keyword");
        Integer state = r.integer("cleanState"), pageNum = r.integer("pageNum");
        Integer k = r.integer("keyType");
        if (k != null && (k < 1 || k > KEY_FIELDS.length)) throw new Refusal(BAD_INPUT, "搜索类型错误");
        List<String> fields = k == null ? Arrays.asList(KEY_FIELDS) : Arrays.asList(KEY_FIELDS[k - 1]);
        JsonArray items = new JsonArray();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : visible(signedIn(r))) {
            if (types != null && !Arrays.asList(types.split(",")).contains(str(o, "cleanType"))) continue;
            if (state != null && state != num(o, "cleanState")) continue;
            if (keyword != null && fields.stream().noneMatch(f -> String.valueOf(str(o, f)).contains(keyword))) continue;
            rows.add(o);
        }
        for (JsonObject o : page(rows, pageNum == null ? null : pageNum + 1, r.integer("pageSize"))) {
            JsonObject item = new JsonObject(), purify = o.getAsJsonObject("purifyInfoVo");
            for (String f : Arrays.asList("pkId", "address", "cleanNumber", "cleanStateName", "cleanTypeName")) item.add(f, o.get(f));
            for (String f : Arrays.asList("visitTime", "expectVisitTime", "rework")) item.add(f, purify.get(f));
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        return answer;
    }

    /** CleanNumBean per tab: all, then each state. */
    private Object counts(Request r) {
        List<JsonObject> orders = visible(signedIn(r));
        JsonArray answer = new JsonArray();
        for (int s = -1; s < STATES.length; s++) {
            int state = s;
            JsonObject bean = new JsonObject();
            bean.addProperty("cleanState", s);
            bean.addProperty("cleanStateName", s < 0 ? "全部" : STATES[s]);
            bean.addProperty("stateCount", orders.stream().filter(o -> state < 0 || num(o, "cleanState") == state).count());
            answer.add(bean);
        }
        return answer;
    }

    /** CleanStepBean. */
    private Object history(Request r) {
        JsonObject o = cleanOrder(store, signedIn(r), r.get("id")), answer = new JsonObject();
        for (String f : Arrays.asList("cleanStateName", "address", "hasTimeout", "feedbackInfoVoList", "operateLogVoList")) answer.add(f, o.get(f));
        answer.add("rework", o.getAsJsonObject("purifyInfoVo").get("rework"));
        return answer;
    }

    /** Moves an order in one of the from states to state to. */
    private Object change(Request r, String action, int to, int... from) {
        JsonObject user = signedIn(r), o = cleanOrder(store, user, r.get("id"));
        if (Arrays.stream(from).noneMatch(s -> s == num(o, "cleanState"))) {
            throw new Refusal(BAD_INPUT, "保洁单" + str(o, "cleanStateName") + "，不能" + action);
        }
        setState(o, to);
        log(o, user, action + "保洁单");
        return null;
    }

    /** Drops the rework in progress: the order is done again as before it. */
    private Object cancelRework(Request r) {
        JsonObject user = signedIn(r), o = cleanOrder(store, user, r.get("id")), purify = o.getAsJsonObject("purifyInfoVo");
        int state = (int) num(o, "cleanState");
        if (!purify.get("rework").getAsBoolean() || state < 1 || state > 4) throw new Refusal(BAD_INPUT, "没有进行中的返工");
        JsonArray reworks = o.getAsJsonArray("reworkInfoVoList");
        reworks.remove(reworks.size() - 1);
        purify.addProperty("rework", reworks.size() > 0);
        setState(o, 5);
        log(o, user, "取消返工");
        return null;
    }

    private Object remark(Request r) {
        JsonObject user = signedIn(r), o = cleanOrder(store, user, r.get("id"));
        String remark = r.need("remark", "请输入备注");
        if (num(o, "cleanState") < 1 || num(o, "cleanState") > 4) throw new Refusal(BAD_INPUT, "保洁单" + str(o, "cleanStateName") + "，不能备注");
        o.getAsJsonObject("purifyInfoVo").addProperty("remark", remark);
        log(o, user, "备注：" + remark);
        return null;
    }

    /** id is the service's pkId (purifyInfoVo); the visit of the rework in progress, if any, gets the new date. */
    private Object designate(Request r) {
        JsonObject user = signedIn(r), o = null;
        for (JsonObject c : store.table("cleanOrders")) {
            if (str(c.getAsJsonObject("purifyInfoVo"), "pkId").equals(r.get("id"))) o = cleanOrder(store, user, str(c, "pkId"));
        }
        if (o == null) throw new Refusal(BAD_INPUT, "保洁单不存在");
        String day = date(r.need("appointTime", "请选择日期"));
        if (num(o, "cleanState") < 1 || num(o, "cleanState") > 2) throw new Refusal(BAD_INPUT, "保洁单" + str(o, "cleanStateName") + "，不能重新指派");
        JsonObject service = o.getAsJsonObject("purifyInfoVo");
        JsonArray reworks = o.getAsJsonArray("reworkInfoVoList");
        if (service.get("rework").getAsBoolean()) service = reworks.get(reworks.size() - 1).getAsJsonObject();
        service.addProperty("visitTime", day);
        log(o, user, "重新指派上门日期：" + day);
        return null;
    }

    private static String date(String s) {
        try {
            return LocalDate.parse(s).toString();
        } catch (DateTimeParseException e) {
            throw new Refusal(BAD_INPUT, "日期格式错误");
        }
    }

    /** CleanOrderSearch list: the area's houses whose field (type 8 address, 7 contract, 6 house number) holds the word. */
    private Object searchHouses(Request r) {
        JsonObject user = signedIn(r);
        String field = HOUSE_FIELDS.get(r.need("type", "请选择搜索类型")), word = r.get("searchWord");
        if (field == null) throw new Refusal(BAD_INPUT, "搜索类型错误");
        JsonArray answer = new JsonArray();
        for (JsonObject h : store.table("cleanHouses")) {
            if (str(user, "areaName").equals(str(h, "areaName")) && (word == null || str(h, field).contains(word))) answer.add(h);
        }
        return answer;
    }

    private JsonObject house(JsonObject user, String field, String value) {
        JsonObject h = store.find("cleanHouses", field, value);
        if (h == null || !str(user, "areaName").equals(str(h, "areaName"))) throw new Refusal(BAD_INPUT, "房源不存在");
        return h;
    }

    private Object provider(Request r) {
        JsonObject h = house(signedIn(r), "contractId", r.need("contractId", "请选择合同"));
        return store.find("cleanProviders", "pkId", str(h, "providerId"));
    }

    /** A new order for the house: an emergency one waits for confirmation (state 0), the others for dispatch (1). */
    private Object add(Request r) {
        JsonObject user = signedIn(r), h = house(user, "houseNumber", r.need("houseNumber", "请选择房源"));
        Integer type = r.integer("type");
        if (type == null || !Arrays.asList(8, 16, 32).contains(type)) throw new Refusal(BAD_INPUT, "请选择保洁类型");
        String area = r.need("area", "请选择保洁区域"), day = date(r.need("date", "请选择上门时间"));
        List<JsonObject> orders = store.table("cleanOrders");
        int n = orders.size() + 1;
        JsonObject o = new JsonObject(), purify = new JsonObject();
        o.addProperty("pkId", "c" + n);
        o.addProperty("cleanNumber", "BJ" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", n));
        o.addProperty("cleanType", type);
        o.addProperty("cleanTypeName", TYPES.get(type));
        setState(o, type == 32 ? 0 : 1);
        for (String f : Arrays.asList("address", "houseNumber", "contractId", "areaName")) o.add(f, h.get(f));
        o.addProperty("cleanAreasStr", area);
        o.addProperty("hasTimeout", false);
        purify.addProperty("pkId", "p" + n);
        purify.addProperty("visitTime", day);
        purify.addProperty("expectVisitTime", day);
        purify.add("providerName", store.find("cleanProviders", "pkId", str(h, "providerId")).get("name"));
        purify.addProperty("remark", r.get("remark"));
        purify.addProperty("rework", false);
        purify.add("images", new JsonArray());
        purify.add("reworkImgs", new JsonArray());
        o.add("purifyInfoVo", purify);
        for (String f : Arrays.asList("reworkInfoVoList", "feedbackInfoVoList", "operateLogVoList")) o.add(f, new JsonArray());
        log(o, user, "新增保洁单");
        orders.add(o);
        return null;
    }
}
