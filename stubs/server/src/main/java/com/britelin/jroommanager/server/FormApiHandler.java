/* Stand-in for the app's back-end server: the endpoints of FormApi, the reports. They are counted from the store for
 * the period asked: contracts ("reportContracts": kind "out" let or "in" taken in, by a housekeeper, with pay method,
 * house type and monthly price), contracts ending ("renewals", with their renewal status) and monthly targets
 * ("reportTargets"). A record's month is "monthsAgo" months before this one, its date that month's "day". Shares
 * are given with their colour (setting "reportColours", else one made from the name); the first entry of a share list
 * is the total. */
package com.britelin.jroommanager.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class FormApiHandler extends ApiHandler {
    public FormApiHandler(Store store) {
        super(store);
    }

    @Override
    protected void register(Map<String, Endpoint> routes) {
        routes.put("/reportForms/payMethodScaleReport", r -> shares(r, "payMethodScaleReportVOs", "payMethodString", "colour",
                "出房合同总数", "reportContracts", c -> "out".equals(str(c, "kind")), "payMethod"));
        routes.put("/reportForms/renewContractScaleReport", r -> shares(r, "renewContractScaleReportVOs", "type", "color",
                "到期合同", "renewals", c -> true, "status"));
        routes.put("/reportForms/outOrCollectRoomReport", this::outOrCollect);
        routes.put("/reportForms/avgHousePriceChangeReport", this::avgPrice);
    }

    /** The share of each value of the field among the records of the month (none when there are none). */
    private Object shares(Request r, String list, String name, String colour, String total, String table,
                          Predicate<JsonObject> which, String field) {
        YearMonth month = month(r);
        JsonObject answer = new JsonObject();
        JsonArray rows = shareRows(inMonth(table, which, month), field, name, colour, total);
        answer.add(list, rows.size() == 1 ? new JsonArray() : rows);
        return answer;
    }

    /** Houses let (achieveType 0) or taken in (1) in the month by house type, against the month's target. */
    private Object outOrCollect(Request r) {
        String type = r.need("achieveType", "请选择统计类型");
        if (!type.equals("0") && !type.equals("1")) throw new Refusal(BAD_INPUT, "统计类型错误");
        YearMonth month = month(r);
        String kind = type.equals("0") ? "out" : "in";
        List<JsonObject> done = inMonth("reportContracts", c -> kind.equals(str(c, "kind")), month);
        JsonObject answer = new JsonObject();
        answer.add("outOrCollectRoomReportVOs", shareRows(done, "houseType", "type", "color", type.equals("0") ? "出房总数" : "收房总数"));
        answer.addProperty("complete", done.size());
        for (JsonObject t : inMonth("reportTargets", t -> type.equals(str(t, "achieveType")), month)) {
            answer.add("target", t.get("target"));
            answer.addProperty("rate", percent(done.size(), num(t, "target")));
        }
        return answer;
    }

    /** Each area's average price of the houses let in the period against the period before, then all areas'. */
    private Object avgPrice(Request r) {
        signedIn(r);
        LocalDate from, to, lastFrom;
        if (r.get("searchMonth") != null) {
            YearMonth month = month(r);
            from = month.atDay(1);
            to = month.atEndOfMonth();
            lastFrom = from.minusMonths(1);
        } else {
            from = date(r.need("startTime", "请选择统计时间"));
            to = date(r.need("endTime", "请选择结束时间"));
            if (to.isBefore(from)) throw new Refusal(BAD_INPUT, "开始时间不能晚于结束时间");
            lastFrom = from.minusDays(ChronoUnit.DAYS.between(from, to) + 1);
        }
        Map<String, double[]> areas = new LinkedHashMap<>();
        for (JsonObject c : store.table("reportContracts")) {
            LocalDate d = date(c);
            if (!"out".equals(str(c, "kind")) || d.isBefore(lastFrom) || d.isAfter(to)) continue;
            int now = d.isBefore(from) ? 2 : 0;
            String area = str(store.find("employees", "userId", str(c, "userId")), "areaName");
            for (String key : new String[]{area, "全部"}) {
                double[] sums = areas.computeIfAbsent(key, k -> new double[4]);
                sums[now] += num(c, "price");
                sums[now + 1]++;
            }
        }
        areas.put("全部", areas.remove("全部"));
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, double[]> e : areas.entrySet()) {
            if (e.getValue() == null) continue;
            double[] s = e.getValue();
            BigDecimal now = avg(s[0], s[1]), last = avg(s[2], s[3]);
            JsonObject row = new JsonObject();
            row.addProperty("deptName", e.getKey());
            row.addProperty("nowPrice", now);
            row.addProperty("lastPrice", last);
            row.addProperty("subPrice", now.subtract(last));
            if (s[3] > 0) row.addProperty("percent", percent(now.subtract(last).doubleValue(), last.doubleValue()));
            rows.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("avgHousePriceChangeReportVOs", rows);
        return answer;
    }

    /** The total, then a row per value of the field with its count, share and colour. */
    private JsonArray shareRows(List<JsonObject> records, String field, String name, String colour, String total) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject c : records) counts.merge(str(c, field), 1, Integer::sum);
        JsonArray rows = new JsonArray();
        rows.add(shareRow(total, records.size(), records.size(), name, colour));
        counts.forEach((k, n) -> rows.add(shareRow(k, n, records.size(), name, colour)));
        return rows;
    }

    private JsonObject shareRow(String key, int count, int total, String name, String colour) {
        JsonObject row = new JsonObject();
        row.addProperty(name, key);
        row.addProperty("count", count);
        row.addProperty("percent", percent(count, total));
        String c = str(store.setting("reportColours"), key);
        row.addProperty(colour, c != null ? c : String.format("%06X", key.hashCode() & 0xFFFFFF));
        return row;
    }

    private List<JsonObject> inMonth(String table, Predicate<JsonObject> which, YearMonth month) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : store.table(table)) if (which.test(c) && YearMonth.from(date(c)).equals(month)) found.add(c);
        return found;
    }

    /** The record's date: its "day" of the month "monthsAgo" months before this one. */
    private static LocalDate date(JsonObject record) {
        YearMonth month = YearMonth.now().minusMonths((long) num(record, "monthsAgo"));
        return month.atDay(Math.max(1, Math.min((int) num(record, "day"), month.lengthOfMonth())));
    }

    /** The searchMonth (yyyy/MM) of the request; refused when missing or malformed. */
    private YearMonth month(Request r) {
        signedIn(r);
        String m = r.need("searchMonth", "请选择统计月份");
        try {
            return YearMonth.parse(m.replace('/', '-'));
        } catch (DateTimeParseException e) {
            throw new Refusal(BAD_INPUT, "统计月份格式错误");
        }
    }

    private LocalDate date(String day) {
        try {
            return LocalDate.parse(day);
        } catch (DateTimeParseException e) {
            throw new Refusal(BAD_INPUT, "日期格式错误");
        }
    }

    private static BigDecimal avg(double sum, double n) {
        return n == 0 ? BigDecimal.ZERO : BigDecimal.valueOf(sum / n).setScale(0, RoundingMode.HALF_UP);
    }

    private static String percent(double part, double whole) {
        return whole == 0 ? "0%" : BigDecimal.valueOf(part * 100 / whole).setScale(2, RoundingMode.HALF_UP) + "%";
    }
}
