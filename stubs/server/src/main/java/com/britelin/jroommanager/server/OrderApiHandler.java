/* Stand-in for the app's back-end server: the endpoints of OrderApi, grouped by job. Its picture upload path is
 * EnterApi's too (EnterApiHandler answers it; deleting a picture is here).
 * Price adjustments and cleaning reworks: a rework of a done cleaning order (see WorkerOrderApiHandler) is added to
 * its reworkInfoVoList and sends it back to dispatch.
 * Leases (seed-lease.json): my signed leases (signState 1 待交割, 2 待审核, 3 已作废), a lease's details, signer and
 * co-tenant; its property delivery (defaults, entering and editing it with photos, viewing it); renewal-stage
 * contracts (renewState 6-9) and closing them; starting a renewal of a candidate (renewState 0) with its price; the
 * leases due for renewal follow-up (followStatus "1"/"2"/"0") and their follow records. A lease's dates are counted
 * from today (endInDays, startInDays); only the housekeeper who scanned its QR code (scannerId) may enter its
 * delivery, and only once its deal is credited (achieveUserId).
 * Landlord (owner) appointments: an appointment ("ownerBespeaks") is worked by the housekeeper in orderToId through
 * its followState: 0 待跟进 -> (a call) 1 跟进中 -> (a follow-up whose result is 已预约实勘) 2 待实勘 -> (a site survey)
 * 3 待完成 -> (a contract) 4 已签约; from 1-3 it can be given up: 5 已弃单. Each step adds a record to its
 * proprietorBespeakFollowVOs, whose followTypeCode indexes TYPES. Housekeepers (roles 4, 5) see their own
 * appointments, managers those of their area.
 * Lease cancellations (seed-cancellation.json): their lists, details, applying, confirming, withdrawing, processing
 * and approving them. */
package com.britelin.jroommanager.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class OrderApiHandler extends ApiHandler {
    private static final String[] TYPES = {"新建预约", "去电", "新增跟进", "再次跟进", "实勘", "修改实勘", "放弃", "签约"};
    private static final String BESPEAKS = "ownerBespeaks", SURVEYS = "ownerExplorations";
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
        // Leases, property delivery, renewals and renewal follow-up
        routes.put("/rentContractInfoHk/getRentContractListHk", this::signedLeases);
        routes.put("/rentContractInfoHk/rentContractDetailHk", r -> lease(r, leaseOf(r, "contractId")));
        routes.put("/renterRenewHk/renewContractDetailHk", r -> lease(r, leaseOf(r, "contractId")));
        routes.put("/rentContractInfoHk/getCotenantHk", r -> leaseOf(r, "contractId").get("cotenant"));
        routes.put("/rentContractInfoHk/getRenterInfoHk", r -> leaseOf(r, "contractId").get("renter"));
        routes.put("/renterRenewHk/rentRenewContractListHk", this::renewLeases);
        routes.put("/renterRenewHk/closeContractHk", this::close);
        routes.put("/renterRenewHk/getRenewPrice", r -> renewPrice(r, leaseOf(r, "extensionContractId")));
        routes.put("/renterRenewHk/saveContractHk", this::saveRenewal);
        routes.put("/renewContract/getRenewContractList", this::followLeases);
        routes.put("/renewContract/getFollowDetail", this::followDetail);
        routes.put("/renewContract/add", this::addFollow);
        routes.put("/rentDeliveryHk/getDeliveryInitHk", this::deliveryInit);
        routes.put("/rentDeliveryHk/addDeliveryHk", r -> saveDelivery(r, true));
        routes.put("/rentDeliveryHk/updateDeliveryHk", r -> saveDelivery(r, false));
        routes.put("/commonHk/delOssPic", this::deletePic);
        routes.put("/conversionHandler/getConfigInfo", r -> delivered(r, "rentDeliveryConfigs"));
        routes.put("/conversionHandler/getDeliveryKeysInfo", r -> delivered(r, "rentDeliveryKeys"));
        routes.put("/conversionHandler/getDeliveryLifeInfo", r -> delivered(r, "rentDeliveryLifes"));
        routes.put("/proprietorBespeakDetail/listDetails", this::list);
        routes.put("/proprietorBespeakDetail/getProprietorBespeakDetailAndFollow", r -> view(bespeak(r, r.get("pid")), true));
        routes.put("/proprietorBespeakDetail/contactProprietor", this::contact);
        routes.put("/proprietorBespeakDetail/getPremisesInfo", this::premises);
        routes.put("/proprietorBespeakDetail/addProprietorBespeakDetail", this::add);
        routes.put("/proprietorBespeakDetail/keepFollowUp", this::followUp);
        routes.put("/proprietorBespeakDetail/giveUpFollow", this::giveUp);
        routes.put("/proprietorBespeakDetail/signContract", this::sign);
        routes.put("/proprietorBespeakDetail/addProprietorBespeakExploration", r -> survey(r, false));
        routes.put("/proprietorIntentional/updateProprietorBespeakExploration", r -> survey(r, true));
        routes.put("/proprietorBespeakDetail/selectProprietorBespeakExploration", r -> {
            signedIn(r);
            return found(store.find(SURVEYS, "id", r.need("explorationId", "实勘记录不存在")), "实勘记录不存在");
        });
        registerCancellations(routes);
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
        answer.add("hrBedroomAdjustPriceVOs", array(page(rows, pageNum, limit)));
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

    // ---- Leases, property delivery, renewals and renewal follow-up ----

    private static final String[] SEARCHED = {"tenantName", "contractNumber", "tenantTel", "bedroomName"};

    /** The lease named by the parameter; refused when absent or unknown. */
    private JsonObject leaseOf(Request r, String param) {
        signedIn(r);
        JsonObject lease = store.find("leases", "contractId", r.need(param, "请选择合同"));
        if (lease == null) throw new Refusal(BAD_INPUT, "合同不存在");
        return lease;
    }

    private static int needInt(Request r, String name, String message) {
        Integer v = r.integer(name);
        if (v == null) throw new Refusal(BAD_INPUT, message);
        return v;
    }

    private static LocalDate day(JsonObject lease, String field) {
        return LocalDate.now().plusDays((long) num(lease, field));
    }

    private JsonObject delivery(JsonObject lease) {
        return store.find("leaseDeliveries", "contractId", str(lease, "contractId"));
    }

    /** ContractBean / RentContractDetailData: the lease with its dates, days left, tenant, housekeeper and the user's rights. */
    private JsonObject lease(Request r, JsonObject l) {
        JsonObject o = l.deepCopy(), renter = l.getAsJsonObject("renter");
        JsonObject keeper = store.find("employees", "userId", str(l, "userId"));
        long left = (long) num(l, "endInDays");
        LocalDate end = day(l, "endInDays");
        o.addProperty("endRentDate", end.toString());
        o.addProperty("startRentDate", (l.has("startInDays") ? day(l, "startInDays") : end.minusYears(1).plusDays(1)).toString());
        o.addProperty("days", String.valueOf(left));
        o.addProperty("dateCntsFlag", left >= 0 && left <= 60);
        o.addProperty("deliveryEdit", str(signedIn(r), "userId").equals(str(l, "scannerId")));
        o.addProperty("propertyInputFlag", delivery(l) == null ? 1 : 0);
        o.add("tenantName", renter.get("userName"));
        o.add("tenantTel", renter.get("tel"));
        o.add("personalInformation", renter);
        o.add("qualificationName", keeper.get("userName"));
        o.add("housekeeperTel", keeper.get("tel"));
        o.add("paymethodVos", array(store.table("leasePayMethods")));
        return o;
    }

    /** RentContractData: the user's leases that pass, whose tenant name, contract number, tenant phone or address (only
     * that field with queryType 1-4) holds searchWorld; page offset (counted from 1) of limit rows. */
    private JsonObject leases(Request r, Predicate<JsonObject> which, Integer queryType) {
        String me = str(signedIn(r), "userId"), word = r.get("searchWorld");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : store.table("leases")) {
            JsonObject o = me.equals(str(l, "userId")) && which.test(l) ? lease(r, l) : null;
            if (o != null && (word == null || matches(o, word, queryType))) rows.add(o);
        }
        Integer pageNum = r.integer("offset"), pageSize = r.integer("limit");
        JsonObject data = new JsonObject();
        data.add("contractInfos", array(page(rows, pageNum, pageSize)));
        data.addProperty("total", rows.size());
        data.addProperty("pageNum", pageNum);
        data.addProperty("pageSize", pageSize);
        return data;
    }

    private static boolean matches(JsonObject lease, String word, Integer queryType) {
        for (int i = 0; i < SEARCHED.length; i++) {
            if ((queryType == null || queryType == i + 1) && String.valueOf(str(lease, SEARCHED[i])).contains(word)) return true;
        }
        return false;
    }

    /** 我的签约: contractState 0 all, else that signState. */
    private Object signedLeases(Request r) {
        int state = needInt(r, "contractState", "请选择合同状态");
        return leases(r, l -> l.has("signState") && (state == 0 || state == num(l, "signState")), null);
    }

    /** Renewal contracts: contractState 6-9 the renewal tabs, 0 the candidates for a renewal. */
    private Object renewLeases(Request r) {
        int state = needInt(r, "contractState", "请选择合同状态");
        Integer type = r.integer("queryType");
        if (state != 0 && (state < 6 || state > 9)) throw new Refusal(BAD_INPUT, "合同状态错误");
        if (type != null && (type < 1 || type > SEARCHED.length)) throw new Refusal(BAD_INPUT, "搜索类型错误");
        return leases(r, l -> l.has("renewState") && state == num(l, "renewState"), type);
    }

    private Object close(Request r) {
        JsonObject l = leaseOf(r, "contractId");
        if (num(l, "deliveryButton") != 3) throw new Refusal(BAD_INPUT, "该合同不能关闭");
        l.addProperty("renewState", 9);
        l.addProperty("deliveryButton", 2);
        l.addProperty("contractType", 18);
        l.addProperty("contractTypeName", "已关闭");
        return null;
    }

    /** RenewPriceBean of renewing the lease: leaseTerm 1 with a pay method of leasePayMethods is a year paid so;
     * paymentMethod 6 (一次性付清) is leaseTerm months paid at once. Deposit one month, service fee 5% of the rent. */
    private JsonObject renewPrice(Request r, JsonObject l) {
        if ("1".equals(str(l, "shortFlag"))) throw new Refusal(BAD_INPUT, "短租合同无法发起续约哟~");
        int term = needInt(r, "leaseTerm", "请选择签约周期"), method = needInt(r, "paymentMethod", "请选择支付方式");
        JsonObject pay = store.find("leasePayMethods", "paymethod", String.valueOf(method));
        if (method == 6 ? term < 1 || term > 3 : pay == null || term != 1) throw new Refusal(BAD_INPUT, "签约周期或支付方式错误");
        int months = method == 6 ? term : 12, payMonths = method == 6 ? term : (int) num(pay, "month");
        BigDecimal rent = new BigDecimal(str(l, "monthlyRent")), service = rent.multiply(BigDecimal.valueOf(months * 5, 2));
        LocalDate start = day(l, "endInDays").plusDays(1);
        JsonObject o = new JsonObject();
        o.addProperty("startRentDate", start.toString());
        o.addProperty("endRentDate", start.plusMonths(months).minusDays(1).toString());
        o.addProperty("rentPrice", rent.toPlainString());
        o.addProperty("depositPayment", rent.toPlainString());
        o.addProperty("depositPaymentRemark", "押一付" + payMonths);
        o.addProperty("servicePrice", service.stripTrailingZeros().toPlainString());
        o.addProperty("firstPrice", rent.multiply(BigDecimal.valueOf(payMonths + 1)).add(service).stripTrailingZeros().toPlainString());
        o.addProperty("paymentMethodName", method == 6 ? "一次性付清" : str(pay, "paymethodName"));
        return o;
    }

    /** Starts the renewal: a new contract in 待处理 awaiting the tenant's payment (closable), the old lease leaves the candidates. */
    private Object saveRenewal(Request r) {
        JsonObject l = leaseOf(r, "extensionContractId");
        if (!l.has("renewState") || num(l, "renewState") != 0) throw new Refusal(BAD_INPUT, "该合同已发起续约");
        if (num(l, "endInDays") > 60) throw new Refusal(BAD_INPUT, "租期结束前60天内才可以续约");
        JsonObject price = renewPrice(r, l), n = l.deepCopy();
        for (String f : new String[]{"followStatus", "signState", "scannerId"}) n.remove(f);
        int id = 0;
        for (JsonObject o : store.table("leases")) id = Math.max(id, Integer.parseInt(str(o, "contractId")));
        n.addProperty("contractId", String.valueOf(id + 1));
        n.addProperty("contractNumber", str(l, "contractNumber") + "-R");
        n.addProperty("renewState", 6);
        n.addProperty("contractType", 22);
        n.addProperty("contractTypeName", "管家发起续约未确认");
        n.addProperty("deliveryButton", 3);
        n.addProperty("paymentMethod", r.integer("paymentMethod"));
        n.add("paymentMethodName", price.get("paymentMethodName"));
        n.add("firstPayment", price.get("firstPrice"));
        n.addProperty("startInDays", ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(str(price, "startRentDate"))));
        n.addProperty("endInDays", ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(str(price, "endRentDate"))));
        n.addProperty("renewCount", String.valueOf((int) num(l, "renewCount") + 1));
        store.table("leases").add(n);
        l.remove("renewState");
        if (l.has("followStatus")) l.addProperty("followStatus", "0");
        return null;
    }

    /** RenewContractBean / ContractFollowDetailData: the lease's tenant, end (epoch ms) and days left, and its steward. */
    private JsonObject followView(JsonObject l) {
        JsonObject o = new JsonObject(), renter = l.getAsJsonObject("renter");
        JsonObject keeper = store.find("employees", "userId", str(l, "userId"));
        for (String f : new String[]{"contractId", "contractNumber", "followStatus"}) o.add(f, l.get(f));
        o.addProperty("followStatusType", "1".equals(str(l, "followStatus")) ? 0 : "2".equals(str(l, "followStatus")) ? 1 : 2);
        o.add("houseAddress", l.get("bedroomName"));
        o.add("bedroomNo", l.get("roomNumber"));
        o.add("renterName", renter.get("userName"));
        o.add("renterPhone", renter.get("tel"));
        o.add("renterSex", renter.get("userSex"));
        o.addProperty("endRentDate", day(l, "endInDays").atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        o.addProperty("surplusDays", String.valueOf((long) num(l, "endInDays")));
        o.add("directStewardName", keeper.get("userName"));
        o.add("directStewardTelPhone", keeper.get("tel"));
        o.add("directStewardPicURL", keeper.get("profilePic"));
        return o;
    }

    /** RenewContractData: the user's leases in the followStatus (1 待跟进, 2 跟进中, 0 已完成) matching searchWorld. */
    private Object followLeases(Request r) {
        String me = str(signedIn(r), "userId"), status = String.valueOf(needInt(r, "followStatus", "请选择跟进状态")), word = r.get("searchWorld");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : store.table("leases")) {
            if (me.equals(str(l, "userId")) && status.equals(str(l, "followStatus")) && (word == null || matches(lease(r, l), word, null))) {
                rows.add(followView(l));
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", array(page(rows, r.integer("pageIndex"), r.integer("pageSize"))));
        return data;
    }

    /** The lease's follow view with its follow records, newest first. */
    private Object followDetail(Request r) {
        JsonObject l = leaseOf(r, "contractId"), o = followView(l);
        JsonArray vos = new JsonArray();
        for (JsonObject f : store.table("leaseFollows")) if (str(l, "contractId").equals(str(f, "contractId"))) vos.add(f);
        o.addProperty("firstFollowFlag", vos.size() == 0);
        o.add("vos", vos);
        return o;
    }

    /** A follow record: followType 1-3, followStatus 1 不确定, 2 同意续约 or 5 准备解约 (the last two with a predictTime). */
    private Object addFollow(Request r) {
        JsonObject user = signedIn(r), l = leaseOf(r, "contractId");
        if (!"1".equals(str(l, "followStatus")) && !"2".equals(str(l, "followStatus"))) throw new Refusal(BAD_INPUT, "该合同无需跟进");
        int type = needInt(r, "followType", "请选择跟进方式哟~"), status = needInt(r, "followStatus", "请选择客户意向哟~");
        if (type < 1 || type > 3) throw new Refusal(BAD_INPUT, "请选择跟进方式哟~");
        if (status != 1 && status != 2 && status != 5) throw new Refusal(BAD_INPUT, "请选择客户意向哟~");
        if (status != 1 && r.get("predictTime") == null) throw new Refusal(BAD_INPUT, "请选择预计时间哟~");
        JsonObject f = new JsonObject();
        f.add("contractId", l.get("contractId"));
        f.addProperty("followType", type);
        f.addProperty("followStatus", status);
        f.add("userCreate", user.get("userName"));
        f.addProperty("followTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        f.addProperty("predictTime", r.get("predictTime"));
        f.addProperty("followRemark", r.get("followRemark"));
        store.table("leaseFollows").add(0, f);
        l.addProperty("followStatus", "2");
        return null;
    }

    /** NewPropertyInfoBean: the recorded delivery of the lease (default items split from added ones), else the
     * defaults; refused with code 1001 while the deal is not yet credited. */
    private Object deliveryInit(Request r) {
        JsonObject l = leaseOf(r, "contractId"), d = delivery(l), o = new JsonObject();
        if (!l.has("achieveUserId")) throw new Refusal(1001, "请先确认业绩归属");
        o.add("contractId", l.get("contractId"));
        o.add("contractNo", l.get("contractNumber"));
        o.add("houseName", l.get("bedroomName"));
        o.add("houseNumber", l.get("houseNumber"));
        JsonObject from = d == null ? store.setting("leaseDeliveryDefaults") : d;
        o.add("rentDeliveryKeys", from.get("rentDeliveryKeys"));
        o.add("rentDeliveryLifes", from.get("rentDeliveryLifes"));
        if (d == null) {
            o.add("rentDeliveryDefConfigs", from.get("rentDeliveryDefConfigs"));
            o.add("rentDeliveryConfigs", new JsonArray());
            return o;
        }
        JsonArray def = new JsonArray(), added = new JsonArray();
        for (JsonElement c : d.getAsJsonArray("rentDeliveryConfigs")) {
            (c.getAsJsonObject().get("defConfigFlag").getAsBoolean() ? def : added).add(c);
        }
        o.add("rentDeliveryDefConfigs", def);
        o.add("rentDeliveryConfigs", added);
        return o;
    }

    /** Enters (add) or replaces the delivery from the JSON body: configurations, keys, and living costs each with photos. */
    private Object saveDelivery(Request r, boolean add) {
        JsonObject user = signedIn(r), l = leaseOf(r, "contractId"), d = delivery(l);
        if (!str(user, "userId").equals(str(l, "scannerId"))) throw new Refusal(BAD_INPUT, "录入物业交割者必须是扫码人哦");
        if (add != (d == null)) throw new Refusal(BAD_INPUT, add ? "该合同已录入物业交割" : "该合同尚未录入物业交割");
        JsonArray lifes = r.json.getAsJsonArray("rentDeliveryLifes");
        if (lifes == null || lifes.size() == 0) throw new Refusal(BAD_INPUT, "请填写生活费用");
        for (JsonElement life : lifes) {
            JsonArray photos = life.getAsJsonObject().getAsJsonArray("rentDeliveryLifePhotos");
            if (photos == null || photos.size() == 0) throw new Refusal(BAD_INPUT, "请先上传" + str(life.getAsJsonObject(), "paymentTypeName") + "图片!");
        }
        if (d == null) store.table("leaseDeliveries").add(d = new JsonObject());
        d.add("contractId", l.get("contractId"));
        for (String part : new String[]{"rentDeliveryConfigs", "rentDeliveryKeys", "rentDeliveryLifes"}) {
            JsonArray items = r.json.has(part) ? r.json.getAsJsonArray(part) : new JsonArray();
            for (JsonElement item : items) if (!item.getAsJsonObject().has("deliverState")) item.getAsJsonObject().addProperty("deliverState", "0");
            d.add(part, items);
        }
        l.addProperty("deliveryButton", 1);
        l.addProperty("contractType", 4);
        l.addProperty("contractTypeName", "待录入物业交割");
        if (num(l, "signState") == 1) l.addProperty("signState", 2);
        if (num(l, "renewState") == 6) l.addProperty("renewState", 7);
        return null;
    }

    /** One part of the lease's recorded delivery (empty when none). */
    private Object delivered(Request r, String part) {
        JsonObject d = delivery(leaseOf(r, "contractId"));
        return d == null ? new JsonArray() : d.get(part);
    }

    /** PicUrlBean of an uploaded image (multipart part "file"); subType and index come back as sent. */
    private Object deletePic(Request r) {
        signedIn(r);
        if (!store.table("uploads").remove(store.find("uploads", "imgKey", r.need("imgKey", "请选择图片")))) {
            throw new Refusal(BAD_INPUT, "图片不存在");
        }
        return null;
    }

    /** ProprietorIntentional: the visible appointments matching the filters, newest first, paged. */
    private Object list(Request r) {
        JsonObject user = signedIn(r);
        boolean own = Integer.parseInt(str(user, "roleCode")) >= 4;
        String states = r.get("followState") == null ? null : "," + r.get("followState") + ",";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : store.table(BESPEAKS)) {
            JsonObject keeper = store.find("employees", "userId", str(b, "orderToId"));
            if (own ? !str(user, "userId").equals(str(b, "orderToId")) : keeper == null || !str(user, "areaName").equals(str(keeper, "areaName"))) continue;
            if (states != null && !states.contains("," + str(b, "followState") + ",")) continue;
            if (!like(r, "proprietorName", b, "proprietorName") || !like(r, "proprietorTel", b, "proprietorTel")
                    || !like(r, "premisesName", b, "premisesName") || !like(r, "address", b, "houseAddress")
                    || !like(r, "timeoutState", b, "timeoutState") || !like(r, "channel", b, "channel")) continue;
            rows.add(view(b, false));
        }
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, "bespeakTime")).reversed());
        JsonObject answer = new JsonObject();
        answer.add("offcialProprietorBespeakVOs", array(page(rows, r.integer("pageNum"), r.integer("pageSize"))));
        return answer;
    }

    private static boolean like(Request r, String param, JsonObject b, String field) {
        String v = r.get(param);
        return v == null || String.valueOf(str(b, field)).contains(v);
    }

    /** The appointment with its follower's name, phone and picture; for the detail also its records, newest first. */
    private JsonObject view(JsonObject b, boolean records) {
        JsonObject o = b.deepCopy();
        JsonArray all = (JsonArray) o.remove("proprietorBespeakFollowVOs"), newest = new JsonArray();
        for (int i = all.size() - 1; records && i >= 0; i--) newest.add(all.get(i));
        if (records) o.add("proprietorBespeakFollowVOs", newest);
        JsonObject keeper = store.find("employees", "userId", str(b, "orderToId"));
        o.addProperty("orderTo", str(keeper, "userName"));
        o.addProperty("orderToTel", str(keeper, "tel"));
        o.addProperty("orderToImgUrl", str(keeper, "profilePic"));
        return o;
    }

    /** WebBean: the call's bizId. Calling an owner who waits for one (待跟进) starts following (跟进中). */
    private Object contact(Request r) {
        JsonObject b = bespeak(r, r.get("proprietorBespeakId"));
        if (num(b, "followState") == 0) b.addProperty("followState", 1);
        record(r, b, 1);
        JsonObject web = new JsonObject();
        web.addProperty("bizId", str(b, "proprietorBespeakId") + "-" + b.getAsJsonArray("proprietorBespeakFollowVOs").size());
        return web;
    }

    /** SearchData: the buildings an owner can commission (TradingArea items). */
    private Object premises(Request r) {
        signedIn(r);
        JsonArray list = new JsonArray();
        for (JsonObject p : store.table("premises")) {
            JsonObject o = new JsonObject();
            o.add("id", p.get("premiseId"));
            o.add("premisesName", p.get("premiseName"));
            o.add("premisesAreaId", p.get("areaId"));
            o.add("tradingId", p.get("tradingId"));
            list.add(o);
        }
        JsonObject answer = new JsonObject();
        answer.add("premisesInfoVOs", list);
        return answer;
    }

    /** A new intention owner, followed by the housekeeper who adds it (channel 2: own business). */
    private Object add(Request r) {
        JsonObject user = signedIn(r);
        String name = r.need("proprietorName", "联系人姓名不能为空");
        String tel = r.need("proprietorTel", "手机号码不能为空");
        if (!tel.matches("1\\d{10}")) throw new Refusal(BAD_INPUT, "手机号码格式不正确");
        JsonObject p = found(store.find("premises", "premiseId", r.need("premisesId", "请选择委托楼宇")), "委托楼宇不存在");
        JsonObject b = new JsonObject();
        b.addProperty("proprietorBespeakId", String.valueOf(4001 + store.table(BESPEAKS).size()));
        b.addProperty("proprietorName", name);
        b.addProperty("proprietorTel", tel);
        b.addProperty("proprietorSex", r.integer("proprietorSex"));
        b.addProperty("proprietorType", r.integer("proprietorType"));
        b.addProperty("remark", r.get("remark"));
        b.add("premisesId", p.get("premiseId"));
        b.add("premisesName", p.get("premiseName"));
        b.add("houseAddress", p.get("address"));
        b.addProperty("followState", 0);
        b.addProperty("timeoutState", 0);
        b.addProperty("channel", "2");
        b.add("orderToId", user.get("userId"));
        b.addProperty("bespeakTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        b.add("proprietorBespeakFollowVOs", new JsonArray());
        record(r, b, 0);
        store.table(BESPEAKS).add(b);
        return null;
    }

    private Object followUp(Request r) {
        JsonObject b = open(r, 1, 2, 3);
        String result = r.need("followResult", "跟进结果必填");
        String price = r.get("intentionPrice");
        if (price != null && !price.matches("\\d+(\\.\\d{1,2})?")) throw new Refusal(BAD_INPUT, "意向价格格式不正确");
        JsonObject rec = record(r, b, num(b, "followState") == 1 ? 2 : 3);
        rec.addProperty("followResult", result);
        rec.addProperty("intentionPrice", price);
        rec.addProperty("remark", r.get("remark"));
        if (num(b, "followState") == 1 && "已预约实勘".equals(result)) b.addProperty("followState", 2);
        return null;
    }

    private Object giveUp(Request r) {
        JsonObject b = open(r, 1, 2, 3);
        JsonObject rec = record(r, b, 6);
        rec.addProperty("giveUpReason", r.need("giveUpReason", "请选择放弃原因"));
        rec.addProperty("remark", r.get("remark"));
        b.addProperty("followState", 5);
        return null;
    }

    private Object sign(Request r) {
        JsonObject b = open(r, 3);
        JsonObject rec = record(r, b, 7);
        rec.addProperty("contractNumber", r.need("contractNumber", "请输入新签合同号"));
        rec.addProperty("signDate", LocalDate.now().toString());
        b.addProperty("followState", 4);
        return null;
    }

    /** ShikanBean (JSON body): a new survey of an appointment that waits for one (待实勘 -> 待完成), or an edit (by id). */
    private Object survey(Request r, boolean update) {
        JsonObject s = r.json.deepCopy();
        JsonObject old = update ? found(store.find(SURVEYS, "id", r.need("id", "实勘记录不存在")), "实勘记录不存在") : null;
        JsonObject b = update ? bespeak(r, str(old, "proprietorBespeakId")) : open(r, 2);
        String area = r.get("houseArea");
        if (area == null || !area.matches("\\d+(\\.\\d+)?") || Double.parseDouble(area) <= 0) throw new Refusal(BAD_INPUT, "请输入房屋面积");
        int[] most = {4, 3, 4, 7, 7, 8, 3};
        String[] fields = {"houseState", "decorationType", "toiletNum", "houseTypeBefore", "houseTypeAfter", "leaseYear", "payMethod"};
        for (int i = 0; i < fields.length; i++) {
            if (num(s, fields[i]) < 1 || num(s, fields[i]) > most[i]) throw new Refusal(BAD_INPUT, "请完善实勘信息");
        }
        boolean bedroom = false;
        JsonArray pictures = s.getAsJsonArray("proprietorBespeakPictureVOs");
        for (JsonElement p : pictures == null ? new JsonArray() : pictures) bedroom |= "1".equals(str(p.getAsJsonObject(), "subType"));
        if (!bedroom) throw new Refusal(BAD_INPUT, "请至少添加一项卧室实勘照片哟~");
        s.remove("followState");
        s.add("proprietorBespeakId", b.get("proprietorBespeakId"));
        if (update) {
            store.table(SURVEYS).set(store.table(SURVEYS).indexOf(old), s);
        } else {
            s.addProperty("id", String.valueOf(6001 + store.table(SURVEYS).size()));
            store.table(SURVEYS).add(s);
            b.addProperty("followState", 3);
        }
        record(r, b, update ? 5 : 4).add("explorationId", s.get("id"));
        return s;
    }

    /** The appointment by id; refused when there is none. */
    private JsonObject bespeak(Request r, String id) {
        signedIn(r);
        return found(store.find(BESPEAKS, "proprietorBespeakId", id), "预约不存在");
    }

    /** The appointment of the request, which must still be in the state the app showed, one of the given ones. */
    private JsonObject open(Request r, Integer... states) {
        JsonObject b = bespeak(r, r.get("proprietorBespeakId"));
        int state = (int) num(b, "followState");
        String sent = r.get("followState");
        if (sent != null && !sent.equals(String.valueOf(state))) throw new Refusal(BAD_INPUT, "预约状态已变更，请刷新后再试");
        if (!Arrays.asList(states).contains(state)) throw new Refusal(BAD_INPUT, "当前状态不能进行此操作");
        return b;
    }

    /** Adds a follow-up record of the type, by the signed-in employee, now. */
    private JsonObject record(Request r, JsonObject b, int type) {
        JsonObject rec = new JsonObject();
        rec.add("followPersonName", signedIn(r).get("userName"));
        rec.addProperty("followTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        rec.addProperty("followTypeCode", type);
        rec.addProperty("followTypeString", TYPES[type]);
        b.getAsJsonArray("proprietorBespeakFollowVOs").add(rec);
        return rec;
    }

    private static JsonObject found(JsonObject o, String message) {
        if (o == null) throw new Refusal(BAD_INPUT, message);
        return o;
    }

    // ---- Lease cancellations (解约) and the photos they carry -------------------------------------------------------
    // Table "cancelLeases": tenants' leases (contractState "4" in force, "5" newly signed; housekeeperId; a lease's
    // date, from daysAgo, is the day its rent is paid up to); the leases of the renewal follow-up (一键解约) count too.
    // Table "cancellations": the applications, keyed by
    // cancelContractId, on a lease (sourceContractId); their date is the day they were made; once handed back they
    // hold the delivery lists, photos and amounts (the setting "cancelDelivery" gives the lists to fill before).
    // contractStatus: 0 待提交, 1 提交成功, 2 管家已确认, 3 管家已办理, 4 租客已确认, 5 审核中, 6 审核通过, 7 审核驳回, 8 已取消.
    // Cancel types 1-11 as in the setting "cancelTypes"; 7-9 are sublets (approved after the renter confirms), 10-11
    // swaps (need a new lease).
    // Housekeepers (roles 4, 5) see their own leases, other roles those of their area.

    private static final List<String> SWAPS = Arrays.asList("10", "11"), SUBLETS = Arrays.asList("7", "8", "9");
    /** contractState of the list tabs 全部/待办理/办理中/已完成 -> the statuses they show. */
    private static final String[] TABS = {"012345678", "0127", "345", "68"};

    private void registerCancellations(Map<String, Endpoint> routes) {
        routes.put("/conversionContracts/list", this::cancellationList);
        routes.put("/conversionContracts/listRent", r -> leaseList(r, null));
        routes.put("/conversionContracts/listRentNewSign", r -> leaseList(r, r.get("contractId") == null ? null : lease(r, "contractId")));
        routes.put("/conversionHandler/checkUnpaid", r -> "true".equals(str(lease(r, "cancelContractId"), "unpaidPenalty")));
        routes.put("/conversionHandler/pageViewHousekeepCancel", this::leaseForApplication);
        routes.put("/conversionHandler/submitCancelContract", this::submit);
        routes.put("/conversionHandler/pageViewRenterCancel", r -> full(cancellation(r, "contractId"), false));
        routes.put("/conversionHandler/pageViewCancelContract", r -> full(cancellation(r, "contractId"), true));
        routes.put("/conversionHandler/pageView", r -> {
            JsonObject check = new JsonObject();
            check.addProperty("confirmFlag", "1".equals(status(cancellation(r, "contractId"), "12347", "当前状态不能办理解约")));
            return check;
        });
        routes.put("/conversionHandler/confirmCancelContract", this::confirm);
        routes.put("/conversionHandler/cancelApply", r -> move(cancellation(r, "contractId"), "012347", "8", "取消申请"));
        routes.put("/conversionDelivery/pageView", r -> full(cancellation(r, "contractId"), true, "2347"));
        routes.put("/conversionDelivery/getPaymentMap", this::payment);
        routes.put("/conversionDelivery/add", r -> deliver(r, false));
        routes.put("/conversionDelivery/update", r -> deliver(r, true));
        routes.put("/conversionDelivery/housekeepSubmitApproval", r -> {
            JsonObject c = cancellation(r, "cancelContractId");
            if (!"1".equals(str(c, "housekeepSubmitFlag")) || SUBLETS.contains(str(c, "cancelType"))) throw new Refusal(BAD_INPUT, "当前状态不能提交审核");
            return move(c, "3", "5", "提交审核");
        });
        routes.put("/conversionHandler/checkToApproval", r -> {
            sublet(cancellation(r, "cancelContractId"));
            return null;
        });
        routes.put("/conversionHandler/contractToApproval", r -> move(sublet(cancellation(r, "cancelContractId")), "4", "5", "提交审批"));
        routes.put("/conversionHandler/changeToLease", r -> move(cancellation(r, "contractId"), "4", "8", "转为在租"));
    }

    private Object cancellationList(Request r) {
        JsonObject user = signedIn(r);
        Integer state = r.integer("contractState");
        if (state == null || state < 0 || state >= TABS.length) throw new Refusal(BAD_INPUT, "合同状态错误");
        String word = r.get("searchWorld"), field = fieldOf(r.integer("searchType"),
                "renterName", "renterPhoneNo", "sourceContractNumber", "houseCode", "premisesAddress");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.table("cancellations")) {
            JsonObject row = full(c, false);
            if (sees(user, lease(str(c, "sourceContractId"))) && TABS[state].contains(str(c, "contractStatus"))
                    && (word == null || String.valueOf(str(row, field)).contains(word)
                    || field.equals("sourceContractNumber") && str(c, "cancelContractNumber").contains(word))) rows.add(row);
        }
        rows.sort((a, b) -> str(b, "cancelCreateDate").compareTo(str(a, "cancelCreateDate")));
        JsonObject answer = new JsonObject();
        answer.add("cancelContractDisplays", array(page(rows, r.integer("pageIndex"), r.integer("pageSize"))));
        return answer;
    }

    /** Leases in the request's contractState without an open cancellation, searched by queryType; for a source lease
     * (the new-contract picker) those of its housekeeper, searched by number or tenant. */
    private Object leaseList(Request r, JsonObject source) {
        JsonObject user = signedIn(r);
        String state = r.need("contractState", "合同状态错误"), word = r.get("searchWorld");
        String field = fieldOf(r.integer("queryType"), "tenantName", "contractNumber", "tenantPhone", "bedroomName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : store.table("cancelLeases")) {
            if (!state.equals(str(l, "contractState")) || !sees(user, l) || openCancellation(l) != null
                    || source != null && !str(source, "housekeeperId").equals(str(l, "housekeeperId"))) continue;
            String text = source == null ? str(l, field) : str(l, "contractNumber") + str(l, "tenantName");
            if (word != null && !String.valueOf(text).contains(word)) continue;
            JsonObject row = l.deepCopy();
            JsonObject keeper = store.find("employees", "userId", str(l, "housekeeperId"));
            row.add("housekeeperTel", keeper.get("tel"));
            row.add("qualificationName", keeper.get("userName"));
            row.add("qualificationProfilePic", keeper.get("profilePic"));
            rows.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", array(page(rows, r.integer("pageIndex"), r.integer("pageSize"))));
        return answer;
    }

    private Object leaseForApplication(Request r) {
        JsonObject answer = lease(r, "contractId").deepCopy();
        answer.add("houseName", answer.get("bedroomName"));
        JsonArray reasons = new JsonArray();
        for (JsonObject m : store.table("cancelMemoTypes")) reasons.add(m.deepCopy());
        answer.add("cancelTypeMemos", reasons);
        return answer;
    }

    private Object submit(Request r) {
        JsonObject l = lease(r, "contractId");
        if (!"4".equals(str(l, "contractState")) || openCancellation(l) != null) throw new Refusal(BAD_INPUT, "该合同不能申请解约");
        JsonObject c = new JsonObject();
        terms(r, c);
        String reasons = r.need("cancelMemoType", "请至少选择一个解约原因");
        for (String id : reasons.split(",")) {
            if (store.find("cancelMemoTypes", "id", id) == null) throw new Refusal(BAD_INPUT, "解约原因不存在");
        }
        int n = store.table("cancellations").size() + 1;
        c.addProperty("cancelContractId", "C" + (9000 + n));
        c.addProperty("cancelContractNumber", "JY" + LocalDate.now().toString().replace("-", "") + String.format("%03d", n));
        c.add("sourceContractId", l.get("contractId"));
        c.addProperty("cancelMemoType", reasons);
        c.addProperty("cancelMemo", r.get("cancelMemo"));
        c.addProperty("contractStatus", "1");
        c.addProperty("housekeepSubmitFlag", "0");
        c.addProperty("date", LocalDate.now().toString());
        store.table("cancellations").add(c);
        return null;
    }

    private Object confirm(Request r) {
        JsonObject c = cancellation(r, "contractId");
        status(c, "1", "当前状态不能确认解约");
        terms(r, c);
        return move(c, "1", "2", "确认解约");
    }

    /** The cancel date, type and (for a swap) the new lease of the request, checked and written to the cancellation. */
    private void terms(Request r, JsonObject c) {
        day(r.need("cancelDate", "请选择解约日期"));
        String type = r.need("cancelType", "请选择解约类型");
        if (!store.setting("cancelTypes").has(type)) throw new Refusal(BAD_INPUT, "解约类型错误");
        String newId = r.get("newContractId");
        if (SWAPS.contains(type)) {
            JsonObject fresh = newId == null ? null : store.find("cancelLeases", "contractId", newId);
            if (fresh == null || !"5".equals(str(fresh, "contractState"))) throw new Refusal(BAD_INPUT, "请选择新签合同");
            c.add("newContractNo", fresh.get("contractNumber"));
        } else {
            newId = null;
            c.remove("newContractNo");
        }
        c.addProperty("newContractId", newId);
        c.addProperty("cancelDate", r.get("cancelDate"));
        c.addProperty("cancelType", type);
    }

    /** PaymentBean: the refunds on the cancel date (the rent and service fee paid beyond it, the deposits); a tenant's
     * own cancellation (2) costs a month's rent; 非退/清退 (3, 6) refund nothing. */
    private Object payment(Request r) {
        JsonObject l = lease(r, "sourceContractId");
        LocalDate cancel = day(r.need("cancelDate", "请选择解约日期"));
        String type = r.need("cancelType", "请选择解约类型");
        if (!store.setting("cancelTypes").has(type)) throw new Refusal(BAD_INPUT, "解约类型错误");
        boolean none = type.equals("3") || type.equals("6");
        double days = Math.max(0, ChronoUnit.DAYS.between(cancel, LocalDate.parse(str(l, "date"))));
        JsonObject answer = new JsonObject();
        answer.addProperty("refundableRent", none ? 0 : money(num(l, "monthlyRent") * days / 30));
        answer.addProperty("refundableDeposit", none ? 0 : num(l, "deposit"));
        answer.addProperty("refundableServicePrice", none ? 0 : money(num(l, "monthService") * days / 30));
        answer.addProperty("refundableAccessPrice", none ? 0 : num(l, "accessPrice"));
        answer.addProperty("contractPenaltyPrice", type.equals("2") ? num(l, "monthlyRent") : 0);
        return answer;
    }

    /** Saves the hand-back (JSON body DoDisorderPropertyBean): photos without an id are new, the del* lists name removed ones. */
    private Object deliver(Request r, boolean update) {
        JsonObject body = r.json, c = cancellation(r, "cancelContractId");
        status(c, "2347", "当前状态不能办理解约");
        if (c.has("rentDeliveryLifes") != update) throw new Refusal(BAD_INPUT, update ? "请先办理解约" : "已办理，请勿重复提交");
        JsonArray photos = photos(c.getAsJsonArray("cancelContractPhotoses"), body.get("cancelContractPhotoses"), body.get("delCancelVoucherPhotos"));
        if (photos.size() == 0) throw new Refusal(BAD_INPUT, "请上传解约凭证");
        JsonArray lifes = new JsonArray();
        for (JsonElement e : list(body.get("rentDeliveryLifes"))) {
            JsonObject life = e.getAsJsonObject().deepCopy(), old = null;
            for (JsonElement o : list(c.get("rentDeliveryLifes"))) if (str(life, "id").equals(str(o.getAsJsonObject(), "id"))) old = o.getAsJsonObject();
            life.add("rentDeliveryLifePhotos", photos(old == null ? null : old.getAsJsonArray("rentDeliveryLifePhotos"),
                    life.get("rentDeliveryLifePhotos"), body.get("delDeliveryLifePhotosesBean")));
            if (life.getAsJsonArray("rentDeliveryLifePhotos").size() == 0) throw new Refusal(BAD_INPUT, "请上传" + str(life, "paymentTypeName") + "照片");
            lifes.add(life);
        }
        terms(r, c);
        c.add("cancelContractPhotoses", photos);
        c.add("rentDeliveryLifes", lifes);
        c.add("rentDeliveryConfigs", list(body.get("rentDeliveryConfigs")));
        c.add("rentDeliveryKeys", list(body.get("rentDeliveryKeys")));
        double refunds = 0, charges = 0;
        for (String f : Arrays.asList("refundableRent", "refundableDeposit", "refundableServicePrice", "refundableAccessPrice")) {
            c.addProperty(f, num(body, f));
            refunds += num(body, f);
        }
        for (String f : Arrays.asList("contractPenaltyPrice", "itemPayment", "payableElectricPrice", "payableWaterPrice", "payableGasPrice", "payableLatePrice")) {
            c.addProperty(f, num(body, f));
            charges += num(body, f);
        }
        String type = str(c, "cancelType");
        c.addProperty("refundableTotalPrice", type.equals("3") || type.equals("6") ? 0 : money(refunds - charges));
        c.addProperty("housekeepSubmitFlag", "1");
        if (!"4".equals(str(c, "contractStatus"))) c.addProperty("contractStatus", "3");
        return full(c, true);
    }

    /** The stored photos minus the removed ones (by id) plus the new ones (given ids). */
    private JsonArray photos(JsonArray stored, JsonElement added, JsonElement removed) {
        JsonArray out = new JsonArray();
        List<String> gone = new ArrayList<>();
        for (JsonElement e : list(removed)) gone.add(str(e.getAsJsonObject(), "id"));
        for (JsonElement e : list(stored)) if (!gone.contains(str(e.getAsJsonObject(), "id"))) out.add(e);
        for (JsonElement e : list(added)) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "id") != null) continue;
            if (store.find("uploads", "imgKey", str(p, "imgKey")) == null) throw new Refusal(BAD_INPUT, "图片未上传");
            JsonObject saved = new JsonObject();
            saved.addProperty("id", UUID.randomUUID().toString().substring(0, 8));
            for (String f : Arrays.asList("imgKey", "imgUrl", "type", "subType", "paymentType")) saved.add(f, p.get(f));
            saved.add("path", p.get("imgUrl"));
            out.add(saved);
        }
        return out;
    }

    private JsonObject sublet(JsonObject c) {
        if (!"4".equals(str(c, "contractStatus")) || !SUBLETS.contains(str(c, "cancelType"))) throw new Refusal(BAD_INPUT, "当前状态不能提交审批");
        return c;
    }

    /** A cancellation as the app's beans read it: its own fields, its lease's and (hand-back) the lists to fill or saved. */
    private JsonObject full(JsonObject c, boolean delivery, String allowed) {
        status(c, allowed, "当前状态不能办理解约");
        return full(c, delivery);
    }

    private JsonObject full(JsonObject c, boolean delivery) {
        JsonObject l = lease(str(c, "sourceContractId")), keeper = store.find("employees", "userId", str(l, "housekeeperId"));
        JsonObject o = c.deepCopy();
        o.remove("date");
        o.add("cancelCreateDate", c.get("date"));
        o.add("sourceContractNumber", l.get("contractNumber"));
        o.add("contractNumber", l.get("contractNumber"));
        o.add("newContractNumber", c.get("newContractNo"));
        for (String[] f : new String[][]{{"renterName", "tenantName"}, {"renterPhoneNo", "tenantPhone"}, {"premisesAddress", "bedroomName"},
                {"roomNo", "roomNumber"}, {"houseCode", "houseNumber"}, {"monthlyRent", "monthlyRent"}, {"monthService", "monthService"},
                {"paymentMethod", "paymentMethod"}, {"paymentMethodName", "paymentMethodName"}, {"thirdPartyType", "thirdPartyType"},
                {"activity", "activity"}, {"startRentDate", "startRentDate"}, {"endRentDate", "endRentDate"}}) o.add(f[0], l.get(f[1]));
        o.addProperty("contractPeriod", str(l, "startRentDate") + "至" + str(l, "endRentDate"));
        o.add("cancelTypeName", store.setting("cancelTypes").get(str(c, "cancelType")));
        o.add("releaseSteward", keeper.get("userName"));
        o.add("houseKeeperPhone", keeper.get("tel"));
        o.add("imgUrl", keeper.get("profilePic"));
        JsonArray memos = new JsonArray();
        for (String id : String.valueOf(str(c, "cancelMemoType")).split(",")) {
            JsonObject m = store.find("cancelMemoTypes", "id", id);
            if (m != null) memos.add(m.get("cancelMemoName"));
        }
        o.add("cancelMemos", memos);
        if (delivery) {
            boolean done = c.has("rentDeliveryLifes");
            o.addProperty("isUpdate", done);
            for (String f : Arrays.asList("rentDeliveryConfigs", "rentDeliveryKeys", "rentDeliveryLifes", "cancelContractPhotoses")) {
                if (!done) o.add(f, list(store.setting("cancelDelivery").get(f)).deepCopy());
            }
        }
        return o;
    }

    /** Moves the cancellation from one of the statuses to another; refused with "当前状态不能<action>" otherwise. */
    private Object move(JsonObject c, String from, String to, String action) {
        status(c, from, "当前状态不能" + action);
        c.addProperty("contractStatus", to);
        return null;
    }

    /** The cancellation's status, refused with the message unless it is one of the allowed ones. */
    private static String status(JsonObject c, String allowed, String message) {
        String s = str(c, "contractStatus");
        if (!allowed.contains(s)) throw new Refusal(BAD_INPUT, message);
        return s;
    }

    private JsonObject cancellation(Request r, String param) {
        JsonObject user = signedIn(r);
        JsonObject c = store.find("cancellations", "cancelContractId", r.need(param, "请选择解约协议"));
        if (c == null || !sees(user, lease(str(c, "sourceContractId")))) throw new Refusal(BAD_INPUT, "解约协议不存在");
        return c;
    }

    private JsonObject lease(Request r, String param) {
        JsonObject l = lease(r.need(param, "请选择合同"));
        if (l == null || !sees(signedIn(r), l)) throw new Refusal(BAD_INPUT, "合同不存在");
        return l;
    }

    /** A lease of "cancelLeases", else one that the renewal follow-up lists ("leases"), in force and in their shape
     * (deposit a month's rent, rent paid up to today). */
    JsonObject lease(String id) {
        JsonObject c = store.find("cancelLeases", "contractId", id), l = store.find("leases", "contractId", id);
        if (c != null || l == null || !l.has("followStatus")) return c;
        c = l.deepCopy();
        LocalDate end = day(l, "endInDays");
        c.addProperty("contractState", "4");
        c.add("housekeeperId", l.get("userId"));
        c.add("tenantName", l.getAsJsonObject("renter").get("userName"));
        c.add("tenantPhone", l.getAsJsonObject("renter").get("tel"));
        c.addProperty("startRentDate", end.minusYears(1).plusDays(1).toString());
        c.addProperty("endRentDate", end.toString());
        c.addProperty("thirdPartyType", "0");
        c.add("deposit", l.get("monthlyRent"));
        c.add("accessPrice", l.get("accessDepositPayment"));
        c.addProperty("date", LocalDate.now().toString());
        return c;
    }

    private JsonObject openCancellation(JsonObject lease) {
        for (JsonObject c : store.table("cancellations")) {
            if (str(lease, "contractId").equals(str(c, "sourceContractId")) && !"8".equals(str(c, "contractStatus"))) return c;
        }
        return null;
    }

    /** Housekeepers (roles 4, 5) see their own leases, other roles those of their area. */
    boolean sees(JsonObject user, JsonObject lease) {
        JsonObject keeper = store.find("employees", "userId", str(lease, "housekeeperId"));
        String role = str(user, "roleCode");
        return role.equals("4") || role.equals("5") ? str(user, "userId").equals(str(keeper, "userId"))
                : str(user, "areaName").equals(str(keeper, "areaName"));
    }

    /** The record field a search type (1, 2, ...) names; none or 0 is the first. */
    private static String fieldOf(Integer type, String... fields) {
        int i = type == null ? 1 : type;
        if (i < 0 || i > fields.length) throw new Refusal(BAD_INPUT, "搜索类型错误");
        return fields[Math.max(i, 1) - 1];
    }

    private static LocalDate day(String s) {
        try {
            return LocalDate.parse(s);
        } catch (DateTimeParseException e) {
            throw new Refusal(BAD_INPUT, "日期格式错误");
        }
    }

    private static double money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static JsonArray list(JsonElement e) {
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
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
