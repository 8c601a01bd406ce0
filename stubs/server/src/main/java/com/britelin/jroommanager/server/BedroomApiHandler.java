/* Stand-in for the app's back-end server: the endpoints of BedroomApi. Renter evaluations of the signed-in
 * housekeeper ("rentEvaluates": evaluateType the stage, evaluateScore the stars, evaluateTotalScore, evaluateContent,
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
        routes.put("/rentEvaluateHk/getEvaluateDetailHk", this::evaluations);
        routes.put("/rentEvaluateHk/getEvaluateScoreHk", this::evaluationScore);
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
