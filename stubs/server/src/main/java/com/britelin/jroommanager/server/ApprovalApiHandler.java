/* Stand-in for the app's back-end server: the endpoints of ApprovalApi (a taken-in house's fit-out: its completion
 * acceptance and its configuration approval). Tables: "gatherApprovals" the orders of the lists (ApproveBean fields,
 * userId of the employee whose list holds it, appOrderState: 0/1 completion acceptance waiting/done, answered with
 * type 1 and its pkId; 2/3 configuration approval waiting/done, answered with type 2 and its deployId, which is what
 * the app sends there); "gatherDeploys" each deployId's base info (ApprovalBasicInfoData; its particularsVo is made
 * from the plan's rows); "gatherDetails" the plan's rows by category (id, deployId, sortName, supplement, tile,
 * particularsVo or bandwidthVo); "gatherHistory" its approval records (ApprovalRecordBean + deployId). */
package com.britelin.jroommanager.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApprovalApiHandler extends ApiHandler {
    public ApprovalApiHandler(Store store) {
        super(store);
    }

    @Override
    protected void register(Map<String, Endpoint> routes) {
        routes.put("/gatherApprove/approveList", this::list);
        routes.put("/gatherApprove/baseInfo", this::baseInfo);
        routes.put("/gatherApprove/class", this::categories);
        routes.put("/gatherApprove/detail", this::detail);
        routes.put("/gatherApprove/history", this::history);
        routes.put("/gatherApprove/approve", this::approve);
    }

    /** The user's orders in the state, those whose number, plan number or address holds baseNumber; with the steward. */
    private Object list(Request r) {
        JsonObject user = signedIn(r);
        Integer state = r.integer("appOrderState");
        if (state == null || state < 0 || state > 3) throw new Refusal(BAD_INPUT, "订单状态错误");
        String number = r.get("baseNumber");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : store.table("gatherApprovals")) {
            if (!str(a, "userId").equals(str(user, "userId")) || num(a, "appOrderState") != state) continue;
            if (number != null && !(str(a, "orderNumber") + str(a, "deployNumber") + str(a, "orderAddress")).contains(number)) continue;
            JsonObject row = a.deepCopy();
            row.add("stewardName", user.get("userName"));
            row.add("stewardPhone", user.get("tel"));
            row.add("stewardUrl", user.get("profilePic"));
            row.add("orderSteward", user.get("positionName"));
            rows.add(row);
        }
        return page(rows, r.integer("pageNum"), r.integer("pageSize"));
    }

    /** The plan's base info, with its rows as particularsVo (what the configuration approval shows). */
    private Object baseInfo(Request r) {
        JsonObject order = order("pkId", r.need("orderId", "请选择订单"), r.integer("type"));
        JsonObject info = store.find("gatherDeploys", "deployId", str(order, "deployId")).deepCopy();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : store.table("gatherDetails")) if (str(d, "deployId").equals(str(order, "deployId"))) rows.add(d);
        info.add("particularsVo", particulars(rows));
        return info;
    }

    /** The categories of the order's plan, in the order first seen, each with its detail ids. */
    private Object categories(Request r) {
        JsonObject order = order("pkId", r.need("orderId", "请选择订单"), 1);
        Map<String, JsonObject> tabs = new LinkedHashMap<>();
        for (JsonObject d : store.table("gatherDetails")) {
            if (!str(d, "deployId").equals(str(order, "deployId"))) continue;
            tabs.computeIfAbsent(str(d, "sortName"), name -> {
                JsonObject tab = new JsonObject();
                tab.addProperty("sortName", name);
                tab.add("detailsId", new JsonArray());
                return tab;
            }).getAsJsonArray("detailsId").add(d.get("id"));
        }
        return new ArrayList<>(tabs.values());
    }

    /** The detail rows of the JSON body's ids. */
    private Object detail(Request r) {
        JsonArray ids = r.json.getAsJsonArray("ids");
        if (ids == null || ids.size() == 0) throw new Refusal(BAD_INPUT, "请选择验收明细");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject d = store.find("gatherDetails", "id", id.getAsString());
            if (d == null) throw new Refusal(BAD_INPUT, "验收明细不存在");
            rows.add(d);
        }
        return particulars(rows);
    }

    /** DeployBroadbandBean of detail rows: first and supplementary groups, their cost, the broadband. */
    private static JsonObject particulars(List<JsonObject> rows) {
        JsonObject answer = new JsonObject();
        JsonArray first = new JsonArray(), more = new JsonArray();
        BigDecimal cost = BigDecimal.ZERO;
        for (JsonObject d : rows) {
            if (d.has("bandwidthVo")) {
                answer.add("bandwidthVo", d.get("bandwidthVo"));
                cost = cost.add(new BigDecimal(str(d.getAsJsonObject("bandwidthVo"), "allPrice")));
                continue;
            }
            JsonObject group = new JsonObject();
            group.add("tile", d.get("tile"));
            group.add("particularsVo", d.get("particularsVo"));
            (d.has("supplement") && d.get("supplement").getAsBoolean() ? more : first).add(group);
            for (JsonElement g : d.getAsJsonArray("particularsVo")) {
                cost = cost.add(new BigDecimal(str(g.getAsJsonObject(), "price")).multiply(new BigDecimal(str(g.getAsJsonObject(), "number"))));
            }
        }
        answer.add("particularsVo1", first);
        answer.add("particularsVo2", more);
        answer.addProperty("cost", cost.stripTrailingZeros().toPlainString());
        return answer;
    }

    private Object history(Request r) {
        String deployId = r.need("deployId", "请选择订单");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : store.table("gatherHistory")) if (deployId.equals(str(h, "deployId"))) rows.add(h);
        return page(rows, r.integer("pageNum"), r.integer("pageSize"));
    }

    /** Passes or rejects a waiting order of the user's list: it moves to the done tab, and the plan's history grows. */
    private Object approve(Request r) {
        JsonObject user = signedIn(r);
        String operate = r.need("operate", "请选择审批操作");
        if (!operate.equals("approve") && !operate.equals("reject")) throw new Refusal(BAD_INPUT, "审批操作错误");
        Integer type = r.integer("type");
        JsonObject order = order(Integer.valueOf(2).equals(type) ? "deployId" : "pkId", r.need("pkId", "请选择订单"), type);
        if (!str(order, "userId").equals(str(user, "userId"))) throw new Refusal(BAD_INPUT, "您不是该订单的审批人");
        int state = (int) num(order, "appOrderState");
        if (state % 2 == 1) throw new Refusal(BAD_INPUT, "该订单已审批，请勿重复操作");
        boolean pass = operate.equals("approve");
        order.addProperty("appOrderState", state + 1);
        order.addProperty("orderState", operate);
        order.addProperty("orderStateName", (type == 1 ? "验收" : "审批") + (pass ? "通过" : "驳回"));
        if (type == 1) order.addProperty("standardDate", LocalDate.now().toString());
        JsonObject record = new JsonObject();
        record.add("deployId", order.get("deployId"));
        record.add("userName", user.get("userName"));
        record.add("station", user.get("positionName"));
        record.addProperty("operate", pass ? "通过" : "驳回");
        record.addProperty("timers", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        record.addProperty("comment", type == 1 ? "完工验收" : "配置审批");
        store.table("gatherHistory").add(record);
        return null;
    }

    /** The order whose field has the value, of approval type 1 (acceptance) or 2 (configuration). */
    private JsonObject order(String field, String value, Integer type) {
        if (type == null || type < 1 || type > 2) throw new Refusal(BAD_INPUT, "审批类型错误");
        for (JsonObject a : store.table("gatherApprovals")) {
            if (value.equals(str(a, field)) && (num(a, "appOrderState") < 2 ? 1 : 2) == type) return a;
        }
        throw new Refusal(BAD_INPUT, "订单不存在");
    }
}
