/* Stand-in for the app's back-end server: the endpoints of ModelApi. So far the building search: the buildings
 * ("premises") whose name holds the keyword, in the trading area and district when given. */
package com.britelin.jroommanager.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

public class ModelApiHandler extends ApiHandler {
    public ModelApiHandler(Store store) {
        super(store);
    }

    @Override
    protected void register(Map<String, Endpoint> routes) {
        routes.put("/bespeak/renter/subsidiary/premises", this::premises);
    }

    /** Premise: the matching buildings as PremiseInfo items (premisesId, premisesName). */
    private Object premises(Request r) {
        signedIn(r);
        String keyword = r.get("keyword"), trading = r.get("tradingId"), area = r.get("areaId");
        JsonArray list = new JsonArray();
        for (JsonObject p : store.table("premises")) {
            if (keyword != null && !str(p, "premisesName").contains(keyword) || trading != null && !trading.equals(str(p, "tradingId"))
                    || area != null && !area.equals(str(p, "areaId"))) continue;
            JsonObject o = new JsonObject();
            o.add("premisesId", p.get("premisesId"));
            o.add("premisesName", p.get("premisesName"));
            list.add(o);
        }
        JsonObject answer = new JsonObject();
        answer.add("premises", list);
        return answer;
    }
}
