/* Stand-in for the app's back-end server: the endpoints of OwnerBillApi, the landlords' bills (业主账单). Table
 * "ownerContracts": a landlord contract (gatherContractId) served by the housekeeper belongToId, its landlord,
 * payment account and states, and its contract years with their instalments (years[].bills); the yearly sums are
 * counted from the instalments. */
package com.britelin.jroommanager.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class OwnerBillApiHandler extends ApiHandler {
    private static final List<String> PAY_METHODS = Arrays.asList("月付", "季付", "半年付");

    public OwnerBillApiHandler(Store store) {
        super(store);
    }

    @Override
    protected void register(Map<String, Endpoint> routes) {
        routes.put("/ownersBill/selectGatherContractBaseInfo", this::contracts);
        routes.put("/ownersBill/selectPaymentAccount", this::account);
        routes.put("/ownersBill/selectAnnualAccount", this::years);
        routes.put("/ownersBill/selectAnnualAccountDetail", this::bills);
    }

    /** The contracts of the housekeeper belongsStewardNo (a userId; the signed-in user when not given), filtered by pay
     * method ("1" 月付, "2" 季付, "3" 半年付), freeze state ("1" 冻结, "0" 未冻结), contract state and a part of the
     * house, contract number or landlord. */
    private Object contracts(Request r) {
        Integer method = r.integer("payMethod");
        if (method != null && (method < 1 || method > 3)) throw new Refusal(BAD_INPUT, "付款方式错误");
        String steward = r.get("belongsStewardNo"), frozen = r.get("fStatus"), state = r.get("contractStatus"), word = r.get("queryString");
        if (steward == null) steward = str(signedIn(r), "userId");
        else signedIn(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.table("ownerContracts")) {
            if (!steward.equals(str(c, "belongToId")) || state != null && !state.equals(str(c, "contractStatus"))) continue;
            if (method != null && !str(c, "payMethod").equals(PAY_METHODS.get(method - 1))) continue;
            if (frozen != null && !str(c, "fStatus").equals("1".equals(frozen) ? "冻结" : "未冻结")) continue;
            if (word != null && !(str(c, "houseName") + str(c, "contractNo") + str(c, "personName")).contains(word)) continue;
            JsonObject row = c.deepCopy(), keeper = store.find("employees", "userId", str(c, "belongToId"));
            row.remove("years");
            row.add("belongTo", keeper.get("userName"));
            row.add("belongToTel", keeper.get("tel"));
            rows.add(row);
        }
        Integer pageNum = r.integer("pageNum"), pageSize = r.integer("pageSize");
        JsonObject answer = new JsonObject();
        JsonArray list = new JsonArray();
        page(rows, pageNum, pageSize).forEach(list::add);
        answer.addProperty("pageNum", pageNum);
        answer.addProperty("pageSize", pageSize);
        answer.addProperty("total", rows.size());
        answer.add("gatherContractBaseInfoVOs", list);
        return answer;
    }

    private Object account(Request r) {
        JsonObject c = contract(r).deepCopy();
        c.remove("years");
        c.add("fstatus", c.get("fStatus"));
        c.add("pid", c.get("gatherContractId"));
        return c;
    }

    /** Each contract year with what is payable, paid and still due, and the last payment's date. */
    private Object years(Request r) {
        JsonObject c = contract(r);
        JsonArray list = new JsonArray();
        for (JsonElement y : c.getAsJsonArray("years")) {
            JsonObject year = y.getAsJsonObject().deepCopy();
            double total = 0, paid = 0;
            for (JsonElement b : year.getAsJsonArray("bills")) {
                total += num(b.getAsJsonObject(), "amountPay");
                paid += num(b.getAsJsonObject(), "alreadyPay");
                if (b.getAsJsonObject().has("payDateFact")) year.add("payDate", b.getAsJsonObject().get("payDateFact"));
            }
            year.remove("bills");
            year.add("gatherContractId", c.get("gatherContractId"));
            year.addProperty("totalPay", (int) total);
            year.addProperty("alreadyPay", (int) paid);
            year.addProperty("needPay", (int) (total - paid));
            list.add(year);
        }
        JsonObject answer = new JsonObject();
        answer.add("annualAccountVOs", list);
        return answer;
    }

    /** The instalments of the contract year yearLimit, each with what is still due. */
    private Object bills(Request r) {
        JsonObject c = contract(r);
        String yearLimit = r.need("yearLimit", "请选择账单年度");
        for (JsonElement y : c.getAsJsonArray("years")) {
            if (!yearLimit.equals(str(y.getAsJsonObject(), "yearLimit"))) continue;
            JsonArray list = new JsonArray();
            for (JsonElement b : y.getAsJsonObject().getAsJsonArray("bills")) {
                JsonObject bill = b.getAsJsonObject().deepCopy();
                bill.addProperty("needPay", (int) (num(bill, "amountPay") - num(bill, "alreadyPay")));
                list.add(bill);
            }
            JsonObject answer = new JsonObject();
            answer.add("annualAccountDetailVOs", list);
            return answer;
        }
        throw new Refusal(BAD_INPUT, "该年度账单不存在");
    }

    private JsonObject contract(Request r) {
        signedIn(r);
        JsonObject c = store.find("ownerContracts", "gatherContractId", r.need("gatherContractId", "请选择合同"));
        if (c == null) throw new Refusal(BAD_INPUT, "合同不存在");
        return c;
    }
}
