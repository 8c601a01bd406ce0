/* Stand-in for the app's back-end server: the endpoints of OrderApi. Its picture upload path is EnterApi's too
 * (EnterApiHandler answers it); a rework of a done cleaning order (see WorkerOrderApiHandler) is added to its
 * reworkInfoVoList and sends it back to dispatch. */
package com.britelin.jroommanager.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class OrderApiHandler extends ApiHandler {
    public OrderApiHandler(Store store) {
        super(store);
    }

    @Override
    protected void register(Map<String, Endpoint> routes) {
        routes.put("/priceAdjust/getAdjustPriceOrderList", this::adjustOrders);
        routes.put("/priceAdjust/getAdjustPriceLog", this::adjustLog);
        routes.put("/priceAdjust/approveAdjustPriceOrder", this::approveAdjust);
        routes.put("/workorder/reworkReason", r -> {
            signedIn(r);
            return store.table("reworkReasons");
        });
        routes.put("/workorder/addCleanOrderRework", this::addRework);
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

    /** ReworkRequestParam as a JSON body. */
    private Object addRework(Request r) {
        JsonObject user = signedIn(r), o = WorkerOrderApiHandler.cleanOrder(store, user, r.get("cleanOrderId"));
        if (num(o, "cleanState") != 5) throw new Refusal(BAD_INPUT, "只有已完成的保洁单可以返工");
        JsonObject reason = store.find("reworkReasons", "id", r.get("reworkReason"));
        if (reason == null) throw new Refusal(BAD_INPUT, "请选择返工原因");
        String visit = r.need("visitTime", "请指定上门日期");
        JsonArray imgs = r.json.has("imgs") && r.json.get("imgs").isJsonArray() ? r.json.getAsJsonArray("imgs") : new JsonArray();
        if (imgs.size() == 0) throw new Refusal(BAD_INPUT, "请上传照片");
        String remark = r.need("remark", "请输入备注描述");
        if (remark.length() < 5) throw new Refusal(BAD_INPUT, "请输入至少5个字符");
        JsonObject purify = o.getAsJsonObject("purifyInfoVo"), rework = new JsonObject();
        rework.addProperty("pkId", "r" + UUID.randomUUID().toString().substring(0, 8));
        rework.addProperty("visitTime", visit);
        rework.addProperty("expectVisitTime", visit);
        for (String f : new String[]{"providerName", "cleanerName", "cleanerPhone"}) rework.add(f, purify.get(f));
        rework.addProperty("remark", remark);
        rework.add("reworkReason", reason.get("content"));
        rework.addProperty("rework", true);
        rework.add("reworkImgs", imgs);
        rework.add("images", new JsonArray());
        o.getAsJsonArray("reworkInfoVoList").add(rework);
        purify.addProperty("rework", true);
        WorkerOrderApiHandler.setState(o, 1);
        WorkerOrderApiHandler.log(o, user, "新增返工单：" + str(reason, "content"));
        return null;
    }
}
