/*
 * Checks the report screens, the evaluation screens and the 业绩排行 rankings by reading what they
 * render. Report screens are built right after sign-in with the intent the menu would give them.
 * `rows` and `texts` flatten a view tree into strings such as "月付 2 40.00%|季付 2 40.00%", which are
 * compared whole. `tap` and `touch` idle the main looper after each input so that posted work runs
 * before the next check. The month picker, pie chart and calendar are driven by touches at
 * computed coordinates, and ranking pages are found by walking the fragment tree.
 */
package com.britelin.jroommanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.britelin.jroommanager.view.activity.enter.MainActivity;
import com.britelin.jroommanager.view.appraise.ManagerAppraiseActivity;
import com.britelin.jroommanager.view.forms.ContractFormsActivity;
import com.britelin.jroommanager.view.forms.HousePriseFormsActivity;
import com.britelin.jroommanager.view.forms.OutHouseFormsActivity;
import com.britelin.jroommanager.view.forms.PayWayFormsActivity;
import com.britelin.jroommanager.view.performanceranking.AreaRankingDetialActivity;
import com.britelin.jroommanager.view.performanceranking.ManagerRankingDetialActivity;
import com.britelin.jroommanager.view.performanceranking.BusinessGroupRankingActivity;
import com.britelin.jroommanager.view.performanceranking.CommonManagerPerformanceFragment;
import com.britelin.jroommanager.view.performanceranking.RankingFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.britelin.jroommanager.view.widget.RankingItemView;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The reports (pay methods, average rent price, renewals, let and taken-in shares), the renter evaluations of me and
 * the rankings of the 业绩排行 tab. */
@RunWith(RobolectricTestRunner.class)
public class ReportRankingJobsTest extends AppTestSupport {
    /**
     * Formatted once when the class loads, as yyyy/MM; this is the month the reports open on.
     */
    private static final String MONTH = new SimpleDateFormat("yyyy/MM").format(new Date());

    /** Signs in, then starts the screen with the intent the menu gives it (the report screens get no extras). */
    static <T extends Activity> T signInAndOpen(String account, Class<T> screen, Intent intent) {
        // Waiting for the main screen makes sure sign-in has finished before the report is built.
        awaitStarted(typeLogin(account, "123456"), MainActivity.class);
        // `setClass` retargets the given intent while keeping its extras.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of a view's TextViews, one row per child of the container, e.g. "月付 2 40.00%|季付 ...". */
    static String rows(View container) {
        StringBuilder s = new StringBuilder();
        ViewGroup group = (ViewGroup) container;
        // The container must be a ViewGroup; each child's trimmed text becomes one row, and rows
        // are joined by "|".
        for (int i = 0; i < group.getChildCount(); i++) s.append(i == 0 ? "" : "|").append(texts(group.getChildAt(i)).trim());
        return s.toString();
    }

    private static String texts(View v) {
        // Depth-first: each TextView, buttons included, contributes its text plus a space; other
        // leaf views contribute nothing.
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /**
     * Unlike the click helper in the renter test, this climb also stops at a view that has a
     * listener without being marked clickable.
     */
    static void tap(View v) {
        while (!v.hasOnClickListeners() && !v.isClickable()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * DOWN and UP share one point and one time, so the view sees a tap rather than a drag; x and y
     * are in the view's own coordinates.
     */
    static void touch(View v, float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the month picker of the report, turns its year a year back and confirms. */
    static String pickLastYear(Activity report) {
        // Tapping the time field opens the picker as the latest dialog.
        tap(report.findViewById(R.id.tv_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The wheels sit in the second child of the dialog content's first child, and the year
        // wheel is the first of them.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        WheelView year = (WheelView) wheels.getChildAt(0);
        // Touching a fifth of the wheel's height above its centre selects the item above, which is
        // one year back, as the check on tv_time after the call confirms.
        touch(year, year.getWidth() / 2f, year.getHeight() / 2f - year.getHeight() / 5f);
        tap(findText(picker.getWindow().getDecorView(), "确定"));
        // The expected text is computed separately: the current month, one year earlier.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -1);
        return new SimpleDateFormat("yyyy/MM").format(c.getTime());
    }

    @Test
    public void payMethodReportShowsTheMonthsSharesAndTellsOfAnEmptyMonth() {
        PayWayFormsActivity report = signInAndOpen("zhaomin", PayWayFormsActivity.class, new Intent());
        // The report opens on the current month, with 5 let contracts.
        assertEquals(MONTH, text(report, R.id.tv_time));
        await("the report", () -> text(report, R.id.tv_total_num).equals("5"));
        assertEquals("出房合同总数", text(report, R.id.tv_total_percent));
        // Each share is its count over 5, e.g. 2/5 = 40.00%.
        assertEquals("月付 2 40.00%|季付 2 40.00%|年付 1 20.00%", rows(report.findViewById(R.id.content_container)));

        View pie = report.findViewById(R.id.apv_payway);
        // r is the pie's radius, taken from the view size less an inset from its ring width and
        // density. The point 0.17r right and 0.98r up from the centre lies about 10 degrees
        // clockwise of the top, on the 月付 slice, as the toast shows.
        float r = Math.min(pie.getWidth(), pie.getHeight()) / 2f - (0.6f * 40 * pie.getResources().getDisplayMetrics().density + 44);
        touch(pie, pie.getWidth() / 2f + r * 0.17f, pie.getHeight() / 2f - r * 0.98f);
        assertEquals("月付:2  出房合同总数:5  占比：40.00%", ShadowToast.getTextOfLatestToast());

        String lastYear = pickLastYear(report);
        assertEquals(lastYear, text(report, R.id.tv_time));
        // For an empty month the toast says 暂无数据, and the totals keep the previous month's 5.
        await("the empty month", () -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("5", text(report, R.id.tv_total_num));

        // A 半年付 contract dated 12 months ago gives last year's month exactly one row.
        JsonObject halfYear = JsonParser.parseString("{kind: out, userId: '1001', houseType: 合租, payMethod: 半年付, price: 2000, monthsAgo: 12}").getAsJsonObject();
        server.store().table("reportContracts").add(halfYear);
        tap(report.findViewById(R.id.tv_time));
        // The picker reopens on the month chosen before, so confirming reloads last year's month.
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        await("the month of a pay method without a set colour", () -> text(report, R.id.tv_total_num).equals("1"));
        // The single 半年付 row is 1 of 1, i.e. 100.00%.
        assertEquals("半年付 1 100.00%", rows(report.findViewById(R.id.content_container)));
        server.store().table("reportContracts").remove(halfYear);
    }

    @Test
    public void averagePriceReportComparesEachAreaWithTheMonthOrDaysBefore() {
        HousePriseFormsActivity report = signInAndOpen("zhaomin", HousePriseFormsActivity.class, new Intent());
        View table = report.findViewById(R.id.ll_chart);
        await("the report", () -> ((ViewGroup) table).getChildCount() > 0);
        // Per area, the columns are the current average, the earlier one, their difference and the
        // change: 2733-2750 = -17, and -17/2750 = -0.62%; 2600-2100 = 500, and 500/2100 = 23.81%.
        assertEquals("浦东区域 2733 2750 -17 -0.62%|徐汇区域 2600 2100 500 23.81%", rows(table));
        assertEquals(2, ((ViewGroup) report.findViewById(R.id.hv_contain)).getChildCount());
        // The axis labels run from 500 to 3500 in steps of 500.
        assertEquals("500|1000|1500|2000|2500|3000|3500", rows(report.findViewById(R.id.ll_num)));

        tap(report.findViewById(R.id.tv_check));
        Dialog calendar = ShadowDialog.getLatestDialog();
        // The left arrow turns the calendar back one month, to the month computed in `first`.
        tap(calendar.findViewById(R.id.iv_more_left));
        View days = calendar.findViewById(R.id.calendarView);
        Calendar first = Calendar.getInstance();
        first.add(Calendar.MONTH, -1);
        first.set(Calendar.DAY_OF_MONTH, 1);
        for (int day : new int[]{1, 28}) {
            // pos is the cell index of the day, with Sunday as column 0; e.g. if the 1st is a
            // Wednesday (DAY_OF_WEEK 4), day 28 gives pos 3+27 = 30, which is column 2, row 4.
            int pos = first.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
            float w = days.getWidth() / 7f, h = days.getHeight() / 7f;
            // The grid is treated as seven rows of equal height, and pos/7+1 skips the weekday
            // header row.
            touch(days, w * (pos % 7) + w / 2, h * (pos / 7 + 1) + h / 2);
        }
        tap(calendar.findViewById(R.id.btnSubmit));
        assertEquals("按周查看", text(report, R.id.tv_check));
        assertTrue(text(report, R.id.tv_time).endsWith("-28"));
        // For the chosen days the earlier value is 0, so the difference equals the average and the
        // change shows --.
        await("the days' report", () -> rows(table).equals("浦东区域 2750 0 2750 --|徐汇区域 2100 0 2100 --"));
    }

    @Test
    public void renewalReportShowsHowTheMonthsEndingContractsWereRenewed() {
        ContractFormsActivity report = signInAndOpen("zhaomin", ContractFormsActivity.class, new Intent());
        await("the report", () -> text(report, R.id.tv_total_num).equals("4"));
        // tv_total_percent shows 100.00% over the 4 contracts, and each status row is its count
        // over 4, e.g. 2/4 = 50.00%.
        assertEquals("100.00%", text(report, R.id.tv_total_percent));
        assertEquals("已续约 2 50.00%|未续约 1 25.00%|跟进中 1 25.00%", rows(report.findViewById(R.id.content_container)));
    }

    @Test
    public void letAndTakenInReportsShowTargetCompletionAndShares() {
        // Extra "type" 0 opens the let report, headed 出房目标.
        OutHouseFormsActivity let = signInAndOpen("zhaomin", OutHouseFormsActivity.class, new Intent().putExtra("type", 0));
        assertEquals("出房目标", text(let, R.id.tv_target));
        await("the report", () -> text(let, R.id.tv_num).equals("5"));
        // 5 houses are let against a target of 8; the shares are 3/5 = 60.00% and 2/5 = 40.00%.
        assertEquals("8", text(let, R.id.tv_target_num));
        assertEquals("合租 3 60.00%|整租 2 40.00%", rows(let.findViewById(R.id.content_container)));

        pickLastYear(let);
        // A month without a target shows 0, -- for the target, and no share rows.
        await("a month without target", () -> text(let, R.id.tv_num).equals("0"));
        assertEquals("--", text(let, R.id.tv_target_num));
        assertEquals("", rows(let.findViewById(R.id.content_container)));

        // Extra "type" 1 on the same screen class gives the taken-in report, labelled 收房量.
        OutHouseFormsActivity takenIn = Robolectric.buildActivity(OutHouseFormsActivity.class,
                new Intent(let, OutHouseFormsActivity.class).putExtra("type", 1)).setup().get();
        assertEquals("收房量", text(takenIn, R.id.tv_number));
        await("the report", () -> text(takenIn, R.id.tv_num).equals("3"));
        assertEquals("6", text(takenIn, R.id.tv_target_num));
        // 2/3 = 66.67% and 1/3 = 33.33%.
        assertEquals("整租 2 66.67%|合租 1 33.33%", rows(takenIn.findViewById(R.id.content_container)));
    }

    /** The screen's fragment of the type (in the activity or nested in another fragment) whose argument "type" is the
     * given one, when not null. */
    static View fragmentView(List<Fragment> fragments, Class<? extends Fragment> type, String arg) {
        for (Fragment f : fragments) {
            // A null arg matches any fragment of the type; otherwise the fragment needs arguments
            // with a "type" string equal to arg.
            if (type.isInstance(f) && (arg == null || arg.equals(f.getArguments().getString("type")))) return f.getView();
            // The search is depth-first, so it also finds fragments nested in child fragment
            // managers.
            View nested = fragmentView(f.getChildFragmentManager().getFragments(), type, arg);
            if (nested != null) return nested;
        }
        return null;
    }

    static View seeMore(View page, String card) {
        View v = findText(page, card);
        while (!(v instanceof RankingItemView)) v = (View) v.getParent();
        return v.findViewById(R.id.tv_see_more);
    }

    @Test
    public void myEvaluationsShowTheMonthsScoreAndListByStageAndGrade() {
        ManagerAppraiseActivity me = signInAndOpen("zhangwei", ManagerAppraiseActivity.class, new Intent().putExtra("type", "0"));
        // With "type" 0 the title is hidden, and the current month shows a score of 5 with the
        // this-month marker.
        assertFalse(me.findViewById(R.id.tv_title).isShown());
        await("this month's score", () -> text(me, R.id.tv_ranking).equals("5"));
        assertTrue(me.findViewById(R.id.rl_curmouth_hit).isShown());

        // The third child of the calendar strip selects last month, where the marker is hidden.
        tap(((ViewGroup) me.findViewById(R.id.ll_calendar)).getChildAt(2));
        RecyclerView list = me.findViewById(R.id.rv_contain);
        BaseQuickAdapter<?, ?> evaluations = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page holds 10 evaluations; scrolling to the last one loads the next page,
        // reaching the 13 that 全部 counts.
        await("last month's evaluations", () -> evaluations.getData().size() == 10);
        await("last month's score", () -> text(me, R.id.tv_ranking).equals("3"));
        assertFalse(me.findViewById(R.id.rl_curmouth_hit).isShown());
        View grades = ((ViewGroup) me.findViewById(R.id.tt_contain)).getChildAt(0);
        assertEquals("全部 13|好评 10|中评 2|差评 1", rows(grades));
        requireText(me, "带看很准时，讲解细致");
        list.scrollToPosition(evaluations.getItemCount() - 1);
        await("the next page after them", () -> evaluations.getData().size() == 13);

        tap(findText(grades, "差评"));
        // Filtering by 差评 leaves the single bad evaluation.
        await("the bad ones from the first page", () -> evaluations.getData().size() == 1);
        requireText(me, "迟到了半小时");
        tap(findText(me.findViewById(R.id.tt_tab), "3天"));
        // The 3天 stage recounts the grades to 1 in total with one 中评, its list is empty, and the
        // score shows 3.
        await("the 3-day stage", () -> rows(grades).equals("全部 1|好评 0|中评 1|差评 0"));
        assertEquals(0, evaluations.getData().size());
        await("its score", () -> text(me, R.id.tv_ranking).equals("3"));
    }

    @Test
    public void takenInHousekeepersSeeTheirEvaluationsWithoutStages() {
        // With "type" 1 the title shows and the stage tabs are hidden.
        ManagerAppraiseActivity me = signInAndOpen("wangqiang", ManagerAppraiseActivity.class, new Intent().putExtra("type", "1"));
        assertTrue(me.findViewById(R.id.tv_title).isShown());
        assertFalse(me.findViewById(R.id.tt_tab).isShown());
        tap(((ViewGroup) me.findViewById(R.id.ll_calendar)).getChildAt(2));
        await("last month's evaluations", () -> ((BaseQuickAdapter<?, ?>) ((RecyclerView) me.findViewById(R.id.rv_contain)).getAdapter()).getData().size() == 2);
        requireText(me, "收房流程顺畅");
        requireText(me, "综合评分：5.0");
        await("their score", () -> text(me, R.id.tv_ranking).equals("4"));
        // The rating bar shows 4.5 while tv_ranking reads 4.
        assertEquals(4.5f, ((RatingBar) me.findViewById(R.id.rb_ranking)).getRating(), 0);
    }

    @Test
    public void housekeepersSeeTheirRankAndTheLeaderboardOfTheirAreaOrAll() {
        MainActivity main = WorkBenchJobsTest.signIn("lina");
        tap(requireText(main, "业绩排行"));
        // The housekeeper's ranking tab is the first CommonManagerPerformanceFragment anywhere in
        // the tree.
        View tab = fragmentView(main.getSupportFragmentManager().getFragments(), CommonManagerPerformanceFragment.class, null);
        await("my rank", () -> "李娜".equals(((TextView) tab.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("出房", ((TextView) tab.findViewById(R.id.tv_num_type)).getText().toString());
        assertEquals("1", ((TextView) tab.findViewById(R.id.tv_room_num)).getText().toString());
        ImageView medal = tab.findViewById(R.id.iv_rangking_num);
        assertTrue(medal.isShown());
        // 李娜 ranks second in her area, which shows as the second-place medal.
        assertEquals(R.mipmap.icon_second_place, shadowOf(medal.getDrawable()).getCreatedFromResId());
        RecyclerView board = tab.findViewById(R.id.rv_commonmanager_performance);
        await("the area's board", () -> texts(board).matches(".*张伟 .*李娜 .*"));
        // The default board covers only her area, so 陈静 is absent.
        assertFalse(texts(board).contains("陈静"));

        // The switch widens the board to everyone, and her medal changes to third place.
        tab.findViewById(R.id.sw_ranking).performClick();
        await("everyone's board", () -> texts(board).matches(".*张伟 .*陈静 .*李娜 .*"));
        await("my rank among all", () -> shadowOf(medal.getDrawable()).getCreatedFromResId() == R.mipmap.icon_third_place);
    }

    @Test
    public void managersSeeAreaGroupAndHousekeeperRankingsAndTheirFullLists() {
        MainActivity main = WorkBenchJobsTest.signIn("zhaomin");
        tap(requireText(main, "业绩排行"));
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        // The RankingFragment whose "type" is "0" holds the 收房 rankings, and "1" holds the 出房
        // rankings.
        await("the 收房 rankings", () -> fragmentView(fragments, RankingFragment.class, "0") != null
                && texts(fragmentView(fragments, RankingFragment.class, "0")).contains("管家排行"));
        String takenIn = texts(fragmentView(fragments, RankingFragment.class, "0"));
        // Each card lists its entries in rank order; 刘芳 does not appear among the taken-in
        // housekeepers.
        assertTrue(takenIn, takenIn.matches(".*大区排行 .*收房量 .*浦东区域 .*徐汇区域 .*业务组排行 .*浦东一组 .*徐汇一组 .*管家排行 .*王强 .*"));
        assertFalse(takenIn.contains("刘芳"));

        tap(requireText(main, "出房排行"));
        View let = fragmentView(fragments, RankingFragment.class, "1");
        await("the 出房 rankings", () -> texts(let).contains("管家排行"));
        tap(seeMore(let, "管家排行"));
        Intent more = awaitStarted(main, ManagerRankingDetialActivity.class);
        // The full housekeeper list is started with "type" "1", the same type as the 出房 page it
        // came from.
        assertEquals("1", more.getStringExtra("type"));
        ManagerRankingDetialActivity keepers = Robolectric.buildActivity(ManagerRankingDetialActivity.class, more).setup().get();
        await("the area's full housekeeper list", () -> texts(keepers.findViewById(R.id.rv_manager_ranking)).matches(".*张伟 .*李娜 .*"));
        assertFalse(texts(keepers.findViewById(R.id.rv_manager_ranking)).contains("陈静"));

        tap(seeMore(let, "大区排行"));
        AreaRankingDetialActivity areas = Robolectric.buildActivity(AreaRankingDetialActivity.class, awaitStarted(main, AreaRankingDetialActivity.class)).setup().get();
        // The full area list shows each let count with its completion rate as a plain fraction,
        // e.g. 0.8 and 1.0.
        await("the full area list, whole counts rated against the areas' targets", () -> texts(areas.getWindow().getDecorView())
                .matches(".*浦东区域 出房量 ： 4 达成率： 0.8 .*徐汇区域 出房量 ： 3 达成率： 1.0 .*"));
        tap(seeMore(let, "业务组排行"));
        BusinessGroupRankingActivity groups = Robolectric.buildActivity(BusinessGroupRankingActivity.class, awaitStarted(main, BusinessGroupRankingActivity.class)).setup().get();
        // The full group list includes 浦东二组 after the two groups named on the tab.
        await("the full group list", () -> texts(groups.getWindow().getDecorView()).matches(".*浦东一组 .*徐汇一组 .*浦东二组 .*"));
    }
}
