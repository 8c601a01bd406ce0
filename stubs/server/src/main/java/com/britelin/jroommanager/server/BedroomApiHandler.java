/* Stand-in for the app's back-end server: the endpoints of BedroomApi.
 * Rent achievement (the leases of seed-lease.json): scanning a tenant contract's QR code (the scanner becomes the one
 * who may enter its delivery), the contract's delivery view with the housekeeper its deal is credited to, the rent-out
 * channels, the housekeepers to credit, and confirming who the deal is credited to. */
package com.britelin.jroommanager.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
}
