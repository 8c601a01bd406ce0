/* Stand-in for the app's back-end server: the endpoints of NewAppointmentApi (renter viewing requests). A request
 * (table "renterBespeaks") belongs to a housekeeper, or lies in a business group's shared pool until one grabs it; its
 * status runs 0 待跟进 -(call)-> 1 待确认 -(viewing booked)-> 2 待看房 -(feedback)-> 3 待完成 -(signing)-> 4 已签约,
 * or -> 5 已弃单; each step adds a follow record. A countdown (countdownMinutes in the seed) starts when the store is
 * first read and stops when the status moves on. Labels (setting "renterLabels", by type), business areas
 * ("bizAreas"), rooms to view ("renterRooms") and premises ("premises", see ModelApiHandler) complete it. */
package com.britelin.jroommanager.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class NewAppointmentApiHandler extends ApiHandler {
    static final String TABLE = "renterBespeaks";
    private static final String[] STATUS = {"待跟进", "待确认", "待看房", "待完成", "已签约", "已弃单"};
    private static final List<String> OPEN = Arrays.asList("0", "1", "2", "3");
    private int contracts;

    public NewAppointmentApiHandler(Store store) {
        super(store);
    }

    @Override
    protected void register(Map<String, Endpoint> routes) {
        routes.put("/bespeak/renter/list", this::list);
        routes.put("/bespeak/renter/info", r -> view(bespeak(r, "id")));
        routes.put("/bespeak/renter/label", r -> Collections.singletonMap("labels", labels(r.need("type", "请选择标签类型"))));
        routes.put("/bespeak/renter/subsidiary/bizcircle", r -> Collections.singletonMap("list", store.table("bizAreas")));
        routes.put("/bespeak/renter/personal/add", this::personalAdd);
        routes.put("/bespeak/renter/remark/add", this::remarkAdd);
        routes.put("/bespeak/renter/discard/add", this::discard);
        routes.put("/bespeak/renter/compete/submit", this::compete);
        routes.put("/bespeak/renter/call", this::call);
        routes.put("/bespeak/renter/look/history", this::lookHistory);
        routes.put("/bespeak/renter/look/add", this::lookAdd);
        routes.put("/bespeak/renter/feedback/add", this::feedback);
        routes.put("/bespeak/renter/feedback/houses", r -> Collections.singletonMap("houses", list(bespeak(r, "bespeakId"), "houses")));
        routes.put("/bespeak/renter/sign/getContractNo", this::contractNo);
        routes.put("/bespeak/renter/sign/add", this::sign);
        routes.put("/bespeak/renter/subsidiary/housekeeper", this::housekeepers);
        routes.put("/bespeak/renter/transfer/submit", this::transfer);
        routes.put("/bespeak/renter/allocate/list", this::allocateList);
        routes.put("/bespeak/renter/allocate/submit", this::allocate);
        routes.put("/bespeak/renter/subsidiary/room", this::rooms);
        routes.put("/bespeak/renter/subsidiary/premises", this::premises);
    }

    /** The user's own requests and the shared pool of the user's business group, newest first, filtered and paged. */
    private Object list(Request r) {
        JsonObject user = signedIn(r);
        String belong = r.get("belong"), overdue = r.get("overdue"), status = r.get("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : newestFirst()) {
            boolean pool = bool(b, "inBizgroupSharedPool");
            if (!(pool ? str(user, "deptId").equals(str(b, "deptId")) : str(user, "userId").equals(str(b, "housekeeperId")))) continue;
            JsonObject row = view(b);
            if (matches(r, row, "renterName", "contactTel", "bespeakHouse", "housekeeperName") && (belong == null || belong.equals(str(b, "belong")))
                    && (overdue == null || Boolean.parseBoolean(overdue) == bool(b, "overdue")) && (status == null || status.equals(str(b, "status")))) rows.add(row);
        }
        return bespeaks(r, rows);
    }

    /** The open requests of the user's area (of their housekeeper, or of the pool), for a manager to (re)allocate. */
    private Object allocateList(Request r) {
        String area = str(signedIn(r), "areaName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : newestFirst()) {
            JsonObject keeper = store.find("employees", "userId", str(b, "housekeeperId"));
            JsonObject row = view(b);
            if (OPEN.contains(str(b, "status")) && area.equals(str(keeper == null ? b : keeper, "areaName")) && matches(r, row, "renterName", "contactTel")) rows.add(row);
        }
        return bespeaks(r, rows);
    }

    private Object personalAdd(Request r) {
        JsonObject user = signedIn(r);
        String tel = r.need("contactTel", "请输入手机号");
        r.need("renterName", "请输入姓名");
        if (!tel.matches("1\\d{10}")) throw new Refusal(BAD_INPUT, "手机号格式不正确");
        labelNames("3", r.need("source", "请选择客户来源"));
        r.need("budget", "请选择租客预算");
        if (r.integer("residentsNum") == null) throw new Refusal(BAD_INPUT, "请输入入住人数");
        r.need("renterInfoDate", "请选择获客时间");
        r.need("tradingId", "请选择意向商圈");
        JsonObject b = new JsonObject();
        long id = 0;
        for (JsonObject o : store.table(TABLE)) id = Math.max(id, (long) num(o, "id"));
        b.addProperty("id", id + 1);
        b.addProperty("status", "0");
        b.addProperty("housekeeperId", Long.valueOf(str(user, "userId")));
        b.add("deptId", user.get("deptId"));
        b.addProperty("belong", "1");
        b.addProperty("gmtCreate", now());
        for (String f : Arrays.asList("renterName", "contactTel", "gender", "source", "budget", "residentsNum", "renterInfoDate", "areaId", "areaName",
                "tradingId", "tradingName", "demandDescribe")) b.addProperty(f, r.get(f));
        store.table(TABLE).add(b);
        return null;
    }

    private Object remarkAdd(Request r) {
        JsonObject user = signedIn(r);
        JsonObject b = own(r, user, "0", "1", "2", "3");
        if (r.integer("residentsNum") == null) throw new Refusal(BAD_INPUT, "请输入入住人数");
        r.need("tradingId", "请选择意向商圈");
        r.need("premisesId", "请选择意向楼盘");
        for (String f : Arrays.asList("gender", "residentsNum", "areaId", "areaName", "tradingId", "tradingName", "premisesId", "premisesName", "demandDescribe")) {
            if (r.get(f) != null) b.addProperty(f, r.get(f));
        }
        follow(b, user, "6").addProperty("demandDescribe", r.get("demandDescribe"));
        return null;
    }

    private Object discard(Request r) {
        JsonObject user = signedIn(r);
        JsonObject b = own(r, user, "1", "2", "3");
        String reason = labelNames("2", r.need("reason", "请选择弃单原因")), remark = r.get("discardRemark");
        if (remark == null || remark.length() < 2) throw new Refusal(BAD_INPUT, "请输入2个字以上的备注");
        step(b, "5");
        JsonObject f = follow(b, user, "5");
        f.addProperty("discardReason", reason);
        f.addProperty("discardRemark", remark);
        return null;
    }

    /** Grabs a request of the user's business group pool. */
    private Object compete(Request r) {
        JsonObject user = signedIn(r), b = bespeak(r, "bespeakId");
        if (!bool(b, "inBizgroupSharedPool")) throw new Refusal(BAD_INPUT, "该预约已被抢走");
        if (!str(user, "deptId").equals(str(b, "deptId"))) throw new Refusal(BAD_INPUT, "不在您所在商圈的共享池中");
        b.addProperty("inBizgroupSharedPool", false);
        hand(b, user, "1");
        return null;
    }

    /**
     * The call-centre call to the renter: its bizId (the request's id); the first call (callType 0) of a new request
     * moves it on. The call-centre page reports the finished call here too (EnterApi.call: callId, conversationId,
     * callType, bespeakId = the page's bizId), which is kept in "callRecords".
     */
    private Object call(Request r) {
        JsonObject user = signedIn(r);
        String type = r.need("callType", "请选择拨打类型");
        if (r.get("callId") != null) {
            JsonObject record = obj("callId", r.get("callId"));
            for (String f : Arrays.asList("conversationId", "callType", "bespeakId")) record.addProperty(f, r.need(f, "通话记录不完整"));
            record.add("userId", user.get("userId"));
            store.table("callRecords").add(record);
            return Collections.singletonMap("bizId", r.get("bespeakId"));
        }
        JsonObject b = bespeak(r, "bespeakId");
        if ("0".equals(type) && "0".equals(str(b, "status"))) {
            step(b, "1");
            follow(b, user, "0");
        }
        return Collections.singletonMap("bizId", str(b, "id"));
    }

    private Object lookHistory(Request r) {
        JsonElement look = bespeak(r, "id").get("look");
        if (look == null) throw new Refusal(BAD_INPUT, "暂无约看记录");
        return look;
    }

    /** Books (status 1) or changes (status 2) the viewing: time, meeting place and the room. */
    private Object lookAdd(Request r) {
        JsonObject user = signedIn(r);
        JsonObject b = own(r, user, "1", "2");
        r.need("appointedTime", "请选择约看时间");
        r.need("appointedAddress", "请选择约看地址");
        r.need("houseId", "请选择约看房间");
        JsonObject look = new JsonObject();
        for (String f : Arrays.asList("appointedTime", "appointedAddress", "detailedAddress", "premisesId", "premisesName", "houseId", "houseCode",
                "houseName", "roomId", "roomCode")) look.addProperty(f, r.get(f));
        JsonObject room = store.find("renterRooms", "id", r.get("roomId")), old = b.getAsJsonObject("look");
        if (r.get("roomId") != null && room == null) throw new Refusal(BAD_INPUT, "房间不存在");
        look.addProperty("tenementName", room != null ? str(room, "numOfBuild") : str(old, "tenementName"));
        look.addProperty("unitNumName", room != null ? str(room, "unitNum") : str(old, "unitNumName"));
        look.addProperty("roomNumName", room != null ? str(room, "houseNum") + "-" + str(room, "bedroomName") : str(old, "roomNumName"));
        JsonObject f = follow(b, user, "1".equals(str(b, "status")) ? "1" : "2");
        f.add("appointedTime", look.get("appointedTime"));
        f.add("appointedAddress", look.get("appointedAddress"));
        b.add("look", look);
        b.add("housingId", look.get("houseId"));
        if (r.get("houseName") != null) b.addProperty("bespeakHouse", r.get("houseName"));
        step(b, "2");
        return null;
    }

    /** The n-th viewing's feedback; the house viewed (with the room viewed) becomes one the renter can sign for. */
    private Object feedback(Request r) {
        JsonObject user = signedIn(r);
        JsonObject b = own(r, user, "2", "3");
        r.need("houseId", "请选择看房房间");
        r.need("lookTime", "请选择带看时间");
        String result = r.need("lookResult", "请选择带看结果");
        String reason = "0".equals(result) ? "" : labelNames("1", r.need("reason", "请选择未租原因"));
        String house = r.get("houseName") != null ? r.get("houseName") : str(b, "bespeakHouse");
        if (house == null) throw new Refusal(BAD_INPUT, "请选择看房房间");
        int n = 1;
        for (JsonElement e : list(b, "follows")) if ("3".equals(str(e.getAsJsonObject(), "followType"))) n++;
        JsonObject f = follow(b, user, "3");
        f.addProperty("feedbackOrder", n);
        f.addProperty("lookHouse", house);
        f.addProperty("lookResult", result);
        f.addProperty("reason", reason);
        f.addProperty("housekeeperRemark", r.get("housekeeperRemark"));
        JsonArray houses = list(b, "houses");
        boolean known = false;
        for (JsonElement e : houses) known |= house.equals(str(e.getAsJsonObject(), "bespeakHouse"));
        JsonObject h = obj("bespeakHouse", house);
        h.addProperty("roomId", r.get("roomId") != null ? r.get("roomId") : b.has("look") ? str(b.getAsJsonObject("look"), "roomId") : null);
        if (!known) houses.add(h);
        b.add("houses", houses);
        step(b, "3");
        return null;
    }

    private Object contractNo(Request r) {
        signedIn(r);
        r.need("roomId", "请选择签约房源");
        JsonObject o = obj("contractNo", "HT" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%03d", ++contracts));
        o.addProperty("signTime", LocalDate.now().toString());
        return o;
    }

    /** RenterSignAddRequestBean (JSON): each sign needs a house and its contract number; its follow keeps the house and room. */
    private Object sign(Request r) {
        JsonObject user = signedIn(r);
        JsonObject b = own(r, user, "3");
        JsonElement signs = r.json.get("signs");
        if (signs == null || !signs.isJsonArray() || signs.getAsJsonArray().size() == 0) throw new Refusal(BAD_INPUT, "请选择签约房源");
        for (JsonElement e : signs.getAsJsonArray()) {
            if (str(e.getAsJsonObject(), "bespeakHouse") == null) throw new Refusal(BAD_INPUT, "请选择签约房源");
            if (str(e.getAsJsonObject(), "contractNo") == null) throw new Refusal(BAD_INPUT, "请获取合同编号");
        }
        for (JsonElement e : signs.getAsJsonArray()) {
            JsonObject f = follow(b, user, "4");
            f.add("bespeakHouse", e.getAsJsonObject().get("bespeakHouse"));
            f.add("roomId", e.getAsJsonObject().get("roomId"));
            f.add("contractNo", e.getAsJsonObject().get("contractNo"));
            f.add("signTime", e.getAsJsonObject().get("signTime"));
        }
        step(b, "4");
        return null;
    }

    /** The renter housekeepers (role 5) other than the user, by name ("0") or phone ("1"). */
    private Object housekeepers(Request r) {
        String me = str(signedIn(r), "userId"), key = r.get("keyword"), type = r.get("keyType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : store.table("employees")) {
            if (!"5".equals(str(e, "roleCode")) || me.equals(str(e, "userId"))) continue;
            if (key != null && !(!"1".equals(type) && str(e, "userName").contains(key) || !"0".equals(type) && str(e, "tel").contains(key))) continue;
            JsonObject k = new JsonObject();
            k.addProperty("housekeeperId", Long.valueOf(str(e, "userId")));
            k.add("housekeeperName", e.get("userName"));
            k.add("housekeeperProfile", e.get("profilePic"));
            k.add("bizGroup", e.get("departmentNm"));
            rows.add(k);
        }
        return Collections.singletonMap("housekeepers", rows);
    }

    private Object transfer(Request r) {
        JsonObject user = signedIn(r);
        JsonObject b = own(r, user, OPEN.toArray(new String[0]));
        JsonObject next = keeper(r);
        if (str(next, "userId").equals(str(user, "userId"))) throw new Refusal(BAD_INPUT, "不能转让给自己");
        hand(b, next, "0");
        return null;
    }

    private Object allocate(Request r) {
        signedIn(r);
        List<JsonObject> chosen = new ArrayList<>();
        for (String id : r.need("bespeakIds", "请选择预约单").split(",")) {
            JsonObject b = store.find(TABLE, "id", id.trim());
            if (b == null) throw new Refusal(BAD_INPUT, "预约单不存在");
            if (!OPEN.contains(str(b, "status"))) throw new Refusal(BAD_INPUT, "预约单已结束，不能分配");
            chosen.add(b);
        }
        JsonObject next = keeper(r);
        for (JsonObject b : chosen) {
            b.addProperty("inBizgroupSharedPool", false);
            hand(b, next, "2");
        }
        return null;
    }

    /** The rooms of a premise's building and unit that can be viewed. */
    private Object rooms(Request r) {
        signedIn(r);
        String premise = r.need("premiseId", "请选择楼盘"), tenement = r.need("tenementId", "请先选择楼栋"), unit = r.need("unitNum", "请先选择单元");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject room : store.table("renterRooms")) {
            if (premise.equals(str(room, "premiseId")) && tenement.equals(str(room, "tenementId")) && unit.equals(str(room, "unitNum"))) rows.add(room);
        }
        return Collections.singletonMap("list", rows);
    }

    /** Premises by name within an area and trading area (an id of "null" leaves it out). */
    private Object premises(Request r) {
        signedIn(r);
        String key = r.get("keyword"), area = r.get("areaId"), trading = r.get("tradingId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : store.table("premises")) {
            if (key != null && !str(p, "premiseName").contains(key) || !"null".equals(String.valueOf(area)) && !area.equals(str(p, "areaId"))
                    || !"null".equals(String.valueOf(trading)) && !trading.equals(str(p, "tradingId"))) continue;
            JsonObject o = obj("premisesName", str(p, "premiseName"));
            o.add("premisesId", p.get("premiseId"));
            rows.add(o);
        }
        return Collections.singletonMap("premises", rows);
    }

    // ---- helpers

    private List<JsonObject> newestFirst() {
        List<JsonObject> all = new ArrayList<>(store.table(TABLE));
        all.sort(Comparator.comparing((JsonObject b) -> str(b, "gmtCreate")).thenComparing(b -> num(b, "id")).reversed());
        return all;
    }

    /** The keyword (when given) in the field named by keyType (0, 1, ...), or in any of them without one. */
    private static boolean matches(Request r, JsonObject row, String... fields) {
        String key = r.get("keyword"), type = r.get("keyType");
        if (key == null) return true;
        for (int i = 0; i < fields.length; i++) {
            if ((type == null || type.equals(String.valueOf(i))) && String.valueOf(str(row, fields[i])).contains(key)) return true;
        }
        return false;
    }

    /** Page pageIndex (counted from 0) as BespeakRenterListResponseParam. */
    private static Object bespeaks(Request r, List<JsonObject> rows) {
        Integer index = r.integer("pageIndex");
        return Collections.singletonMap("bespeaks", page(rows, index == null ? null : index + 1, r.integer("pageSize")));
    }

    /** A request as the app's beans show it: status name, housekeeper, the running countdown. */
    private JsonObject view(JsonObject b) {
        long now = System.currentTimeMillis();
        JsonElement minutes = b.remove("countdownMinutes");
        if (minutes != null) b.addProperty("countdownTime", now + minutes.getAsLong() * 60000);
        JsonObject o = b.deepCopy();
        o.addProperty("statusName", STATUS[Integer.parseInt(str(b, "status"))]);
        if (b.has("countdownTime")) o.addProperty("countdownStartTime", now);
        JsonObject k = store.find("employees", "userId", str(b, "housekeeperId"));
        if (k != null) {
            o.add("housekeeperName", k.get("userName"));
            o.add("housekeeperTel", k.get("tel"));
            o.add("housekeeperProfile", k.get("profilePic"));
        }
        return o;
    }

    private JsonObject bespeak(Request r, String param) {
        signedIn(r);
        JsonObject b = store.find(TABLE, "id", r.need(param, "请选择预约单"));
        if (b == null) throw new Refusal(BAD_INPUT, "预约单不存在");
        return b;
    }

    /** The request (bespeakId) when the user follows it and it is in one of the statuses. */
    private JsonObject own(Request r, JsonObject user, String... statuses) {
        JsonObject b = bespeak(r, "bespeakId");
        if (!str(user, "userId").equals(str(b, "housekeeperId"))) throw new Refusal(BAD_INPUT, "只有跟进管家可以操作该预约");
        String s = str(b, "status");
        if (!Arrays.asList(statuses).contains(s)) throw new Refusal(BAD_INPUT, "预约" + STATUS[Integer.parseInt(s)] + "，不能进行此操作");
        return b;
    }

    /** The renter housekeeper nextHousekeeperId. */
    private JsonObject keeper(Request r) {
        JsonObject k = store.find("employees", "userId", r.need("nextHousekeeperId", "请选择管家"));
        if (k == null || !"5".equals(str(k, "roleCode"))) throw new Refusal(BAD_INPUT, "管家不存在");
        return k;
    }

    /** Gives the request to a housekeeper: transferred "0", grabbed "1" or reallocated "2" (counted). */
    private static void hand(JsonObject b, JsonObject keeper, String actionType) {
        b.addProperty("housekeeperId", Long.valueOf(str(keeper, "userId")));
        b.add("deptId", keeper.get("deptId"));
        b.addProperty("actionType", actionType);
        b.addProperty("actionTimes", (int) num(b, "actionTimes") + 1);
    }

    private static void step(JsonObject b, String status) {
        b.addProperty("status", status);
        b.remove("countdownTime");
        b.remove("countdownType");
        b.remove("countdownMinutes");
    }

    private static JsonObject follow(JsonObject b, JsonObject user, String type) {
        JsonObject f = obj("followType", type);
        f.add("followUserName", user.get("userName"));
        f.addProperty("gmtCreate", now());
        JsonArray follows = list(b, "follows");
        follows.add(f);
        b.add("follows", follows);
        return f;
    }

    private JsonArray labels(String type) {
        JsonArray labels = store.setting("renterLabels").getAsJsonArray(type);
        if (labels == null) throw new Refusal(BAD_INPUT, "标签类型错误");
        return labels;
    }

    /** The names of the comma-separated label codes; refused when one is unknown. */
    private String labelNames(String type, String codes) {
        List<String> names = new ArrayList<>();
        for (String code : codes.split(",")) {
            String name = null;
            for (JsonElement l : labels(type)) if (code.trim().equals(str(l.getAsJsonObject(), "code"))) name = str(l.getAsJsonObject(), "name");
            if (name == null) throw new Refusal(BAD_INPUT, "标签不存在：" + code);
            names.add(name);
        }
        return String.join("、", names);
    }

    private static JsonArray list(JsonObject b, String field) {
        JsonElement e = b.get(field);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    private static JsonObject obj(String field, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(field, value);
        return o;
    }

    private static boolean bool(JsonObject o, String field) {
        return o.has(field) && o.get(field).getAsBoolean();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
