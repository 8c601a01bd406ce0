/* Stand-in for the app's back-end server: the endpoints of OrderApi. */
package com.britelin.jroommanager.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class OrderApiHandler extends ApiHandler {
    public OrderApiHandler(Store store) {
        super(store);
    }

    @Override
    protected void register(Map<String, Endpoint> routes) {
        routes.put("/priceAdjust/getAdjustPriceOrderList", this::adjustOrders);
        routes.put("/priceAdjust/getAdjustPriceLog", this::adjustLog);
        routes.put("/priceAdjust/approveAdjustPriceOrder", this::approveAdjust);
        // Price-adjustment requests from a room's details (价格调整): see "Room price adjustments" below.
        routes.put("/priceAdjust/getAdjustPriceByParam", this::adjustReference);
        routes.put("/priceAdjust/saveAdjustPriceOrder", this::saveAdjust);
    }

    // ---- Price adjustments (调价审批). Table "adjustPriceOrders": OrderBean fields + userId (who asked) and approverId;
    // orderStatus 1 待审批, 5 审批通过, 6 审批驳回, 7 已撤销. Table "adjustPriceLogs": OrderStepBean rows after the
    // submission, which the log answer puts first (operateType S) from the order itself.

    /** adjustListType 1: the user's requests; 2: those waiting for the user's approval; 3: those the user answered. */
    private Object adjustOrders(Request r) {
        String me = str(signedIn(r), "userId");
        Integer type = r.integer("adjustListType");
        if (type == null || type < 1 || type > 3) throw new Refusal(BAD_INPUT, "列表类型错误");
        String house = r.get("houseName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : store.table("adjustPriceOrders")) {
            double status = num(o, "orderStatus");
            boolean mine = type == 1 ? me.equals(str(o, "userId"))
                    : me.equals(str(o, "approverId")) && (type == 2 ? status < 5 : status == 5 || status == 6);
            if (mine && (house == null || str(o, "houseName").contains(house))) rows.add(o);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, "submitTime")).reversed());
        Integer pageNum = r.integer("pageNum"), limit = r.integer("limit");
        JsonObject answer = new JsonObject();
        JsonArray list = new JsonArray();
        page(rows, pageNum, limit).forEach(list::add);
        answer.add("hrBedroomAdjustPriceVOs", list);
        answer.addProperty("pageNum", pageNum);
        answer.addProperty("pageSize", limit);
        answer.addProperty("total", rows.size());
        return answer;
    }

    private Object adjustLog(Request r) {
        signedIn(r);
        JsonObject order = adjustOrder(r.need("orderId", "请选择调价单"));
        JsonObject submit = new JsonObject();
        submit.add("orderId", order.get("id"));
        submit.add("operateName", store.find("employees", "userId", str(order, "userId")).get("userName"));
        submit.addProperty("operateType", "S");
        submit.addProperty("operateTypeName", "提交申请");
        submit.add("operateTime", order.get("submitTime"));
        submit.add("operateDesc", order.get("adjustRemark"));
        JsonArray logs = new JsonArray();
        logs.add(submit);
        for (JsonObject l : store.table("adjustPriceLogs")) if (str(order, "id").equals(str(l, "orderId"))) logs.add(l);
        JsonObject answer = new JsonObject();
        answer.add("orderStatus", order.get("orderStatus"));
        answer.add("hrBedroomAdjustApproveLogVOS", logs);
        return answer;
    }

    /** approveIs Y/N: the approver agrees or refuses (with a reason); C: the one who asked withdraws. */
    private Object approveAdjust(Request r) {
        JsonObject user = signedIn(r);
        JsonObject order = adjustOrder(r.need("id", "请选择调价单"));
        String action = r.need("approveIs", "请选择审批操作"), opinion = r.get("finalApproveOpinion");
        String[] result = action.equals("Y") ? new String[]{"5", "审批通过", "同意"} : action.equals("N") ? new String[]{"6", "审批驳回", "驳回"}
                : action.equals("C") ? new String[]{"7", "已撤销", "撤销"} : null;
        if (result == null) throw new Refusal(BAD_INPUT, "审批操作错误");
        if (num(order, "orderStatus") >= 5) throw new Refusal(BAD_INPUT, "该调价单已处理，请勿重复操作");
        if (!str(user, "userId").equals(str(order, action.equals("C") ? "userId" : "approverId"))) {
            throw new Refusal(BAD_INPUT, action.equals("C") ? "只能撤销自己发起的调价单" : "您不是该调价单的审批人");
        }
        if (action.equals("N") && opinion == null) throw new Refusal(BAD_INPUT, "请填写驳回原因");
        order.addProperty("orderStatus", Integer.parseInt(result[0]));
        order.addProperty("orderStatusNm", result[1]);
        JsonObject log = new JsonObject();
        log.add("orderId", order.get("id"));
        log.add("operateName", user.get("userName"));
        log.addProperty("operateType", action);
        log.addProperty("operateTypeName", result[2]);
        log.addProperty("operateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        log.addProperty("operateDesc", opinion);
        store.table("adjustPriceLogs").add(log);
        return null;
    }

    private JsonObject adjustOrder(String id) {
        JsonObject order = store.find("adjustPriceOrders", "id", id);
        if (order == null) throw new Refusal(BAD_INPUT, "调价单不存在");
        return order;
    }

    // ---- Room price adjustments (价格调整): the room's (BedroomApiHandler "rooms") first, reference and last rent
    // prices (first and reference default to the current price) and the levels (percent of the current price)
    // within which a new price needs no approval. A request within them is approved at once and sets the room's
    // price; otherwise it waits for the area manager (role 3 of the user's area).

    private Object adjustReference(Request r) {
        signedIn(r);
        JsonObject room = adjustRoom(r), answer = new JsonObject();
        answer.add("roomId", room.get("pkId"));
        answer.add("roomName", room.get("bedroomName"));
        for (String f : new String[]{"roomStatusName", "houseName", "realityPrice", "lastRentPrice", "minLevel", "maxLevel"}) answer.add(f, room.get(f));
        answer.add("vanancyDay", room.get("vacancyDay"));
        answer.add("firstPrice", room.has("firstPrice") ? room.get("firstPrice") : room.get("realityPrice"));
        answer.add("referencePrice", room.has("referencePrice") ? room.get("referencePrice") : room.get("realityPrice"));
        return answer;
    }

    private Object saveAdjust(Request r) {
        JsonObject user = signedIn(r), room = adjustRoom(r);
        r.need("newPrice", "请输入调价金额");
        double price = BedroomApiHandler.decimal(r, "newPrice");
        if (price < 590 || price > 4000) throw new Refusal(BAD_INPUT, "价格要在590到4000之间");
        for (JsonObject o : store.table("adjustPriceOrders")) {
            if (str(room, "pkId").equals(str(o, "roomId")) && num(o, "orderStatus") < 5) throw new Refusal(BAD_INPUT, "该房间已有待审批的调价单");
        }
        double old = num(room, "realityPrice");
        boolean free = room.has("minLevel") && price >= old * (100 + num(room, "minLevel")) / 100 && price <= old * (100 + num(room, "maxLevel")) / 100;
        JsonObject order = new JsonObject();
        order.addProperty("id", "PA" + (store.table("adjustPriceOrders").size() + 1));
        order.addProperty("orderNumber", "TJ" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
        order.add("roomId", room.get("pkId"));
        order.add("houseName", room.get("houseName"));
        order.add("houseNo", room.get("houseNo"));
        order.add("roomName", room.get("bedroomName"));
        order.addProperty("oldPrice", r.get("oldPrice"));
        order.addProperty("newPrice", r.get("newPrice"));
        order.addProperty("referencePrice", r.get("referencePrice"));
        order.addProperty("adjustRangeStr", String.format("%.2f%%", (price - old) * 100 / old));
        order.addProperty("adjustRemark", r.get("adjustRemark"));
        order.add("firstPrice", room.get("firstPrice"));
        order.add("lastRentPrice", room.get("lastRentPrice"));
        order.addProperty("orderStatus", free ? 5 : 1);
        order.addProperty("orderStatusNm", free ? "审批通过" : "待审批");
        order.addProperty("submitTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        order.add("userId", user.get("userId"));
        for (JsonObject e : store.table("employees")) {
            if (!free && "3".equals(str(e, "roleCode")) && str(e, "areaName").equals(str(user, "areaName"))) order.add("approverId", e.get("userId"));
        }
        if (free) room.addProperty("realityPrice", new java.math.BigDecimal(r.get("newPrice")));
        store.table("adjustPriceOrders").add(order);
        return null;
    }

    private JsonObject adjustRoom(Request r) {
        JsonObject room = store.find("rooms", "pkId", r.need("roomId", "请选择房间"));
        if (room == null) throw new Refusal(BAD_INPUT, "房间不存在");
        return room;
    }
}
