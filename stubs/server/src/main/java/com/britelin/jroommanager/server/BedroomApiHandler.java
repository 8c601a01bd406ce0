/* Stand-in for the app's back-end server: the endpoints of BedroomApi.
 * Rent achievement (the leases of seed-lease.json): scanning a tenant contract's QR code (the scanner becomes the one
 * who may enter its delivery), the contract's delivery view with the housekeeper its deal is credited to, the rent-out
 * channels, the housekeepers to credit, and confirming who the deal is credited to.
 * Renter evaluations of the signed-in housekeeper ("rentEvaluates": evaluateType the stage, evaluateScore the stars,
 * evaluateTotalScore, evaluateContent, made "monthsAgo" months before this one) are listed and averaged for a month
 * and stage (evaluateType "0": every stage of a housekeeper who lets houses, "1" to "5"); 4 or more stars is a good
 * evaluation, 3 a middling one, fewer a bad one.
 * Rooms (table "rooms"): BedroomDetial records plus the stock's steward (stewardId), who has guided viewings
 * (guideIds), the house's housekeepers (keeperIds: 直属管家, 房屋管家), the release date (date), filters (roomStatus,
 * hasToilet, roomNum, productType), the evaluation texts and the price-adjustment references (see OrderApiHandler).
 * Door-password requests go to table "roomPwdRequests". */
package com.britelin.jroommanager.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class BedroomApiHandler extends ApiHandler {
    public BedroomApiHandler(Store store) {
        super(store);
    }

    @Override
    protected void register(Map<String, Endpoint> routes) {
        // Rent achievement
        routes.put("/rentAchievementInfo/scanContract", this::scan);
        routes.put("/rentAchievementInfo/pageView", this::pageView);
        routes.put("/rentAchievementInfo/getRentOutChannelkeep", r -> {
            signedIn(r);
            return store.table("leaseChannels");
        });
        routes.put("/rentAchievementInfo/listHousekeep", this::housekeepers);
        routes.put("/rentAchievementInfo/add", this::credit);
        routes.put("/rentEvaluateHk/getEvaluateDetailHk", this::evaluations);
        routes.put("/rentEvaluateHk/getEvaluateScoreHk", this::evaluationScore);
        // ---- Rooms (房源): stock, guided rooms, details, evaluation, door password.
        routes.put("/houseInfoHk/findBedroomInfoHk", this::rooms);
        routes.put("/houseInfoHk/getBedroomDetailHk", this::roomDetail);
        routes.put("/houseInfoHk/getRoomEvaluateHk", this::evaluation);
        routes.put("/houseInfoHk/updateRoomEvaluateHk", this::updateEvaluation);
        routes.put("/houseInfoHk/getRoomPwdHk", this::roomPassword);
    }

    // ---- Rent achievement ----

    private JsonObject lease(Request r) {
        signedIn(r);
        JsonObject lease = store.find("leases", "contractId", r.need("contractId", "请选择合同"));
        if (lease == null) throw new Refusal(BAD_INPUT, "合同不存在");
        return lease;
    }

    private static JsonObject user(JsonObject employee) {
        JsonObject o = new JsonObject();
        o.add("userId", employee.get("userId"));
        o.add("realName", employee.get("userName"));
        o.add("areaName", employee.get("areaName"));
        return o;
    }

    /** ScanContractBean; refused for a voided contract or one whose delivery is already entered. */
    private Object scan(Request r) {
        JsonObject l = lease(r);
        if (num(l, "signState") == 3) throw new Refusal(BAD_INPUT, "该合同已作废");
        if (store.find("leaseDeliveries", "contractId", str(l, "contractId")) != null) throw new Refusal(BAD_INPUT, "该合同已录入物业交割");
        l.add("scannerId", signedIn(r).get("userId"));
        JsonObject o = new JsonObject();
        o.add("contractId", l.get("contractId"));
        return o;
    }

    /** WuyeInfoBean: the contract, whether its deal is credited (deliveryFlag: it may go to delivery) and to whom
     * (else its own housekeeper, the default). */
    private Object pageView(Request r) {
        JsonObject l = lease(r);
        JsonObject o = user(store.find("employees", "userId", str(l, l.has("achieveUserId") ? "achieveUserId" : "userId")));
        o.add("houseName", l.get("bedroomName"));
        o.add("roomNumber", l.get("roomNumber"));
        o.add("contractNumber", l.get("contractNumber"));
        o.add("firstPrice", l.get("monthlyRent"));
        o.add("pictureUrl", l.get("pictureUrl"));
        o.addProperty("deliveryFlag", l.has("achieveUserId"));
        return o;
    }

    /** WuyeInfoBean.users: the housekeepers (roles 4 and 5) whose name or phone holds searchWorld, paged. */
    private Object housekeepers(Request r) {
        signedIn(r);
        String word = r.get("searchWorld");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : store.table("employees")) {
            boolean keeper = "4".equals(str(e, "roleCode")) || "5".equals(str(e, "roleCode"));
            if (keeper && (word == null || str(e, "userName").contains(word) || str(e, "tel").contains(word))) rows.add(user(e));
        }
        JsonObject o = new JsonObject();
        o.add("users", array(page(rows, r.integer("pageIndex"), r.integer("pageSize"))));
        return o;
    }

    /** Credits the deal to userId through the channel achieveType, with the channel's people; answers that UsersBean. */
    private Object credit(Request r) {
        JsonObject l = lease(r);
        if (l.has("achieveUserId")) throw new Refusal(BAD_INPUT, "该合同业绩归属已确认");
        JsonObject who = store.find("employees", "userId", r.need("userId", "请选择业绩归属人"));
        if (who == null) throw new Refusal(BAD_INPUT, "业绩归属人不存在");
        String type = r.get("achieveType") == null ? "0" : r.get("achieveType");
        if (store.find("leaseChannels", "dicCode", type) == null) throw new Refusal(BAD_INPUT, "出房渠道错误");
        JsonObject achievement = new JsonObject();
        achievement.addProperty("achieveType", type);
        for (String f : new String[]{"jjiaAreaMajordomoName", "jijiaAreaManagerName", "jijiaStoreName", "brokerName", "shopkeeperName", "rentCompany"}) {
            achievement.addProperty(f, r.get(f));
        }
        l.add("achievement", achievement);
        l.add("achieveUserId", who.get("userId"));
        return user(who);
    }

    /** A page of the month's evaluations of a grade (evaluateScore "0" or "1" all, "2" good, "3" middling, "4" bad)
     * with the month's count of each grade. */
    private Object evaluations(Request r) {
        String grade = r.get("evaluateScore") == null ? "0" : r.get("evaluateScore");
        if (!grade.matches("[0-4]")) throw new Refusal(BAD_INPUT, "评价等级错误");
        int[] counts = new int[5];
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject e : evaluationsOf(r)) {
            double stars = num(e, "evaluateScore");
            int g = stars >= 4 ? 2 : stars >= 3 ? 3 : 4;
            counts[1]++;
            counts[g]++;
            if (grade.compareTo("1") <= 0 || grade.equals(String.valueOf(g))) shown.add(e);
        }
        JsonObject answer = new JsonObject();
        answer.add("evaluateDetails", array(page(shown, r.integer("pageIndex"), r.integer("pageSize"))));
        answer.addProperty("totalNum", counts[1]);
        answer.addProperty("goodScoreNum", counts[2]);
        answer.addProperty("midScoreNum", counts[3]);
        answer.addProperty("badScoreNum", counts[4]);
        return answer;
    }

    /** The month's average total score, and the stars it earns in half stars. */
    private Object evaluationScore(Request r) {
        double sum = 0;
        List<JsonObject> found = evaluationsOf(r);
        for (JsonObject e : found) sum += num(e, "evaluateTotalScore");
        double avg = found.isEmpty() ? 0 : sum / found.size();
        JsonObject answer = new JsonObject();
        answer.addProperty("evaluateAvgScore", BigDecimal.valueOf(avg).setScale(1, RoundingMode.HALF_UP));
        answer.addProperty("evaluateAvgScoreStar", Math.round(avg * 2) / 2.0);
        return answer;
    }

    /** The signed-in housekeeper's evaluations of the stage made in the month of evaluateStart (yyyy-M-1). */
    private List<JsonObject> evaluationsOf(Request r) {
        String me = str(signedIn(r), "userId");
        String type = r.need("evaluateType", "请选择评价类型");
        YearMonth month;
        try {
            month = YearMonth.parse(r.need("evaluateStart", "请选择评价月份"), DateTimeFormatter.ofPattern("yyyy-M-d"));
        } catch (DateTimeParseException e) {
            throw new Refusal(BAD_INPUT, "评价月份格式错误");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : store.table("rentEvaluates")) {
            if (me.equals(str(e, "userId")) && (type.equals(str(e, "evaluateType")) || type.equals("0") && str(e, "evaluateType").matches("[1-5]"))
                    && YearMonth.now().minusMonths((long) num(e, "monthsAgo")).equals(month)) found.add(e);
        }
        return found;
    }

    private static final List<String> EVALUATIONS = Arrays.asList("roomEvaluate", "trafficEvaluate", "communityEvaluate", "peripheralEvaluate");

    /** isStock "1": the user's vacant stock; "0": the rooms the user has guided. Page offset (from 1) of limit rows. */
    private Object rooms(Request r) {
        JsonPrimitive me = new JsonPrimitive(str(signedIn(r), "userId"));
        boolean stock = !"0".equals(r.get("isStock"));
        String word = r.get("queryWord"), release = r.get("releaseTime"), statuses = r.get("roomStatusList");
        Integer dayFrom = r.integer("vancanyDayStart"), dayTo = r.integer("vancanyDayEnd"), rooms = r.integer("roomNum"), product = r.integer("productType");
        Double priceFrom = decimal(r, "priceStart"), priceTo = decimal(r, "priceEnd");
        boolean toilet = "true".equals(r.get("hasToilet"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject room : store.table("rooms")) {
            double days = num(room, "vacancyDay"), price = num(room, "realityPrice");
            if (stock ? !me.equals(room.get("stewardId")) : !room.getAsJsonArray("guideIds").contains(me)) continue;
            if (word != null && !(str(room, "houseName") + str(room, "houseNo")).contains(word)) continue;
            if (statuses != null && !Arrays.asList(statuses.split(",")).contains(str(room, "roomStatus"))) continue;
            if (release != null && !release.equals(str(room, "date")) || toilet && !room.get("hasToilet").getAsBoolean()) continue;
            if ((dayFrom != null || dayTo != null) && !room.has("vacancyDay")) continue;
            if (dayFrom != null && days < dayFrom || dayTo != null && days > dayTo) continue;
            if (priceFrom != null && price < priceFrom || priceTo != null && price > priceTo) continue;
            if (rooms != null && (rooms < 5 ? num(room, "roomNum") != rooms : num(room, "roomNum") < 5)) continue;
            if (product != null && num(room, "productType") != product) continue;
            rows.add(room);
        }
        // Order "2" is high to low, "1" low to high; by price first, then vacancy days.
        for (String[] order : new String[][]{{"vancanyDayOrder", "vacancyDay"}, {"priceOrder", "realityPrice"}}) {
            String o = r.get(order[0]);
            Comparator<JsonObject> by = Comparator.comparingDouble(room -> num(room, order[1]));
            if (o != null) rows.sort("2".equals(o) ? by.reversed() : by);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", rows.size());
        answer.add("bedroomInfoBeans", array(page(rows, r.integer("offset"), r.integer("limit"))));
        return answer;
    }

    /** The room with its two housekeepers. */
    private Object roomDetail(Request r) {
        signedIn(r);
        JsonObject detail = room(r).deepCopy();
        JsonArray keepers = new JsonArray();
        for (JsonElement id : detail.getAsJsonArray("keeperIds")) {
            JsonObject e = store.find("employees", "userId", id.getAsString()), keeper = new JsonObject();
            keeper.add("housekeeperName", e.get("userName"));
            keeper.add("housekeeperTel", e.get("tel"));
            keeper.add("housekeeperProfile", e.get("profilePic"));
            keepers.add(keeper);
        }
        detail.add("houseKeepInfos", keepers);
        return detail;
    }

    private Object evaluation(Request r) {
        signedIn(r);
        JsonObject room = room(r), answer = new JsonObject();
        answer.add("pkId", room.get("pkId"));
        for (String f : EVALUATIONS) answer.add(f, room.get(f));
        return answer;
    }

    private Object updateEvaluation(Request r) {
        signedIn(r);
        JsonObject room = room(r);
        for (String f : EVALUATIONS) r.need(f, "请填写完整的房屋评价");
        for (String f : EVALUATIONS) room.addProperty(f, r.get(f));
        return null;
    }

    /** changeFlag "0" or "1" (the dialog's two choices); the password itself is sent to the user later. */
    private Object roomPassword(Request r) {
        JsonObject user = signedIn(r), room = room(r);
        if (!str(room, "houseNo").equals(r.get("houseNo"))) throw new Refusal(BAD_INPUT, "房源编号与房间不符");
        String flag = r.need("changeFlag", "请选择获取方式");
        if (!flag.equals("0") && !flag.equals("1")) throw new Refusal(BAD_INPUT, "获取方式错误");
        JsonObject ask = new JsonObject();
        ask.add("roomId", room.get("pkId"));
        ask.add("houseNo", room.get("houseNo"));
        ask.addProperty("changeFlag", flag);
        ask.add("userId", user.get("userId"));
        ask.addProperty("time", LocalDateTime.now().toString());
        store.table("roomPwdRequests").add(ask);
        return null;
    }

    private JsonObject room(Request r) {
        JsonObject room = store.find("rooms", "pkId", r.need("roomId", "请选择房间"));
        if (room == null) throw new Refusal(BAD_INPUT, "房间不存在");
        return room;
    }

    static Double decimal(Request r, String name) {
        String v = r.get(name);
        try {
            return v == null ? null : Double.valueOf(v);
        } catch (NumberFormatException e) {
            throw new Refusal(BAD_INPUT, "参数格式错误：" + name);
        }
    }
}
