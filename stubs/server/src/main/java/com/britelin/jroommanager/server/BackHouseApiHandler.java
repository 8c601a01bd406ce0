/* Stand-in for the app's back-end server: the endpoints of BackHouseApi, the measuring and fit-out orders (量房管理).
 * Table "measureOrders": BackHouseCalculate/CalculateInfo fields of an order of the housekeeper stewardId (whose name,
 * post, phone and avatar the answers add), orderState the index of STATES, date the contract's submission, the
 * progress steps done (orderProcess, 1..5) with their records (steps), and the housePactMo / housingBaseMo panels. */
package com.britelin.jroommanager.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class BackHouseApiHandler extends ApiHandler {
    static final List<String> STATES = Arrays.asList("待量房", "量房中", "待生成配置方案", "待提交配置方案", "配置方案待审批", "待派单",
            "施工中", "待验收", "待提交竣工", "竣工驳回", "待竣工", "已竣工", "订单完成", "已取消");

    public BackHouseApiHandler(Store store) {
        super(store);
    }

    @Override
    protected void register(Map<String, Endpoint> routes) {
        routes.put("/gatherQuantity/calculateList", this::orders);
        routes.put("/gatherQuantity/calculateInfo", r -> view(order(r)));
        routes.put("/gatherQuantity/calculateStates", this::states);
        routes.put("/gatherQuantity/otherInfo", this::otherInfo);
    }

    /** The user's orders, newest contract first, filtered by the numbers, address and names (parts), state, type and
     * the contract's submission dates (yyyy-MM-dd, both ends included). */
    private Object orders(Request r) {
        String me = str(signedIn(r), "userId"), from = r.get("orderStartDate"), to = r.get("orderEndDate");
        if (from != null && to != null && from.compareTo(to) > 0) throw new Refusal(BAD_INPUT, "开始日期不能晚于结束日期");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : store.table("measureOrders")) {
            if (!me.equals(str(o, "stewardId"))) continue;
            JsonObject v = view(o);
            boolean keep = true;
            for (String[] f : new String[][]{{"orderNumber", "orderNumber"}, {"contractNumber", "contractNumber"}, {"baseNumber", "baseNumber"},
                    {"orderAddress", "houseAddress"}, {"orderSteward", "orderSteward"}, {"orderDeploy", "orderDeploy"}}) {
                keep &= r.get(f[0]) == null || String.valueOf(str(v, f[1])).contains(r.get(f[0]));
            }
            for (String f : new String[]{"orderState", "orderType"}) keep &= r.get(f) == null || r.get(f).equals(str(o, f));
            keep &= (from == null || str(o, "date").compareTo(from) >= 0) && (to == null || str(o, "date").compareTo(to) <= 0);
            if (keep) rows.add(v);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, "date")).reversed());
        return page(rows, r.integer("pageNum"), r.integer("pageSize"));
    }

    private Object states(Request r) {
        JsonObject o = order(r), answer = new JsonObject();
        answer.add("orderProcess", o.get("orderProcess"));
        answer.add("data", o.get("steps"));
        return answer;
    }

    private Object otherInfo(Request r) {
        JsonObject o = order(r), steward = store.find("employees", "userId", str(o, "stewardId")), answer = new JsonObject();
        JsonObject pact = o.has("housePactMo") ? o.getAsJsonObject("housePactMo") : new JsonObject();
        JsonObject housing = o.has("housingBaseMo") ? o.getAsJsonObject("housingBaseMo").deepCopy() : new JsonObject();
        housing.add("housingNumber", o.get("baseNumber"));
        housing.add("propertyAddress", o.get("houseAddress"));
        JsonObject people = new JsonObject();
        people.add("steward", steward.get("userName"));
        people.add("area", steward.get("areaName"));
        people.add("deployAttache", o.get("orderDeploy"));
        answer.add("housePactMo", pact);
        answer.add("housingBaseMo", housing);
        answer.add("contractorInfoMo", people);
        return answer;
    }

    private JsonObject order(Request r) {
        signedIn(r);
        JsonObject o = store.find("measureOrders", "orderNumber", r.need("orderNumber", "请选择订单"));
        if (o == null) throw new Refusal(BAD_INPUT, "订单不存在");
        return o;
    }

    /** The order with its steward's name, post, phone and avatar and the names of its state and type. */
    private JsonObject view(JsonObject o) {
        JsonObject v = o.deepCopy(), steward = store.find("employees", "userId", str(o, "stewardId"));
        v.add("orderSteward", steward.get("userName"));
        v.add("stewardName", steward.get("positionName"));
        v.add("stewardPhone", steward.get("tel"));
        v.add("stewardUrl", steward.get("profilePic"));
        v.addProperty("orderStateName", STATES.get(Integer.parseInt(str(o, "orderState"))));
        v.addProperty("orderTypeName", "0".equals(str(o, "orderType")) ? "新收订单" : "退租订单");
        return v;
    }
}
