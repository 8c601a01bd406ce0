/* Stand-in for the app's back-end server: the endpoints of RankingApi. A ranking type (setting "rankingTypes":
 * "0" houses taken in by role-4 housekeepers, "1" houses let by role-5 housekeepers) names the figure counted from
 * the sales records and the role ranked; housekeepers, areas and business groups are ranked by that figure, areas and
 * groups also rated against their targets for the period the sales records cover ("rankingTargets"). */
package com.britelin.jroommanager.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RankingApiHandler extends ApiHandler {
    public RankingApiHandler(Store store) {
        super(store);
    }

    @Override
    protected void register(Map<String, Endpoint> routes) {
        routes.put("/rankingList/getRankingHouseKeeperList", this::houseKeepers);
        routes.put("/rankingList/getRankingSingle", this::single);
        routes.put("/rankingList/getRankingAreaList", r -> groups(r, "areaName", "area"));
        routes.put("/rankingList/getRankingBusinessGroupList", r -> groups(r, "departmentNm", "businessGroup"));
    }

    private Object houseKeepers(Request r) {
        JsonObject answer = new JsonObject();
        answer.add("rankinglistVOs", array(page(ranked(r, area(r)), r.integer("pageNum"), r.integer("pageSize"))));
        return answer;
    }

    /** The signed-in user's own row; userRank stays empty when the user is not among the ranked housekeepers. */
    private Object single(Request r) {
        JsonObject user = signedIn(r);
        for (JsonObject row : ranked(r, area(r))) if (str(user, "userId").equals(str(row, "userId"))) return row;
        JsonObject row = new JsonObject();
        row.add("userName", user.get("userName"));
        row.add("userPicture", user.get("profilePic"));
        row.addProperty("userCnts", 0);
        return row;
    }

    /** Areas or business groups (employee field) ranked by their housekeepers' total; the rate (达成率) is the total
     * against the area's or group's target for the type (table "rankingTargets"), 0 without one. */
    private Object groups(Request r, String field, String prefix) {
        Map<String, Integer> totals = new LinkedHashMap<>();
        for (JsonObject row : ranked(r, null)) {
            totals.merge(str(store.find("employees", "userId", str(row, "userId")), field), (int) num(row, "userCnts"), Integer::sum);
        }
        List<Map.Entry<String, Integer>> list = new ArrayList<>(totals.entrySet());
        list.sort(Comparator.comparingInt(e -> -e.getValue()));
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> e : list) {
            double target = 0;
            for (JsonObject t : store.table("rankingTargets")) {
                if (str(t, "type").equals(r.get("type")) && e.getKey().equals(str(t, field))) target = num(t, "target");
            }
            JsonObject o = new JsonObject();
            o.addProperty(prefix + "Rank", rows.size() + 1);
            o.addProperty(prefix + "Name", e.getKey());
            o.addProperty(prefix + "Cnts", e.getValue());
            o.addProperty(prefix + "Rate", target == 0 ? BigDecimal.ZERO : BigDecimal.valueOf(e.getValue() / target).setScale(2, RoundingMode.HALF_UP));
            rows.add(o);
        }
        Integer pageNum = r.integer("pageNum"), pageSize = r.integer("pageSize");
        JsonObject answer = new JsonObject();
        answer.add(prefix + "RankinglistVOs", array(page(rows, pageNum, pageSize)));
        if (prefix.equals("businessGroup")) {
            answer.addProperty("pageNum", pageNum);
            answer.addProperty("pageSize", pageSize);
            answer.addProperty("total", rows.size());
        }
        return answer;
    }

    /** The signed-in user's area when onlyArea is "1", else null (all areas). */
    private String area(Request r) {
        JsonObject user = signedIn(r);
        return "1".equals(r.get("onlyArea")) ? str(user, "areaName") : null;
    }

    /** The housekeepers of the type's role (in the area, when given), best first, as RankinglistVOsBean rows (+ userId). */
    private List<JsonObject> ranked(Request r, String area) {
        signedIn(r);
        JsonObject type = store.setting("rankingTypes").getAsJsonObject(r.need("type", "请选择排行类型"));
        if (type == null) throw new Refusal(BAD_INPUT, "排行类型错误");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : store.table("employees")) {
            if (!str(e, "roleCode").equals(str(type, "roleCode")) || area != null && !area.equals(str(e, "areaName"))) continue;
            double count = 0;
            for (JsonObject s : store.table("sales")) {
                if (str(s, "userId").equals(str(e, "userId")) && str(s, "metric").equals(str(type, "metric"))) count += num(s, "count");
            }
            JsonObject row = new JsonObject();
            row.add("userId", e.get("userId"));
            row.add("userName", e.get("userName"));
            row.add("userPicture", e.get("profilePic"));
            row.addProperty("userCnts", (int) count);
            rows.add(row);
        }
        rows.sort(Comparator.comparingDouble(o -> -num(o, "userCnts")));
        for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("userRank", i + 1);
        return rows;
    }
}
