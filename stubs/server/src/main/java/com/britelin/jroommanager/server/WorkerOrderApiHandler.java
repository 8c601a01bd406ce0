/* Stand-in for the app's back-end server: the endpoints of WorkerOrderApi. Cleaning orders (table cleanOrders, in the
 * shape of CleanOrderInfo plus areaName, houseNumber, contractId and the CleanStepBean lists) are seen by the employees
 * of their area; their state (0-6, the list's tabs) moves by confirm/reject/cancel/rework, each step logged.
 * New orders are made for the houses of table cleanHouses. Also the rent (cidtype 1) and maintenance (cidtype 0)
 * work orders and the complaints. A work order has a handler (handlerId) and maybe a launcher (launcherId);
 * "top" picks the list: 1 launched by me, 2 handled by me, 3 handled by my partners (other employees of my area).
 * A complaint has a main handler (handlerId) and co-handlers (synergyIds); its list shows 3 and 4 (both 已定责) as 34. */
package com.britelin.jroommanager.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import java.util.function.Predicate;

public class WorkerOrderApiHandler extends ApiHandler {
    private static final String ORDERS = "workOrders", FOLLOWS = "workOrderFollows", TEMPLATES = "workOrderTemplates",
            COMPLAINTS = "complaints", FEEDBACKS = "complaintFeedbacks";
    private static final List<String> ORDER_STATES = Arrays.asList("待派单", "待分配", "待接单", "处理中", "已办结", "已取消", "已关闭");
    private static final List<String> COMPLAINT_STATES = Arrays.asList("待调查", "待确认", "待判罚", "已定责", "已定责", "已撤销");
    private static final List<String> SLOTS = Arrays.asList("9:00--13:00", "13:00--17:00", "17:00--21:00");
    /** A follow-up's result (the state sent) -> its name. */
    private static final String[] FOLLOW_RESULTS = {"处理中", "申请转派", "申请取消", "申请延期", null, "办结"};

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
        routes.put("/workorder/list", this::workOrderList);
        routes.put("/workorder/statecount", this::stateCount);
        routes.put("/workorder/accept", this::accept);
        routes.put("/workorder/detail", this::detail);
        routes.put("/workorder/followList", this::followList);
        routes.put("/workorder/template", this::template);
        routes.put("/workorder/saveFollow", this::saveFollow);
        routes.put("/workorder/searchContract", this::searchContract);
        routes.put("/workorder/searchHouse", this::searchHouse);
        routes.put("/workorder/save", this::save);
        routes.put("/workorder/listComplaints", this::complaints);
        routes.put("/workorder/cplatstatecount", this::complaintCount);
        routes.put("/workorder/detailComplaint", this::complaintDetail);
        routes.put("/workorder/complaintFeedbackList", this::feedbackList);
        routes.put("/workorder/saveFeedback", this::saveFeedback);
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

    // ---- work orders

    /** The orders of the cidtype that the request's top shows to the user and its searchWord matches. */
    private List<JsonObject> orders(Request r, String cidtype) {
        JsonObject user = signedIn(r);
        String top = r.need("top", "参数错误：top");
        Predicate<JsonObject> mine = "1".equals(top) ? o -> str(user, "userId").equals(str(o, "launcherId"))
                : "2".equals(top) ? o -> str(user, "userId").equals(str(o, "handlerId")) : o -> partner(user, str(o, "handlerId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : store.table(ORDERS)) {
            if (cidtype.equals(str(o, "cidtype")) && mine.test(o)
                    && matches(r, o, "ordernumber", "address", "clientUserName", "cidphone")) rows.add(o);
        }
        return rows;
    }

    /** WorkOrderList: the page of the orders in the state (or of the upgrade), as list rows. */
    private Object workOrderList(Request r) {
        String state = r.get("state"), upgrade = r.get("upgrade");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : orders(r, r.need("cidtype", "参数错误：cidtype"))) {
            if ((state == null || state.equals(str(o, "state"))) && (upgrade == null || upgrade.equals(str(o, "upgrade")))) rows.add(o);
        }
        JsonArray items = new JsonArray();
        for (JsonObject o : page(rows, r.integer("pageNum"), r.integer("pageSize"))) {
            JsonObject item = copy(o, "pkid", "ordernumber", "state", "stateName", "typeName", "cidTypeName", "address",
                    "appointmentdate", "appointmenttime", "expireFeedBackState", "expireFeedBackStateName", "concludeState",
                    "clientUserName", "cidphone");
            JsonObject keeper = store.find("employees", "userId", str(o, "handlerId"));
            if (keeper != null) {
                item.add("housekeeperName", keeper.get("userName"));
                item.add("housekeeperPhone", keeper.get("tel"));
                item.add("housekeeperHeadImg", keeper.get("profilePic"));
            }
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        return answer;
    }

    private Object stateCount(Request r) {
        int[] n = new int[6];
        for (JsonObject o : orders(r, r.need("cidType", "参数错误：cidType"))) {
            int state = (int) num(o, "state");
            if (state >= 2 && state <= 5) n[state == 2 ? 0 : state == 3 ? 1 : state]++;
            if (str(o, "upgrade") != null) n[2 + (int) num(o, "upgrade")]++;
        }
        JsonObject answer = new JsonObject();
        String[] names = {"waitAcceptCount", "doingCount", "upgrade1Count", "upgrade2Count", "finishedCount", "canceledCount"};
        for (int i = 0; i < 6; i++) answer.addProperty(names[i], n[i]);
        return answer;
    }

    private JsonObject order(Request r, String key) {
        signedIn(r);
        JsonObject o = store.find(ORDERS, "pkid", r.get(key));
        if (o == null) throw new Refusal(BAD_INPUT, "工单不存在");
        return o;
    }

    /** Takes an order waiting for acceptance that is dispatched to the user or to nobody. */
    private Object accept(Request r) {
        JsonObject user = signedIn(r), o = order(r, "workOrderId");
        if (num(o, "state") != 2) throw new Refusal(BAD_INPUT, "该工单已被接单或已关闭");
        if (str(o, "handlerId") != null && !str(o, "handlerId").equals(str(user, "userId"))) throw new Refusal(BAD_INPUT, "该工单不是派给您的");
        o.add("handlerId", user.get("userId"));
        o.addProperty("supportaccepttime", now());
        setWorkOrderState(o, 3);
        return null;
    }

    /** WorkOrderDetail. */
    private Object detail(Request r) {
        JsonObject o = order(r, "key");
        JsonObject w = copy(o, "ordernumber", "address", "bedroomnum", "telegram", "supplier", "postponeday", "standardcompletedtime",
                "plancompletedhour", "completedhour", "content", "supportaccepttime", "supportdistributetime", "appointmentdate",
                "appointmenttime", "functionregion", "imgList");
        w.add("statename", o.get("stateName"));
        w.add("typename", o.get("typeName"));
        w.add("cidname", o.get("clientUserName"));
        JsonObject handler = store.find("employees", "userId", str(o, "handlerId"));
        if (handler != null) w.add("handler", handler.get("userName"));
        JsonObject answer = new JsonObject();
        answer.add("workOrder", w);
        return answer;
    }

    /** WorkOrderFollowList: the order's follow-ups, newest first. */
    private Object followList(Request r) {
        JsonObject o = order(r, "key");
        JsonArray follows = new JsonArray();
        for (JsonObject f : store.table(FOLLOWS)) if (str(o, "pkid").equals(str(f, "workId"))) follows.add(f);
        JsonObject answer = new JsonObject();
        answer.add("address", o.get("address"));
        answer.add("workOrderStateName", o.get("stateName"));
        answer.add("workOrderTypeName", o.get("typeName"));
        answer.add("workOrderFollow", follows);
        return answer;
    }

    /** WorkOrderTemplateResponseParam: the reasons of a type (0 延期, 1 取消, 2 转派, 3-5 超时). */
    private Object template(Request r) {
        signedIn(r);
        String type = r.need("type", "请选择模板类型");
        JsonArray contents = new JsonArray();
        for (JsonObject t : store.table(TEMPLATES)) if (type.equals(str(t, "type"))) contents.add(copy(t, "pkId", "content"));
        JsonObject answer = new JsonObject();
        answer.add("contents", contents);
        return answer;
    }

    /** A follow-up by the handler of an order in progress; 办结 (5) finishes the order. */
    private Object saveFollow(Request r) {
        JsonObject user = signedIn(r), o = order(r, "workId");
        if (!str(user, "userId").equals(str(o, "handlerId"))) throw new Refusal(BAD_INPUT, "只有工单处理人可以跟进");
        if (num(o, "state") != 3) throw new Refusal(BAD_INPUT, "当前工单状态不可跟进");
        Integer type = r.integer("feedbackType"), state = r.integer("state");
        if (type == null || type < 0 || type > 1) throw new Refusal(BAD_INPUT, "请选择跟进类型");
        if (state == null || state < 0 || state > 5 || FOLLOW_RESULTS[state] == null) throw new Refusal(BAD_INPUT, "请选择跟进结果");
        String content = r.get("content");
        if (content == null || content.length() < 5) throw new Refusal(BAD_INPUT, "跟进内容不能少于5个字");
        if (state >= 1 && state <= 3 && reason(r.get("applyCause"), 3 - state) == null) throw new Refusal(BAD_INPUT, "请选择" + FOLLOW_RESULTS[state].substring(2) + "原因");
        if (state == 3 && (r.integer("applyDay") == null || r.integer("applyDay") < 1)) throw new Refusal(BAD_INPUT, "请输入延期天数");
        if (o.has("expireFeedBackState") && reason(r.get("exceedCause"), -1) == null) throw new Refusal(BAD_INPUT, "请选择超时原因");
        JsonObject f = new JsonObject();
        f.addProperty("workId", str(o, "pkid"));
        f.add("people", user.get("userName"));
        f.addProperty("stateName", FOLLOW_RESULTS[state]);
        f.addProperty("date", now());
        f.addProperty("typeName", type == 0 ? "电话沟通" : "上门处理");
        f.addProperty("content", content);
        f.add("url", r.json.has("imgList") ? r.json.get("imgList") : new JsonArray());
        for (String k : Arrays.asList("applyCause", "applyDay", "exceedCause")) if (r.get(k) != null) f.addProperty(k, r.get(k));
        store.table(FOLLOWS).add(0, f);
        if (state == 5) setWorkOrderState(o, 4);
        return null;
    }

    /** The template with the pkId, of the type (or of an overtime type 3-5 when type is -1); null when there is none. */
    private JsonObject reason(String pkId, int type) {
        JsonObject t = store.find(TEMPLATES, "pkId", pkId);
        return t == null || (type < 0 ? num(t, "type") < 3 : num(t, "type") != type) ? null : t;
    }

    /** WorkOrderSearchContractResponseParam rows: contracts whose tenant phone (0), name (1), id number (2) or address (3) holds the word. */
    private Object searchContract(Request r) {
        signedIn(r);
        String word = r.need("searchWord", "请输入搜索内容");
        Integer type = r.integer("type");
        if (type == null || type < 0 || type > 3) throw new Refusal(BAD_INPUT, "请选择搜索方式");
        String field = new String[]{"phone", "name", "idNumber", "address"}[type];
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.table("workOrderContracts")) if (String.valueOf(str(c, field)).contains(word)) rows.add(c);
        return rows;
    }

    /** WorkOrderSearchHouseResponseParam: the house with that number. */
    private Object searchHouse(Request r) {
        signedIn(r);
        String word = r.need("searchWord", "请输入房源编号");
        for (JsonObject h : store.table("workOrderHouses")) if (word.equalsIgnoreCase(str(h, "houseNumber"))) return h;
        throw new Refusal(BAD_INPUT, "未找到该房源");
    }

    /** A new order (category 0 maintenance, 1 rent) launched by the user, waiting for acceptance. */
    private Object save(Request r) {
        JsonObject user = signedIn(r);
        Integer category = r.integer("category"), type = r.integer("type");
        if (category == null || category < 0 || category > 1) throw new Refusal(BAD_INPUT, "请选择工单类型");
        String content = r.get("content");
        if (content == null || content.length() < 5) throw new Refusal(BAD_INPUT, "工单内容不能少于5个字");
        String address = r.need("address", "请选择房源"), name = r.need("cidName", "请输入联系人姓名");
        String phone = r.need("cidPhone", "请输入联系人电话");
        if (!phone.matches("1[1-9]\\d{9}")) throw new Refusal(BAD_INPUT, "联系人电话格式不正确");
        String[] visit = r.need("expectVisitDate", "请选择预约上门日期").split("_");
        LocalDate day;
        try {
            day = LocalDate.parse(visit[0]);
        } catch (DateTimeParseException e) {
            throw new Refusal(BAD_INPUT, "请选择预约上门日期");
        }
        if (!day.isAfter(LocalDate.now())) throw new Refusal(BAD_INPUT, "预约上门日期须晚于今天");
        if (visit.length < 2 || !visit[1].matches("[123]")) throw new Refusal(BAD_INPUT, "请选择预约上门时间");
        int n = store.table(ORDERS).size() + 1;
        JsonObject o = new JsonObject();
        o.addProperty("pkid", "wo" + n);
        o.addProperty("ordernumber", "GD" + LocalDate.now().toString().replace("-", "") + String.format("%03d", n));
        o.addProperty("cidtype", category);
        o.addProperty("typeName", type != null && type == 1 ? "紧急" : "普通");
        o.addProperty("cidTypeName", category == 0 ? "维修" : "租务");
        o.addProperty("address", address);
        o.addProperty("appointmentdate", day.toString());
        o.addProperty("appointmenttime", SLOTS.get(Integer.parseInt(visit[1]) - 1));
        o.add("launcherId", user.get("userId"));
        o.addProperty("clientUserName", name);
        o.addProperty("cidphone", phone);
        o.addProperty("content", content);
        o.addProperty("bedroomnum", r.get("bedRoomNum") != null ? r.get("bedRoomNum") : r.get("functionArea"));
        o.addProperty("functionregion", r.get("functionArea"));
        for (String k : Arrays.asList("contractId", "houseNumber", "singId", "singPhone")) o.addProperty(k, r.get(k));
        o.add("imgList", r.json.has("imgList") ? r.json.get("imgList") : new JsonArray());
        setWorkOrderState(o, 2);
        store.table(ORDERS).add(0, o);
        return null;
    }

    private static void setWorkOrderState(JsonObject o, int state) {
        o.addProperty("state", state);
        o.addProperty("stateName", ORDER_STATES.get(state));
    }

    // ---- complaints

    /** The complaints the request's top shows (2 mine as main or co-handler, 3 my partners') that its searchWord matches. */
    private List<JsonObject> complaintsOf(Request r) {
        JsonObject user = signedIn(r);
        boolean partners = "3".equals(r.need("top", "参数错误：top"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.table(COMPLAINTS)) {
            boolean mine = rank(user, c) != null;
            if ((partners ? !mine && partner(user, str(c, "handlerId")) : mine)
                    && matches(r, c, "number", "address", "complainPeople", "remark")) rows.add(c);
        }
        return rows;
    }

    /** WorkOrderListComplaints: the page of the complaints in the state (34: 3 or 4). */
    private Object complaints(Request r) {
        JsonObject user = signedIn(r);
        String state = r.need("state", "参数错误：state");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : complaintsOf(r)) if (state.equals(listState(c))) rows.add(c);
        JsonArray items = new JsonArray();
        for (JsonObject c : page(rows, r.integer("pageNum"), r.integer("pageSize"))) {
            JsonObject item = copy(c, "pkid", "number", "stateName", "address", "source", "remark", "complainPeople", "typeofname", "complainPhone");
            item.addProperty("state", Integer.parseInt(listState(c)));
            String rank = rank(user, c);
            item.addProperty("handelRank", rank == null ? "assist" : rank);
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        return answer;
    }

    private Object complaintCount(Request r) {
        String[] names = {"waitInspectCount", "waitConfirmCount", "waitPunishCount", "punishedCount", "punishedCount", "cancelCount"};
        JsonObject answer = new JsonObject();
        for (String n : names) answer.addProperty(n, 0);
        for (JsonObject c : complaintsOf(r)) {
            String n = names[(int) num(c, "state")];
            answer.addProperty(n, answer.get(n).getAsInt() + 1);
        }
        return answer;
    }

    private JsonObject complaint(Request r, String key) {
        signedIn(r);
        JsonObject c = store.find(COMPLAINTS, "pkid", r.get(key));
        if (c == null) throw new Refusal(BAD_INPUT, "投诉单不存在");
        return c;
    }

    /** WorkOrderDetailComplaintResponseParam. */
    private Object complaintDetail(Request r) {
        JsonObject c = complaint(r, "key");
        JsonObject w = copy(c, "number", "address", "state", "stateName", "complainPeople", "date", "complainedMan", "complainPhone",
                "remark", "eventDate", "describe", "punishDate", "type", "effective", "punishReason", "imgList", "complainPeopleList");
        w.add("sourcename", c.get("source"));
        w.add("typeOf", c.get("typeofname"));
        w.add("manHandler", store.find("employees", "userId", str(c, "handlerId")).get("userName"));
        JsonArray synergy = new JsonArray();
        for (JsonElement id : ids(c)) synergy.add(store.find("employees", "userId", id.getAsString()).get("userName"));
        w.add("synergyHandler", synergy);
        JsonObject answer = new JsonObject();
        answer.add("workOrder", w);
        return answer;
    }

    /** WorkOrderComplaintFeedbackListResponseParam: the complaint's feedback, newest first. */
    private Object feedbackList(Request r) {
        JsonObject c = complaint(r, "key");
        JsonArray list = new JsonArray();
        for (JsonObject f : store.table(FEEDBACKS)) if (str(c, "pkid").equals(str(f, "complaintId"))) list.add(f);
        JsonObject answer = new JsonObject();
        answer.add("address", c.get("address"));
        answer.add("stateName", c.get("stateName"));
        answer.add("complaintFeedbackList", list);
        return answer;
    }

    /** Feedback (type 1) by a handler of a complaint under investigation; a settlement (2) by its main handler sends it to be confirmed. */
    private Object saveFeedback(Request r) {
        JsonObject user = signedIn(r), c = complaint(r, "complaintId");
        String rank = rank(user, c);
        Integer type = r.integer("type");
        if (rank == null) throw new Refusal(BAD_INPUT, "您不是该投诉单的处理人");
        if (num(c, "state") != 0) throw new Refusal(BAD_INPUT, "当前投诉单不可反馈");
        if (type == null || type < 1 || type > 2) throw new Refusal(BAD_INPUT, "请选择反馈类型");
        if (type == 2 && !"main".equals(rank)) throw new Refusal(BAD_INPUT, "只有主处理人可以和解");
        String content = r.get("content");
        if (content == null || content.length() < 2) throw new Refusal(BAD_INPUT, "请输入至少2个字");
        JsonObject f = new JsonObject();
        f.addProperty("complaintId", str(c, "pkid"));
        f.add("people", user.get("userName"));
        f.add("position", user.get("positionName"));
        f.addProperty("type", "main".equals(rank) ? "主处理人" : "协同处理人");
        f.addProperty("typeName", type == 1 ? "反馈" : "和解");
        f.addProperty("date", now());
        f.addProperty("content", content);
        f.add("imgList", r.json.has("imgList") ? r.json.get("imgList") : new JsonArray());
        store.table(FEEDBACKS).add(0, f);
        if (type == 2) {
            c.addProperty("state", 1);
            c.addProperty("stateName", COMPLAINT_STATES.get(1));
        }
        return null;
    }

    /** "main" when the user is the complaint's main handler, "assist" when a co-handler, else null. */
    private static String rank(JsonObject user, JsonObject c) {
        String id = str(user, "userId");
        return id.equals(str(c, "handlerId")) ? "main" : ids(c).contains(user.get("userId")) ? "assist" : null;
    }

    private static JsonArray ids(JsonObject c) {
        return c.has("synergyIds") ? c.getAsJsonArray("synergyIds") : new JsonArray();
    }

    private static String listState(JsonObject c) {
        int s = (int) num(c, "state");
        return s == 3 || s == 4 ? "34" : String.valueOf(s);
    }

    // ---- shared

    /** Whether the employee is another employee of the user's area. */
    private boolean partner(JsonObject user, String userId) {
        JsonObject e = store.find("employees", "userId", userId);
        return e != null && !userId.equals(str(user, "userId")) && str(user, "areaName").equals(str(e, "areaName"));
    }

    /** Whether the request's searchWord is empty or held by one of the record's fields. */
    private static boolean matches(Request r, JsonObject o, String... fields) {
        String word = r.get("searchWord");
        if (word == null) return true;
        for (String f : fields) if (str(o, f) != null && str(o, f).contains(word)) return true;
        return false;
    }

    private static JsonObject copy(JsonObject o, String... fields) {
        JsonObject c = new JsonObject();
        for (String f : fields) if (o.has(f)) c.add(f, o.get(f));
        return c;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }
}
