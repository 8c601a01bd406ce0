/* Stand-in for the app's back-end server: the endpoints of BedroomApi.
 * Rent achievement (the leases of seed-lease.json): scanning a tenant contract's QR code (the scanner becomes the one
 * who may enter its delivery), the contract's delivery view with the housekeeper its deal is credited to, the rent-out
 * channels, the housekeepers to credit, and confirming who the deal is credited to. Renter evaluations of the
 * signed-in housekeeper ("rentEvaluates": evaluateType the stage, evaluateScore the stars, evaluateTotalScore, evaluateContent,
 * made "monthsAgo" months before this one) are listed and averaged for a month and stage (evaluateType "0": every
 * stage of a housekeeper who lets houses, "1" to "5"); 4 or more stars is a good
 * evaluation, 3 a middling one, fewer a bad one. */
package com.britelin.jroommanager.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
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
        JsonArray users = new JsonArray();
        page(rows, r.integer("pageIndex"), r.integer("pageSize")).forEach(users::add);
        JsonObject o = new JsonObject();
        o.add("users", users);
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
        JsonArray list = new JsonArray();
        page(shown, r.integer("pageIndex"), r.integer("pageSize")).forEach(list::add);
        answer.add("evaluateDetails", list);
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
}
