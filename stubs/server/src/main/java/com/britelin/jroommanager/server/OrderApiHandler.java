/* Stand-in for the app's back-end server: the endpoints of OrderApi for landlord (owner) appointments, and the image
 * upload. An appointment ("ownerBespeaks") is worked by the housekeeper in orderToId through its followState: 0 待跟进
 * -> (a call) 1 跟进中 -> (a follow-up whose result is 已预约实勘) 2 待实勘 -> (a site survey) 3 待完成 -> (a contract)
 * 4 已签约; from 1-3 it can be given up: 5 已弃单. Each step adds a record to its proprietorBespeakFollowVOs, whose
 * followTypeCode indexes TYPES. Housekeepers (roles 4, 5) see their own appointments, managers those of their area. */
package com.britelin.jroommanager.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class OrderApiHandler extends ApiHandler {
    private static final String[] TYPES = {"新建预约", "去电", "新增跟进", "再次跟进", "实勘", "修改实勘", "放弃", "签约"};
    private static final String BESPEAKS = "ownerBespeaks", SURVEYS = "ownerExplorations";

    public OrderApiHandler(Store store) {
        super(store);
    }

    @Override
    protected void register(Map<String, Endpoint> routes) {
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
        routes.put("/commonHk/uploadImgHk", this::upload);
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
        JsonArray page = new JsonArray();
        page(rows, r.integer("pageNum"), r.integer("pageSize")).forEach(page::add);
        JsonObject answer = new JsonObject();
        answer.add("offcialProprietorBespeakVOs", page);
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
            o.add("id", p.get("premisesId"));
            o.add("premisesName", p.get("premisesName"));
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
        JsonObject p = found(store.find("premises", "premisesId", r.need("premisesId", "请选择委托楼宇")), "委托楼宇不存在");
        JsonObject b = new JsonObject();
        b.addProperty("proprietorBespeakId", String.valueOf(4001 + store.table(BESPEAKS).size()));
        b.addProperty("proprietorName", name);
        b.addProperty("proprietorTel", tel);
        b.addProperty("proprietorSex", r.integer("proprietorSex"));
        b.addProperty("proprietorType", r.integer("proprietorType"));
        b.addProperty("remark", r.get("remark"));
        b.add("premisesId", p.get("premisesId"));
        b.add("premisesName", p.get("premisesName"));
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

    /** PicUrlBean: the uploaded picture's key and address, with the request's subType and index. */
    private Object upload(Request r) {
        signedIn(r);
        JsonObject pic = new JsonObject();
        pic.addProperty("imgKey", "img" + (store.table("uploads").size() + 1));
        pic.addProperty("imgPath", "https://oss.example/" + str(pic, "imgKey") + ".jpg");
        pic.addProperty("subType", r.integer("subType"));
        pic.addProperty("type", r.integer("type"));
        pic.addProperty("index", r.integer("index"));
        store.table("uploads").add(pic);
        return pic;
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
}
