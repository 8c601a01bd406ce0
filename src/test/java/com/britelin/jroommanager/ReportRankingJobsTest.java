package com.britelin.jroommanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britelin.jroommanager.view.activity.enter.MainActivity;
import com.britelin.jroommanager.view.appraise.ManagerAppraiseActivity;
import com.britelin.jroommanager.view.forms.ContractFormsActivity;
import com.britelin.jroommanager.view.forms.HousePriseFormsActivity;
import com.britelin.jroommanager.view.forms.OutHouseFormsActivity;
import com.britelin.jroommanager.view.forms.PayWayFormsActivity;
import com.britelin.jroommanager.view.performanceranking.AreaRankingDetialActivity;
import com.britelin.jroommanager.view.performanceranking.ManagerRankingDetialActivity;
import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** The reports (pay methods, average rent price, renewals, let and taken-in shares), the renter evaluations of me and
 * the rankings of the 业绩排行 tab. */
@RunWith(RobolectricTestRunner.class)
public class ReportRankingJobsTest extends AppTestSupport {
    private static final String MONTH = new SimpleDateFormat("yyyy/MM").format(new Date());

    /** Signs in; the business menu starts the report screens with no extras. */
    static <T extends Activity> T signInAndOpen(String account, Class<T> screen, Intent intent) {
        awaitStarted(typeLogin(account, "123456"), MainActivity.class);
        return Robolectric.buildActivity(screen, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of a view's TextViews, one row per child of the container, e.g. "月付 2 40.00%|季付 ...". */
    static String rows(View container) {
        StringBuilder s = new StringBuilder();
        ViewGroup group = (ViewGroup) container;
        for (int i = 0; i < group.getChildCount(); i++) s.append(i == 0 ? "" : "|").append(texts(group.getChildAt(i)).trim());
        return s.toString();
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void touch(View v, float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the month picker of the report, turns its year a year back and confirms. */
    static String pickLastYear(Activity report) {
        tap(report.findViewById(R.id.tv_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup wheels = (ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        WheelView year = (WheelView) wheels.getChildAt(0);
        touch(year, year.getWidth() / 2f, year.getHeight() / 2f - year.getHeight() / 5f);
        tap(findText(picker.getWindow().getDecorView(), "确定"));
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -1);
        return new SimpleDateFormat("yyyy/MM").format(c.getTime());
    }

    @Test
    public void payMethodReportShowsTheMonthsSharesAndTellsOfAnEmptyMonth() {
        PayWayFormsActivity report = signInAndOpen("zhaomin", PayWayFormsActivity.class, new Intent());
        assertEquals(MONTH, text(report, R.id.tv_time));
        await("the report", () -> text(report, R.id.tv_total_num).equals("5"));
        assertEquals("出房合同总数", text(report, R.id.tv_total_percent));
        assertEquals("月付 2 40.00%|季付 2 40.00%|年付 1 20.00%", rows(report.findViewById(R.id.content_container)));
        requireText(report, "年付");

        View pie = report.findViewById(R.id.apv_payway);
        float r = Math.min(pie.getWidth(), pie.getHeight()) / 2f - (0.6f * 40 * pie.getResources().getDisplayMetrics().density + 44);
        touch(pie, pie.getWidth() / 2f + r * 0.17f, pie.getHeight() / 2f - r * 0.98f);
        assertEquals("月付:2  出房合同总数:5  占比：40.00%", ShadowToast.getTextOfLatestToast());

        String lastYear = pickLastYear(report);
        assertEquals(lastYear, text(report, R.id.tv_time));
        await("the empty month", () -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("5", text(report, R.id.tv_total_num));
    }

    @Test
    public void averagePriceReportComparesEachAreaWithTheMonthOrDaysBefore() {
        HousePriseFormsActivity report = signInAndOpen("zhaomin", HousePriseFormsActivity.class, new Intent());
        View table = report.findViewById(R.id.ll_chart);
        await("the report", () -> ((ViewGroup) table).getChildCount() > 0);
        assertEquals("浦东区域 2733 2750 -17 -0.62%|徐汇区域 2600 2100 500 23.81%", rows(table));
        assertEquals(2, ((ViewGroup) report.findViewById(R.id.hv_contain)).getChildCount());

        tap(report.findViewById(R.id.tv_check));
        Dialog calendar = ShadowDialog.getLatestDialog();
        tap(calendar.findViewById(R.id.iv_more_left));
        View days = calendar.findViewById(R.id.calendarView);
        Calendar first = Calendar.getInstance();
        first.add(Calendar.MONTH, -1);
        first.set(Calendar.DAY_OF_MONTH, 1);
        for (int day : new int[]{1, 28}) {
            int pos = first.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
            float w = days.getWidth() / 7f, h = days.getHeight() / 7f;
            touch(days, w * (pos % 7) + w / 2, h * (pos / 7 + 1) + h / 2);
            days.performClick();
        }
        tap(calendar.findViewById(R.id.btnSubmit));
        assertEquals("按周查看", text(report, R.id.tv_check));
        assertTrue(text(report, R.id.tv_time).endsWith("-28"));
        await("the days' report", () -> rows(table).equals("浦东区域 2750 0 2750 --|徐汇区域 2100 0 2100 --"));
    }

    @Test
    public void renewalReportShowsHowTheMonthsEndingContractsWereRenewed() {
        ContractFormsActivity report = signInAndOpen("zhaomin", ContractFormsActivity.class, new Intent());
        await("the report", () -> text(report, R.id.tv_total_num).equals("4"));
        assertEquals("100.00%", text(report, R.id.tv_total_percent));
        assertEquals("已续约 2 50.00%|未续约 1 25.00%|跟进中 1 25.00%", rows(report.findViewById(R.id.content_container)));
    }

    @Test
    public void letAndTakenInReportsShowTargetCompletionAndShares() {
        OutHouseFormsActivity let = signInAndOpen("zhaomin", OutHouseFormsActivity.class, new Intent().putExtra("type", 0));
        assertEquals("出房目标", text(let, R.id.tv_target));
        await("the report", () -> text(let, R.id.tv_num).equals("5"));
        assertEquals("8", text(let, R.id.tv_target_num));
        assertEquals("合租 3 60.00%|整租 2 40.00%", rows(let.findViewById(R.id.content_container)));

        pickLastYear(let);
        await("a month without target", () -> text(let, R.id.tv_num).equals("0"));
        assertEquals("--", text(let, R.id.tv_target_num));
        assertEquals("", rows(let.findViewById(R.id.content_container)));

        OutHouseFormsActivity takenIn = Robolectric.buildActivity(OutHouseFormsActivity.class,
                new Intent(let, OutHouseFormsActivity.class).putExtra("type", 1)).setup().get();
        assertEquals("收房量", text(takenIn, R.id.tv_number));
        await("the report", () -> text(takenIn, R.id.tv_num).equals("3"));
        assertEquals("6", text(takenIn, R.id.tv_target_num));
        assertEquals("整租 2 66.67%|合租 1 33.33%", rows(takenIn.findViewById(R.id.content_container)));
    }
}
