/* Stand-in for the app's back-end server: the endpoints of ModelApi that the renter-appointment screens call (premise
 * search by name, a premise's buildings, a building's units, storeys and houses), from the tables "premises"
 * (premiseId, premiseName, areaId, tradingId, tenementInfos[tenementId, numOfBuild], ...) and "renterRooms" (one
 * record per bedroom: premiseId, tenementId, unitNum, storey, houseNo, houseNum, ...). The building search by
 * trading area (/bespeak/renter/subsidiary/premises, in NewAppointmentApi too) is answered by NewAppointmentApiHandler. */
package com.britelin.jroommanager.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ModelApiHandler extends ApiHandler {
    public ModelApiHandler(Store store) {
        super(store);
    }

    @Override
    protected void register(Map<String, Endpoint> routes) {
        routes.put("/pricemodel/getPremisesLikeName", this::likeName);
        routes.put("/pricemodel/getPremiseInfoById", this::premise);
        routes.put("/pricemodel/getUnitInfos", this::units);
    }

    /** PremisesLikeNameResponseParam rows (id, premiseName) whose name holds the word. */
    private Object likeName(Request r) {
        signedIn(r);
        String word = r.need("searchWord", "请输入楼盘名称");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : store.table("premises")) {
            if (!str(p, "premiseName").contains(word)) continue;
            JsonObject o = new JsonObject();
            o.add("id", p.get("premiseId"));
            o.add("premiseName", p.get("premiseName"));
            rows.add(o);
        }
        return rows;
    }

    private Object premise(Request r) {
        signedIn(r);
        JsonObject p = store.find("premises", "premiseId", r.need("premiseId", "请选择楼盘"));
        if (p == null) throw new Refusal(BAD_INPUT, "楼盘不存在");
        return p;
    }

    /** UnitInfosResponseParam list: the building's units, each with its storeys and their houses. */
    private Object units(Request r) {
        signedIn(r);
        String premise = r.need("premiseId", "请选择楼盘"), tenement = r.need("tenementId", "请先选择楼栋");
        Map<String, Map<String, Map<String, JsonObject>>> units = new LinkedHashMap<>();
        for (JsonObject room : store.table("renterRooms")) {
            if (!premise.equals(str(room, "premiseId")) || !tenement.equals(str(room, "tenementId"))) continue;
            JsonObject house = new JsonObject();
            house.add("houseNo", room.get("houseNo"));
            house.add("houseNum", room.get("houseNum"));
            units.computeIfAbsent(str(room, "unitNum"), k -> new LinkedHashMap<>()).computeIfAbsent(str(room, "storey"), k -> new LinkedHashMap<>())
                    .putIfAbsent(str(room, "houseNo"), house);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        units.forEach((unit, storeys) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            storeys.forEach((storey, houses) -> list.add(bean("storey", storey, "houseList", new ArrayList<>(houses.values()))));
            rows.add(bean("unitNum", unit, "storeyList", list));
        });
        return rows;
    }

    private static Map<String, Object> bean(String k1, Object v1, String k2, Object v2) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(k1, v1);
        m.put(k2, v2);
        return m;
    }
}
