/* Stand-in for the app's back-end server: the endpoints of BedroomApi. Table "rooms": BedroomDetial records plus the
 * stock's steward (stewardId), who has guided viewings (guideIds), the house's housekeepers (keeperIds: 直属管家,
 * 房屋管家), the release date (date), filters (roomStatus, hasToilet, roomNum, productType), the evaluation texts and
 * the price-adjustment references (see OrderApiHandler). Door-password requests go to table "roomPwdRequests". */
package com.britelin.jroommanager.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class BedroomApiHandler extends ApiHandler {
    public BedroomApiHandler(Store store) {
        super(store);
    }

    @Override
    protected void register(Map<String, Endpoint> routes) {
        // ---- Rooms (房源): stock, guided rooms, details, evaluation, door password.
        routes.put("/houseInfoHk/findBedroomInfoHk", this::rooms);
        routes.put("/houseInfoHk/getBedroomDetailHk", this::roomDetail);
        routes.put("/houseInfoHk/getRoomEvaluateHk", this::evaluation);
        routes.put("/houseInfoHk/updateRoomEvaluateHk", this::updateEvaluation);
        routes.put("/houseInfoHk/getRoomPwdHk", this::roomPassword);
    }

    private static final List<String> EVALUATIONS = Arrays.asList("roomEvaluate", "trafficEvaluate", "communityEvaluate", "peripheralEvaluate");

    /** isStock "1": the user's vacant stock; "0": the rooms the user has guided. Page offset (from 1) of limit rows. */
    private Object rooms(Request r) {
        JsonPrimitive me = new JsonPrimitive(str(signedIn(r), "userId"));
        boolean stock = !"0".equals(r.get("isStock"));
        String word = r.get("queryWord"), release = r.get("releaseTime"), statuses = r.get("roomStatusList");
        Integer dayFrom = r.integer("vancanyDayStart"), dayTo = r.integer("vancanyDayEnd"), rooms = r.integer("roomNum"), product = r.integer("productType");
        Double priceFrom = decimal(r, "priceStart"), priceTo = decimal(r, "priceEnd");
        boolean toilet = "true".equals(r.get("hasToilet"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject room : store.table("rooms")) {
            double days = num(room, "vacancyDay"), price = num(room, "realityPrice");
            if (stock ? !me.equals(room.get("stewardId")) : !room.getAsJsonArray("guideIds").contains(me)) continue;
            if (word != null && !(str(room, "houseName") + str(room, "houseNo")).contains(word)) continue;
            if (statuses != null && !Arrays.asList(statuses.split(",")).contains(str(room, "roomStatus"))) continue;
            if (release != null && !release.equals(str(room, "date")) || toilet && !room.get("hasToilet").getAsBoolean()) continue;
            if ((dayFrom != null || dayTo != null) && !room.has("vacancyDay")) continue;
            if (dayFrom != null && days < dayFrom || dayTo != null && days > dayTo) continue;
            if (priceFrom != null && price < priceFrom || priceTo != null && price > priceTo) continue;
            if (rooms != null && (rooms < 5 ? num(room, "roomNum") != rooms : num(room, "roomNum") < 5)) continue;
            if (product != null && num(room, "productType") != product) continue;
            rows.add(room);
        }
        // Order "2" is high to low, "1" low to high; by price first, then vacancy days.
        for (String[] order : new String[][]{{"vancanyDayOrder", "vacancyDay"}, {"priceOrder", "realityPrice"}}) {
            String o = r.get(order[0]);
            Comparator<JsonObject> by = Comparator.comparingDouble(room -> num(room, order[1]));
            if (o != null) rows.sort("2".equals(o) ? by.reversed() : by);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", rows.size());
        JsonArray list = new JsonArray();
        page(rows, r.integer("offset"), r.integer("limit")).forEach(list::add);
        answer.add("bedroomInfoBeans", list);
        return answer;
    }

    /** The room with its two housekeepers. */
    private Object roomDetail(Request r) {
        signedIn(r);
        JsonObject detail = room(r).deepCopy();
        JsonArray keepers = new JsonArray();
        for (JsonElement id : detail.getAsJsonArray("keeperIds")) {
            JsonObject e = store.find("employees", "userId", id.getAsString()), keeper = new JsonObject();
            keeper.add("housekeeperName", e.get("userName"));
            keeper.add("housekeeperTel", e.get("tel"));
            keeper.add("housekeeperProfile", e.get("profilePic"));
            keepers.add(keeper);
        }
        detail.add("houseKeepInfos", keepers);
        return detail;
    }

    private Object evaluation(Request r) {
        signedIn(r);
        JsonObject room = room(r), answer = new JsonObject();
        answer.add("pkId", room.get("pkId"));
        for (String f : EVALUATIONS) answer.add(f, room.get(f));
        return answer;
    }

    private Object updateEvaluation(Request r) {
        signedIn(r);
        JsonObject room = room(r);
        for (String f : EVALUATIONS) r.need(f, "请填写完整的房屋评价");
        for (String f : EVALUATIONS) room.addProperty(f, r.get(f));
        return null;
    }

    /** changeFlag "0" or "1" (the dialog's two choices); the password itself is sent to the user later. */
    private Object roomPassword(Request r) {
        JsonObject user = signedIn(r), room = room(r);
        if (!str(room, "houseNo").equals(r.get("houseNo"))) throw new Refusal(BAD_INPUT, "房源编号与房间不符");
        String flag = r.need("changeFlag", "请选择获取方式");
        if (!flag.equals("0") && !flag.equals("1")) throw new Refusal(BAD_INPUT, "获取方式错误");
        JsonObject ask = new JsonObject();
        ask.add("roomId", room.get("pkId"));
        ask.add("houseNo", room.get("houseNo"));
        ask.addProperty("changeFlag", flag);
        ask.add("userId", user.get("userId"));
        ask.addProperty("time", LocalDateTime.now().toString());
        store.table("roomPwdRequests").add(ask);
        return null;
    }

    private JsonObject room(Request r) {
        JsonObject room = store.find("rooms", "pkId", r.need("roomId", "请选择房间"));
        if (room == null) throw new Refusal(BAD_INPUT, "房间不存在");
        return room;
    }

    static Double decimal(Request r, String name) {
        String v = r.get(name);
        try {
            return v == null ? null : Double.valueOf(v);
        } catch (NumberFormatException e) {
            throw new Refusal(BAD_INPUT, "参数格式错误：" + name);
        }
    }
}
