/* Stand-in for the app's back-end server: the endpoints of UserApi other than /hkapp/login (served by EnterApiHandler):
 * binding a housekeeper's Xianyu account. Table "fishAccounts": employeeId, fishNickNm, status ("1" bound, "0" not),
 * sendFlag ("1" once the binding message is sent). The binding itself happens in Xianyu, where the user scans the
 * code sent; a record's "scanned" (true) stands for that scan, which the next check finds. */
package com.britelin.jroommanager.server;

import com.google.gson.JsonObject;

import java.util.Map;

public class UserApiHandler extends ApiHandler {
    public UserApiHandler(Store store) {
        super(store);
    }

    @Override
    protected void register(Map<String, Endpoint> routes) {
        routes.put("/fishManager/getFishMaster", this::fishMaster);
        routes.put("/fishManager/addOrUpdateImport", this::importFish);
        routes.put("/fishManager/checkValid", this::checkFish);
    }

    /** The signed-in user's account (employeeId is not read: the app sends none). */
    private Object fishMaster(Request r) {
        String me = str(signedIn(r), "userId");
        JsonObject fish = store.find("fishAccounts", "employeeId", me);
        if (fish != null) return fish;
        JsonObject none = new JsonObject();
        none.addProperty("employeeId", me);
        none.addProperty("status", "0");
        none.addProperty("sendFlag", "0");
        return none;
    }

    /** Sends the binding message for the nickname: the account waits for the scan (status "0", sendFlag "1"). */
    private Object importFish(Request r) {
        String nick = r.need("fishNickNm", "请输入闲鱼昵称"), me = mine(r);
        JsonObject fish = store.find("fishAccounts", "employeeId", me);
        if (fish == null) store.table("fishAccounts").add(fish = new JsonObject());
        fish.addProperty("employeeId", me);
        fish.addProperty("fishNickNm", nick);
        fish.addProperty("status", "0");
        fish.addProperty("sendFlag", "1");
        fish.addProperty("msg", "绑定消息已发送");
        fish.remove("scanned");
        return fish;
    }

    private Object checkFish(Request r) {
        JsonObject fish = store.find("fishAccounts", "employeeId", mine(r));
        if (fish == null || !"1".equals(str(fish, "sendFlag"))) throw new Refusal(BAD_INPUT, "请先提交闲鱼昵称");
        fish.addProperty("status", fish.has("scanned") && fish.get("scanned").getAsBoolean() ? "1" : "0");
        return fish;
    }

    private String mine(Request r) {
        String me = str(signedIn(r), "userId");
        if (!me.equals(r.get("employeeId"))) throw new Refusal(BAD_INPUT, "只能绑定自己的闲鱼账号");
        return me;
    }
}
