/* Stand-in for the app's back-end server: the endpoints of OrderApi. Picture uploads are kept in table uploads (the
 * file itself is not kept); a rework of a done cleaning order (see WorkerOrderApiHandler) is added to its
 * reworkInfoVoList and sends it back to dispatch. */
package com.britelin.jroommanager.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

public class OrderApiHandler extends ApiHandler {
    public OrderApiHandler(Store store) {
        super(store);
    }

    @Override
    protected void register(Map<String, Endpoint> routes) {
        routes.put("/commonHk/uploadImgHk", this::upload);
        routes.put("/workorder/reworkReason", r -> {
            signedIn(r);
            return store.table("reworkReasons");
        });
        routes.put("/workorder/addCleanOrderRework", this::addRework);
    }

    /** PicUrlBean / FeedBackData: a key and path for the uploaded picture; subType and index come back as sent. */
    private Object upload(Request r) {
        JsonObject user = signedIn(r), answer = new JsonObject();
        String key = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        answer.addProperty("imgKey", key);
        answer.addProperty("imgPath", "/upload/" + key + ".jpg");
        answer.addProperty("type", r.integer("type"));
        answer.addProperty("subType", r.integer("subType"));
        answer.addProperty("index", r.integer("index"));
        answer.add("userId", user.get("userId"));
        store.table("uploads").add(answer);
        return answer;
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
