/* Stand-in for the app's back-end server: the endpoints of ModelApi (rent-collection price models). A model
 * (table "modelHouses") belongs to the housekeeper who made it: step 1 saves the house and makes one room per bedroom
 * after transformation, step 2 prices each room, step 3 the costs and lease, step 4 the expected house price; applying
 * sends it to the area manager (role 3 of the maker's area) when its premium rate is below the premise's standard
 * rate, else it passes at once. Status codes (setting "modelStatuses"): 1 draft, 2 in audit, 3 rejected, 4 passed,
 * 5 withdrawn, 6 void, 7 taken in. Premises, their units, orientations and lease periods are tables of the seed.
 * The renter-appointment screens use the same premise search and building look-ups; a building that has no units
 * of its own here ("premiseUnits") answers its units from the rooms to view ("renterRooms"). */
package com.britelin.jroommanager.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

public class ModelApiHandler extends ApiHandler {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public ModelApiHandler(Store store) {
        super(store);
    }

    @Override
    protected void register(Map<String, Endpoint> routes) {
        routes.put("/pricemodel/getPremisesLikeName", this::premisesLikeName);
        routes.put("/pricemodel/getPremiseInfoById", r -> { signedIn(r); return premise(r.get("premiseId")); });
        routes.put("/pricemodel/getUnitInfos", this::unitInfos);
        routes.put("/pricemodel/getFace", r -> { signedIn(r); return store.table("orientations"); });
        routes.put("/pricemodel/getPeriod", r -> { signedIn(r); return store.table("leasePeriods"); });
        routes.put("/pricemodel/saveModelHouseInfo", this::saveHouse);
        routes.put("/pricemodel/calcStandardRoomPriceAndDiffRate", this::calcRoom);
        routes.put("/pricemodel/saveModelRoomInfo", this::saveRooms);
        routes.put("/pricemodel/saveModelPriceInfo", this::savePrice);
        routes.put("/pricemodel/calcAntipatePremiunRate", this::calcHouse);
        routes.put("/pricemodel/applyModelInfo", this::apply);
        routes.put("/pricemodelSearch/listModelHouses", r -> list(r, (m, me) -> me.equals(str(m, "userId")), false));
        routes.put("/pricemodelAudit/listMyStartAuditModelHouses", r -> list(r, (m, me) -> me.equals(str(m, "userId")) && !"1".equals(str(m, "status")), true));
        routes.put("/pricemodelAudit/listMyAuditingModelHouses", r -> list(r, (m, me) -> audit(m, me, "1") != null, true));
        routes.put("/pricemodelAudit/listMyAuditedModelHouses", r -> list(r, (m, me) -> audit(m, me, "2") != null || audit(m, me, "3") != null, true));
        routes.put("/pricemodelSearch/lookModelHouse", this::look);
        routes.put("/pricemodelSearch/getModelHouseInfoDetail", r -> { signedIn(r); return houseInfo(model(r, "id")); });
        routes.put("/pricemodelSearch/getModelRoomInfoDetail", r -> { signedIn(r); return rooms(model(r, "id")); });
        routes.put("/pricemodelSearch/getModelPayInfoDetail", r -> { signedIn(r); return pick(model(r, "id"), "fixedCost", "decorationCost", "boradbandCost", "payMethod", "houseMantenFund", "houseLease"); });
        routes.put("/pricemodelSearch/getModelPriceInfoDetail", r -> { signedIn(r); return pick(model(r, "id"), "standardHousePrice", "standardPremiunRate", "antipateHousePrice", "antipatePremiunRate", "explain"); });
        routes.put("/pricemodelSearch/cancelModelHouse", r -> change(r, "id", "2,3", "5", "撤销"));
        routes.put("/pricemodelSearch/invalidModelHouse", r -> change(r, "id", "4", "6", "作废"));
        routes.put("/pricemodelSearch/reSaveModelHouseInfo", r -> houseInfo(change(r, "modelHouseId", "3,5,6", "1", "重新编辑")));
        routes.put("/pricemodelSearch/delModelHouseInfo", r -> {
            store.table("modelHouses").remove(change(r, "modelHouseId", "1", "1", "删除"));
            return null;
        });
        routes.put("/pricemodelAudit/auditModelHouse", this::audit);
    }

    private Object premisesLikeName(Request r) {
        signedIn(r);
        String word = r.get("searchWord");
        JsonArray found = new JsonArray();
        for (JsonObject p : store.table("premises")) {
            if (word != null && !str(p, "premiseName").contains(word)) continue;
            JsonObject o = new JsonObject();
            o.add("id", p.get("premiseId"));
            o.add("premiseName", p.get("premiseName"));
            o.add("premisesId", p.get("premiseId"));
            o.add("premisesName", p.get("premiseName"));
            found.add(o);
        }
        return found;
    }

    private JsonObject premise(String id) {
        JsonObject p = store.find("premises", "premiseId", id);
        if (p == null) throw new Refusal(BAD_INPUT, "请选择楼盘");
        return p;
    }

    private Object unitInfos(Request r) {
        signedIn(r);
        premise(r.get("premiseId"));
        JsonArray units = new JsonArray();
        for (JsonObject u : store.table("premiseUnits")) {
            if (str(u, "tenementId").equals(r.need("tenementId", "请选择楼栋"))) units.add(u);
        }
        return units.size() == 0 ? renterUnits(r) : units;
    }

    /** Step 1: a new draft (no id) or the draft's house changed; answers its rooms. */
    private Object saveHouse(Request r) {
        JsonObject user = signedIn(r);
        JsonObject p = premise(r.get("premiseId"));
        if (!"0".equals(str(p, "premiseLevel")) || p.get("premiseStandardPrice") == null) throw new Refusal(BAD_INPUT, "该楼盘不允许收房");
        String houseNo = r.need("houseNo", "请选择门牌号");
        JsonObject where = locate(p, houseNo);
        double area = positive(r, "houseArea", "请输入面积");
        if (area > 300) throw new Refusal(BAD_INPUT, "面积不能大于300");
        face(r.need("houseOrientation", "请选择朝向"));
        String decoration = r.need("decoration", "请选择装修情况");
        if (!Arrays.asList("1", "2", "4").contains(decoration)) throw new Refusal(BAD_INPUT, "请选择装修情况");
        String[] counts = {"roomNum", "hallNum", "kitchenNum", "toiletNum", "transformRoomNum", "transformHallNum", "transformKitchenNum", "transformToiletNum"};
        for (String c : counts) r.need(c, "请选择户型");
        int bedrooms = r.integer("transformRoomNum");
        if (bedrooms < 1) throw new Refusal(BAD_INPUT, "改造后至少要有一间卧室");

        JsonObject m;
        if (r.get("id") == null) {
            m = new JsonObject();
            long id = 0;
            for (JsonObject o : store.table("modelHouses")) id = Math.max(id, (long) num(o, "id"));
            m.addProperty("id", id + 1);
            m.add("userId", user.get("userId"));
            m.addProperty("status", "1");
            m.addProperty("gmtCreate", LocalDateTime.now().format(TIME));
            m.add("rooms", new JsonArray());
            m.add("auditInfos", new JsonArray());
            store.table("modelHouses").add(m);
        } else {
            m = mine(model(r, "id"), user, "编辑");
            if (!"1".equals(str(m, "status"))) throw new Refusal(BAD_INPUT, "当前状态不能编辑");
        }
        where.add("premiseId", p.get("premiseId"));
        where.add("premiseName", p.get("premiseName"));
        where.add("areaName", p.get("areaName"));
        for (Map.Entry<String, JsonElement> e : where.entrySet()) m.add(e.getKey(), e.getValue());
        m.addProperty("houseName", str(p, "premiseName") + str(where, "unitOfBuild") + str(where, "unitNum") + str(where, "houseNum"));
        m.addProperty("topFloorFlag", Boolean.parseBoolean(r.get("topFloorFlag")));
        m.addProperty("houseArea", r.get("houseArea"));
        m.addProperty("houseOrientation", r.get("houseOrientation"));
        m.addProperty("decoration", Integer.valueOf(decoration));
        for (String c : counts) m.addProperty(c, r.integer(c));
        JsonArray rooms = m.getAsJsonArray("rooms");
        if (rooms.size() != bedrooms) {
            rooms = new JsonArray();
            for (int i = 1; i <= bedrooms; i++) {
                JsonObject room = new JsonObject();
                room.addProperty("id", (long) num(m, "id") * 10 + i);
                room.addProperty("roomName", "" + i);
                room.addProperty("roomNo", "" + i);
                rooms.add(room);
            }
            m.add("rooms", rooms);
        }
        return rooms(m);
    }

    /** Step 2: one room's area, orientation, toilet, balcony and expected rent; answers its standard rent and difference. */
    private Object calcRoom(Request r) {
        signedIn(r);
        JsonObject m = model(r, "modelHouseId"), room = null;
        for (JsonElement e : m.getAsJsonArray("rooms")) {
            if (str(e.getAsJsonObject(), "id").equals(r.get("id"))) room = e.getAsJsonObject();
        }
        if (room == null) throw new Refusal(BAD_INPUT, "卧室不存在");
        double area = positive(r, "roomArea", "请输入卧室面积");
        JsonObject face = face(r.need("roomFace", "请选择朝向"));
        String balcony = r.need("balconyType", "请选择阳台类型");
        JsonArray bonus = store.setting("modelPricing").getAsJsonArray("balconyBonus");
        if (!balcony.matches("[0-" + (bonus.size() - 1) + "]")) throw new Refusal(BAD_INPUT, "请选择阳台类型");
        double antipate = positive(r, "antipateRoomPrice", "请输入预计租金");
        boolean toilet = !"false".equals(r.get("hasToilet"));
        double price = num(premise(str(m, "premiseId")), "premiseStandardPrice") * area * num(face, "factor")
                + (toilet ? num(store.setting("modelPricing"), "toiletBonus") : 0) + bonus.get(Integer.parseInt(balcony)).getAsDouble();
        BigDecimal standard = BigDecimal.valueOf(price).setScale(-1, RoundingMode.HALF_UP).setScale(0);
        room.addProperty("roomArea", area);
        room.addProperty("roomFace", str(face, "code"));
        room.addProperty("hasToilet", toilet);
        room.addProperty("balconyType", balcony);
        room.addProperty("antipateRoomPrice", dec(antipate));
        room.addProperty("standardRoomPrice", standard);
        room.addProperty("roomPriceDiffRate", rate(antipate / standard.doubleValue()));
        return pick(room, "standardRoomPrice", "roomPriceDiffRate");
    }

    /** Step 3 opens: every room priced; answers the fixed cost and what was saved before. */
    private Object saveRooms(Request r) {
        signedIn(r);
        JsonObject m = model(r, "modelHouseId");
        for (JsonElement e : m.getAsJsonArray("rooms")) {
            if (e.getAsJsonObject().get("standardRoomPrice") == null) throw new Refusal(BAD_INPUT, "请完善卧室信息");
        }
        m.addProperty("fixedCost", BigDecimal.valueOf(num(m, "houseArea") * num(store.setting("modelPricing"), "fixedCostPerSqm")).setScale(0, RoundingMode.HALF_UP));
        JsonObject answer = pick(m, "fixedCost", "decorationCost", "boradbandCost", "payMethod", "houseMantenFund", "houseLease");
        answer.add("id", m.get("id"));
        JsonObject period = store.find("leasePeriods", "period", str(m, "houseLease"));
        if (period != null) answer.add("houseLeaseStr", period.get("desc"));
        return answer;
    }

    /** Step 3: costs, pay method, maintenance fund and lease; answers the standard house price and premium rate. */
    private Object savePrice(Request r) {
        signedIn(r);
        JsonObject m = model(r, "modelHouseId");
        if (m.get("fixedCost") == null) throw new Refusal(BAD_INPUT, "请完善卧室信息");
        for (String f : Arrays.asList("decorationCost", "boradbandCost", "houseMantenFund")) {
            m.addProperty(f, dec(amount(r, f, "请完善付款计划", true)));
        }
        if (num(m, "houseMantenFund") > 300) throw new Refusal(BAD_INPUT, "维修基金不能大于300");
        String pay = r.need("payMethod", "请选择付款方式");
        if (!pay.matches("[123]")) throw new Refusal(BAD_INPUT, "请选择付款方式");
        if (store.find("leasePeriods", "period", r.need("houseLease", "请选择租期")) == null) throw new Refusal(BAD_INPUT, "请选择租期");
        m.addProperty("payMethod", pay);
        m.addProperty("houseLease", r.integer("houseLease"));
        double rate = num(premise(str(m, "premiseId")), "standardPremiunRate");
        double standard = (sum(m, "standardRoomPrice") - monthlyCost(m)) / (1 + rate / 100);
        m.addProperty("standardHousePrice", BigDecimal.valueOf(standard).setScale(0, RoundingMode.HALF_UP));
        m.addProperty("standardPremiunRate", rate);
        JsonObject answer = pick(m, "standardHousePrice", "standardPremiunRate");
        answer.add("id", m.get("id"));
        return answer;
    }

    /** Step 4: the expected house price; answers its premium rate and whether it needs an audit (below the standard rate). */
    private Object calcHouse(Request r) {
        signedIn(r);
        JsonObject m = model(r, "modelHouseId");
        if (m.get("standardHousePrice") == null) throw new Refusal(BAD_INPUT, "请完善付款计划");
        double price = positive(r, "antipateHousePrice", "请输入预计收房价");
        double rate = rate((sum(m, "antipateRoomPrice") - monthlyCost(m)) / price);
        m.addProperty("antipateHousePrice", dec(price));
        m.addProperty("antipatePremiunRate", rate);
        m.addProperty("isAudit", rate < num(m, "standardPremiunRate"));
        return pick(m, "antipatePremiunRate", "isAudit");
    }

    private Object apply(Request r) {
        JsonObject user = signedIn(r);
        JsonObject m = mine(model(r, "modelHouseId"), user, "提交");
        if (!"1".equals(str(m, "status"))) throw new Refusal(BAD_INPUT, "当前状态不能提交");
        if (m.get("isAudit") == null) throw new Refusal(BAD_INPUT, "请录入预计收房价");
        String explain = r.get("explain");
        boolean audit = m.get("isAudit").getAsBoolean();
        if (audit && explain == null) throw new Refusal(BAD_INPUT, "请录入备注");
        m.addProperty("explain", explain);
        m.addProperty("status", audit ? "2" : "4");
        if (audit) {
            JsonObject manager = manager(user);
            JsonObject entry = new JsonObject();
            entry.add("auditorId", manager.get("userId"));
            entry.add("auditName", manager.get("userName"));
            entry.addProperty("status", "1");
            entry.addProperty("statusStr", "待审核");
            entry.addProperty("gmtModified", LocalDateTime.now().format(TIME));
            m.getAsJsonArray("auditInfos").add(entry);
        }
        return null;
    }

    private Object audit(Request r) {
        JsonObject user = signedIn(r);
        JsonObject m = model(r, "modelHouseId");
        JsonObject entry = audit(m, str(user, "userId"), "1");
        if (entry == null || !"2".equals(str(m, "status"))) throw new Refusal(BAD_INPUT, "该模型不在您的待审批中");
        boolean pass = Boolean.parseBoolean(r.need("passFlag", "请选择审核结果"));
        String content = r.get("auditContent");
        if (!pass && content == null) throw new Refusal(BAD_INPUT, "请填写拒绝原因");
        entry.addProperty("status", pass ? "2" : "3");
        entry.addProperty("statusStr", pass ? "同意" : "驳回");
        entry.addProperty("remark", content);
        entry.addProperty("gmtModified", LocalDateTime.now().format(TIME));
        m.addProperty("status", pass ? "4" : "3");
        return null;
    }

    /** ModelHouseResponseParams: the people, the house and its costs and prices, the rooms and the audit log. */
    private Object look(Request r) {
        signedIn(r);
        JsonObject m = model(r, "id");
        JsonObject maker = store.find("employees", "userId", str(m, "userId"));
        JsonObject answer = new JsonObject();
        answer.add("stewardName", maker.get("userName"));
        answer.add("areaManagerName", manager(maker).get("userName"));
        answer.add("zoneManagerName", manager(maker).get("userName"));
        JsonObject info = pick(m, "houseName", "status", "statusStr", "houseLease", "houseArea", "decoration", "transformRoomNum", "transformToiletNum",
                "fixedCost", "decorationCost", "boradbandCost", "explain", "standardHousePrice", "antipateHousePrice", "antipatePremiunRate");
        info.add("id", m.get("id"));
        answer.add("modelHouseInfo", info);
        JsonArray rooms = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("rooms")) rooms.add(pick(e.getAsJsonObject(), "roomName", "standardRoomPrice", "antipateRoomPrice", "roomPriceDiffRate"));
        answer.add("modelRoomInfos", rooms);
        answer.add("auditInfos", m.get("auditInfos"));
        return answer;
    }

    /** Models the test keeps (maker or auditor), newest first, named like houseName, paged; the audit lists with Date times. */
    private Object list(Request r, BiPredicate<JsonObject, String> keep, boolean auditList) {
        String me = str(signedIn(r), "userId"), name = r.get("houseName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : store.table("modelHouses")) {
            if (!keep.test(m, me) || name != null && !str(m, "houseName").contains(name)) continue;
            JsonObject row = pick(m, "houseName", "status", "statusStr", "antipateHousePrice", "standardHousePrice", "gmtCreate");
            row.add("id", m.get("id"));
            row.add("statusStr", store.setting("modelStatuses").get(str(m, "status")));
            if (auditList) {
                row.addProperty("gmtCreate", LocalDateTime.parse(str(m, "gmtCreate"), TIME).atZone(ZoneId.systemDefault()).toOffsetDateTime().toString());
            }
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, "gmtCreate")).reversed());
        return page(rows, r.integer("pageIndex"), r.integer("pageSize"));
    }

    /** ModelHouseInfoDetail of a model. */
    private JsonObject houseInfo(JsonObject m) {
        JsonObject o = pick(m, "premiseId", "premiseName", "areaName", "unitOfBuild", "unitNum", "storey", "houseNo", "houseNum", "topFloorFlag",
                "houseArea", "houseOrientation", "decoration", "roomNum", "hallNum", "kitchenNum", "toiletNum",
                "transformRoomNum", "transformHallNum", "transformKitchenNum", "transformToiletNum");
        o.add("houseOrientationStr", face(str(m, "houseOrientation")).get("desc"));
        o.addProperty("houseType", str(m, "roomNum") + "室" + str(m, "hallNum") + "厅" + str(m, "kitchenNum") + "厨" + str(m, "toiletNum") + "卫");
        o.addProperty("transformHouseType", str(m, "transformRoomNum") + "室" + str(m, "transformHallNum") + "厅" + str(m, "transformKitchenNum") + "厨" + str(m, "transformToiletNum") + "卫");
        return o;
    }

    /** The rooms as ModelRoomInfoDetailResponseParam. */
    private JsonArray rooms(JsonObject m) {
        JsonArray rooms = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject().deepCopy();
            room.add("modelHouseId", m.get("id"));
            if (room.get("roomFace") != null) room.add("roomFaceStr", face(str(room, "roomFace")).get("desc"));
            rooms.add(room);
        }
        return rooms;
    }

    /** The model named by the parameter, with its status name; refused when there is none. */
    private JsonObject model(Request r, String param) {
        JsonObject m = store.find("modelHouses", "id", String.valueOf(r.integer(param)));
        if (m == null) throw new Refusal(BAD_INPUT, "定价模型不存在");
        m.add("statusStr", store.setting("modelStatuses").get(str(m, "status")));
        return m;
    }

    private static JsonObject mine(JsonObject m, JsonObject user, String action) {
        if (!str(user, "userId").equals(str(m, "userId"))) throw new Refusal(BAD_INPUT, "只能" + action + "自己的定价模型");
        return m;
    }

    /** Moves the maker's model from one of the statuses to another (the action names it in the refusal). */
    private JsonObject change(Request r, String param, String from, String to, String action) {
        JsonObject m = mine(model(r, param), signedIn(r), action);
        if (!Arrays.asList(from.split(",")).contains(str(m, "status"))) throw new Refusal(BAD_INPUT, "当前状态不能" + action);
        if (to.equals("5")) m.getAsJsonArray("auditInfos").remove(audit(m, null, "1"));
        m.addProperty("status", to);
        m.add("statusStr", store.setting("modelStatuses").get(to));
        return m;
    }

    /** The model's audit entry of the auditor (any auditor when null) in the status, or null. */
    private static JsonObject audit(JsonObject m, String auditor, String status) {
        for (JsonElement e : m.getAsJsonArray("auditInfos")) {
            JsonObject a = e.getAsJsonObject();
            if ((auditor == null || auditor.equals(str(a, "auditorId"))) && status.equals(str(a, "status"))) return a;
        }
        return null;
    }

    /** The area manager (role 3) of the employee's area, else any. */
    private JsonObject manager(JsonObject employee) {
        JsonObject any = null;
        for (JsonObject e : store.table("employees")) {
            if (!"3".equals(str(e, "roleCode"))) continue;
            if (str(e, "areaName").equals(str(employee, "areaName"))) return e;
            any = any == null ? e : any;
        }
        return any;
    }

    /** The building, unit, floor and house number of a house of the premise; refused when it is not there. */
    private JsonObject locate(JsonObject p, String houseNo) {
        for (JsonElement t : p.getAsJsonArray("tenementInfos")) {
            for (JsonObject u : store.table("premiseUnits")) {
                if (!str(u, "tenementId").equals(str(t.getAsJsonObject(), "tenementId"))) continue;
                for (JsonElement s : u.getAsJsonArray("storeyList")) {
                    for (JsonElement h : s.getAsJsonObject().getAsJsonArray("houseList")) {
                        if (!houseNo.equals(str(h.getAsJsonObject(), "houseNo"))) continue;
                        JsonObject where = new JsonObject();
                        where.add("unitOfBuild", t.getAsJsonObject().get("numOfBuild"));
                        where.add("unitNum", u.get("unitNum"));
                        where.add("storey", s.getAsJsonObject().get("storey"));
                        where.addProperty("houseNo", houseNo);
                        where.add("houseNum", h.getAsJsonObject().get("houseNum"));
                        return where;
                    }
                }
            }
        }
        throw new Refusal(BAD_INPUT, "请选择门牌号");
    }

    private JsonObject face(String code) {
        JsonObject face = store.find("orientations", "code", code);
        if (face == null) throw new Refusal(BAD_INPUT, "请选择朝向");
        return face;
    }

    private static double positive(Request r, String name, String message) {
        return amount(r, name, message, false);
    }

    /** The parameter as a number above zero (or zero too); refused with the message otherwise. */
    private static double amount(Request r, String name, String message, boolean zeroOk) {
        try {
            double v = Double.parseDouble(r.need(name, message));
            if (v > 0 || zeroOk && v == 0) return v;
        } catch (NumberFormatException ignored) {
        }
        throw new Refusal(BAD_INPUT, message);
    }

    /** A month's share of the fixed and decoration costs over the lease, plus the maintenance fund. */
    private static double monthlyCost(JsonObject m) {
        return (num(m, "fixedCost") + num(m, "decorationCost")) / (num(m, "houseLease") * 12) + num(m, "houseMantenFund");
    }

    private static double sum(JsonObject m, String field) {
        double s = 0;
        for (JsonElement e : m.getAsJsonArray("rooms")) s += num(e.getAsJsonObject(), field);
        return s;
    }

    /** The number without trailing zeros, written plainly (1530, 12.5). */
    private static BigDecimal dec(double v) {
        BigDecimal d = BigDecimal.valueOf(v).stripTrailingZeros();
        return d.scale() < 0 ? d.setScale(0) : d;
    }

    /** (ratio - 1) as a percentage with two decimals. */
    private static double rate(double ratio) {
        return BigDecimal.valueOf((ratio - 1) * 100).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** The record's fields (those present) and its id as modelHouseId. */
    private static JsonObject pick(JsonObject m, String... fields) {
        JsonObject o = new JsonObject();
        o.add("modelHouseId", m.get("id"));
        for (String f : fields) if (m.get(f) != null) o.add(f, m.get(f));
        return o;
    }

    /** UnitInfosResponseParam list from the rooms to view (renterRooms): the building's units, each with its storeys and their houses. */
    private Object renterUnits(Request r) {
        signedIn(r);
        String premise = r.need("premiseId", "请选择楼盘"), tenement = r.need("tenementId", "请先选择楼栋");
        Map<String, Map<String, Map<String, JsonObject>>> units = new LinkedHashMap<>();
        for (JsonObject room : store.table("renterRooms")) {
            if (!premise.equals(str(room, "premiseId")) || !tenement.equals(str(room, "tenementId"))) continue;
            JsonObject house = new JsonObject();
            house.add("houseNo", room.get("houseNo"));
            house.add("houseNum", room.get("houseNum"));
            units.computeIfAbsent(str(room, "unitNum"), k -> new LinkedHashMap<>()).computeIfAbsent(str(room, "storey"), k -> new LinkedHashMap<>())
                    .putIfAbsent(str(room, "houseNo"), house);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        units.forEach((unit, storeys) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            storeys.forEach((storey, houses) -> list.add(bean("storey", storey, "houseList", new ArrayList<>(houses.values()))));
            rows.add(bean("unitNum", unit, "storeyList", list));
        });
        return rows;
    }

    private static Map<String, Object> bean(String k1, Object v1, String k2, Object v2) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(k1, v1);
        m.put(k2, v2);
        return m;
    }
}
