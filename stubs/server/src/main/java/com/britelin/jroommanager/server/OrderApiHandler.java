/* Stand-in for the app's back-end server: the endpoints of OrderApi, grouped by job. */
package com.britelin.jroommanager.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class OrderApiHandler extends ApiHandler {
    public OrderApiHandler(Store store) {
        super(store);
    }

    @Override
    protected void register(Map<String, Endpoint> routes) {
        registerCancellations(routes);
    }

    // ---- Lease cancellations (解约) and the photos they carry -------------------------------------------------------
    // Table "cancelLeases": tenants' leases (contractState "4" in force, "5" newly signed; housekeeperId; a lease's
    // date, from daysAgo, is the day its rent is paid up to). Table "cancellations": the applications, keyed by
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
        routes.put("/commonHk/uploadImgHk", this::upload);
        routes.put("/commonHk/delOssPic", r -> {
            if (!store.table("ossImages").remove(store.find("ossImages", "imgKey", r.need("imgKey", "请选择要删除的图片")))) {
                throw new Refusal(BAD_INPUT, "图片不存在");
            }
            return null;
        });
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
            if (store.find("ossImages", "imgKey", str(p, "imgKey")) == null) throw new Refusal(BAD_INPUT, "图片未上传");
            JsonObject saved = new JsonObject();
            saved.addProperty("id", UUID.randomUUID().toString().substring(0, 8));
            for (String f : Arrays.asList("imgKey", "imgUrl", "type", "subType", "paymentType")) saved.add(f, p.get(f));
            saved.add("path", p.get("imgUrl"));
            out.add(saved);
        }
        return out;
    }

    /** PicUrlBean of an uploaded image (its key and path are kept, the file is not); subType is echoed, a number or 0. */
    private Object upload(Request r) {
        signedIn(r);
        r.need("type", "请选择图片类型");
        String key = "img" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        JsonObject image = new JsonObject();
        image.addProperty("imgKey", key);
        image.addProperty("imgPath", "oss/" + key + ".jpg");
        image.addProperty("subType", r.get("subType") == null ? 0 : r.integer("subType"));
        image.addProperty("index", r.integer("index"));
        store.table("ossImages").add(image);
        return image;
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

    private JsonObject lease(String id) {
        return store.find("cancelLeases", "contractId", id);
    }

    private JsonObject openCancellation(JsonObject lease) {
        for (JsonObject c : store.table("cancellations")) {
            if (str(lease, "contractId").equals(str(c, "sourceContractId")) && !"8".equals(str(c, "contractStatus"))) return c;
        }
        return null;
    }

    /** Housekeepers (roles 4, 5) see their own leases, other roles those of their area. */
    private boolean sees(JsonObject user, JsonObject lease) {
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

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }
}
