/*
 * Robolectric tests that drive the lease screens against the server started before each test, then
 * check both what the screens show and what the server stored. A test opens a screen directly with
 * open, or follows navigation with next, which waits for the intent the current screen starts and
 * opens exactly that intent. Small helpers act on views: click runs pending main-looper work
 * first, press and pick act on the latest dialog, row lays out a RecyclerView so its view holders
 * exist, and page finds a fragment's view inside a tabbed host. Scanned text and the picture
 * folder reach the app through system properties, which scan and addPhoto set and the @After
 * method clears. Store lookups such as lease read the shared static server, so every assertion
 * sees what the screens sent within the same test.
 */
package com.britelin.jroommanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.view.activity.*;
import com.britelin.jroommanager.view.activity.enter.MainActivity;
import com.britelin.jroommanager.view.activity.profession.*;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Leases: scanning a contract, crediting the deal, property delivery, my leases, renewals and renewal follow-up. */
@RunWith(RobolectricTestRunner.class)
public class LeaseJobsTest extends AppTestSupport {

    /** Each test starts from the seed (a fresh server), signed in as zhangwei (role 5), the camera allowed. */
    @Before
    public void freshStoreAndSignIn() {
        // The server is started before the login below, so the sign-in and every store lookup in
        // the test use this test's server.
        startServer();
        // The camera permission is granted up front, so the capture screen that scan opens is not
        // held at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Blocks until the login screen launches MainActivity, which shows the sign-in went
        // through; the returned intent is dropped because each test opens the screens it needs.
        awaitStarted(typeLogin("zhangwei", "123456"), MainActivity.class);
    }

    /** The stand-ins' scanner text and picture folder are left as other test classes expect them: unset. */
    @After
    public void clearStandIns() {
        // System properties live for the whole JVM, so values set by scan or addPhoto would
        // otherwise still be set when later tests run.
        System.clearProperty("qrcode.text");
        System.clearProperty("picture.dir");
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views are laid out and its loading code has started when this returns.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Opening the exact intent that `from` started keeps its extras, such as contract ids and
     * flags, for the new screen.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        return open(screen, awaitStarted(from, screen));
    }

    /**
     * An explicit intent built on the application context, for screens a test opens with no
     * earlier screen.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Finds the lease in the server's leases table by its contractId field; it is looked up again
     * at each call, so an assertion made after an action reads what that action stored.
     */
    private static JsonObject lease(String id) {
        return server.store().find("leases", "contractId", id);
    }

    private static void awaitToast(String text) {
        // Compares only with the latest toast, so a matching toast does not count once another
        // toast has shown after it.
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks once the main looper is idle (the view binders ignore a second click before that). */
    private static void click(Activity a, int id) {
        // Because the looper is idled before the click and not after it, whatever the click itself
        // starts still needs an await before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    private static String text(Activity a, int id) {
        // The id must belong to a TextView or a subclass such as EditText or Button, or the cast
        // fails the test.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types into the focused field; with search, presses the keyboard's search key. */
    private static void type(Activity a, int id, String text, boolean search) {
        EditText field = a.findViewById(id);
        // Focus is requested on the view and also recorded as the activity's current focus through
        // its shadow, so screen code that asks the activity for its focused view finds this field.
        field.requestFocus();
        shadowOf(a).setCurrentFocus(field);
        field.setText(text);
        // setText alone reaches only text watchers; the search key's listener runs only through
        // onEditorAction with IME_ACTION_SEARCH.
        if (search) field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Presses the button with this text in the latest dialog, once it shows. */
    private static void press(String text) {
        // Waits until a latest dialog exists and contains a view with this text; the view is then
        // looked up again to click it, since the lambda keeps no result.
        await("a dialog with " + text, () -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    /** Chooses the option at this index in the picker that shows. */
    private static void pick(int index) {
        // Only the first WheelView found is turned, so this fits single-wheel pickers; the index
        // is zero-based, e.g. pick(2) chooses the third option before pressing the confirm button.
        wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setCurrentItem(index);
        press("确定");
    }

    private static WheelView wheel(View view) {
        // Depth-first: each child is searched before the view itself, and the first WheelView
        // found is returned; for a view that is not a ViewGroup the loop ends at once and only the
        // view itself is tested.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WheelView found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return view instanceof WheelView ? (WheelView) view : null;
    }

    /** The row at this position of the list, once the list holds it, laid out. */
    private static View row(RecyclerView list, int position) {
        // Waits on the adapter's data rather than on child views, since a RecyclerView binds no
        // view holders until it has been laid out.
        await("row " + position, () -> size(list) > position);
        // A fixed 1080 by 4000 pixel layout binds the rows that fit in that height; a position
        // beyond them has no view holder, and reading itemView from null fails the test.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int size(RecyclerView list) {
        // Counts the rows held in the adapter's data, including rows not yet laid out; the cast
        // requires the list's adapter to be a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The view of the host's page of this class (at this tab position, unless -1). */
    private static View page(FragmentActivity host, Class<?> type, int position) {
        // A one-element array lets the lambda, which can capture only effectively final locals,
        // hand the found fragment back.
        Fragment[] page = new Fragment[1];
        await(type.getSimpleName() + " " + position, () -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                // A fragment is at the wanted position when its arguments hold an int, keyed by
                // its own class's simple name, equal to position; e.g. tab(sign, 1) wants a
                // fragment whose arguments map that name to 1, and a fragment without arguments
                // matches only when position is -1.
                boolean at = position < 0 || f.getArguments() != null && f.getArguments().getInt(f.getClass().getSimpleName(), -1) == position;
                // Fragments that have no view yet are skipped, so the await keeps polling until
                // the page has been created; when several match, the last one in the manager's
                // list is kept.
                if (type.isInstance(f) && f.getView() != null && at) page[0] = f;
            }
            return page[0] != null;
        });
        return page[0].getView();
    }

    private static RecyclerView tab(FragmentActivity host, int position) {
        // Any fragment class matches, so only the tab position chooses the page, and the list
        // taken is its view with id recycle_view.
        return page(host, Fragment.class, position).findViewById(R.id.recycle_view);
    }

    private static CaptureActivity scan(Activity from, String text) {
        // The scanned text reaches the capture screen through the qrcode.text property, which must
        // be set before the screen is created.
        System.setProperty("qrcode.text", text);
        // With no earlier screen the capture screen is opened directly; otherwise the test waits
        // for `from` to launch it, as after the home menu's scan item.
        return open(CaptureActivity.class, from == null ? intent(CaptureActivity.class) : awaitStarted(from, CaptureActivity.class));
    }

    /** Adds a photo to the living-cost row through the photo picker stand-in (a picture in picture.dir). */
    private static void addPhoto(LivingCostActivity living, View row) throws Exception {
        // A new temporary folder holding one one-byte image, set as picture.dir, gives the picker
        // exactly one picture to return.
        File dir = Files.createTempDirectory("pictures").toFile();
        Files.write(new File(dir, "meter.png").toPath(), new byte[]{1});
        System.setProperty("picture.dir", dir.getPath());
        RecyclerView photos = row.findViewById(R.id.rv1);
        // The last cell of the row's photo list is the one clicked to add a photo; its image view
        // launches the picker.
        photos.findViewHolderForAdapterPosition(photos.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.iv_img).performClick();
        Intent pick = awaitStarted(living, PictureSelectorActivity.class);
        // The picker is only created; whatever result it has set by then is delivered back to the
        // living-cost screen with the same request intent, so the screen matches it to its
        // request.
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).create().get();
        shadowOf(living).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The delivery screen as the lease lists open it. */
    private static ConfigurationActivity delivery(String id, boolean add) {
        // House number, contract number and bedroom name come from the stored lease; add is passed
        // as the launch flag, which the tests set true for a first entry and false to edit the
        // recorded delivery of 3002.
        JsonObject l = lease(id);
        return open(ConfigurationActivity.class, ConfigurationActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), id,
                l.get("houseNumber").getAsString(), l.get("contractNumber").getAsString(), l.get("bedroomName").getAsString(), add));
    }

    /** From the delivery's configurations through its keys to its living costs. */
    private static LivingCostActivity toLivingCosts(ConfigurationActivity config) {
        // Waiting for a second row means the configuration data has loaded before next is pressed;
        // the key screen below is handled the same way.
        row(config.findViewById(R.id.default_rv), 1);
        click(config, R.id.btn_next);
        KeyTokenActivity keys = next(config, KeyTokenActivity.class);
        row(keys.findViewById(R.id.default_rv), 1);
        click(keys, R.id.btn_next);
        return next(keys, LivingCostActivity.class);
    }

    @Test
    public void scanContractCodeFromHomeOpensDealCredit() {
        // The home screen is built fresh, since the @Before method only waited for the login to
        // launch it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.iv_operation);
        // The scan item sits in a popup opened by the operation icon, so it is reached through the
        // application's latest popup window.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_scan).performClick();
        CaptureActivity capture = scan(main, "https://h5.example/sign?contractId=3003&from=tenant");
        // The contract id reaches the credit screen as the contractid extra, and the capture
        // screen finishes after handing it over.
        assertEquals("3003", awaitStarted(capture, OutRoomManageActivity.class).getStringExtra("contractid"));
        assertTrue(capture.isFinishing());
        // Scanning also stores the scanning account's id on the lease as scannerId.
        assertEquals("1001", lease("3003").get("scannerId").getAsString());
    }

    @Test
    public void scannedCodeRules() {
        // A code without the from parameter still leads to the credit screen.
        CaptureActivity last = scan(null, "https://h5.example/sign?contractId=3003");
        assertEquals("3003", awaitStarted(last, OutRoomManageActivity.class).getStringExtra("contractid"));
        // A voided contract only gives a toast: the capture screen stays open and the earlier scan
        // of 3003 stays recorded.
        CaptureActivity voided = scan(null, "contractId=3004&from=tenant");
        awaitToast("该合同已作废");
        assertTrue(!voided.isFinishing() && lease("3003").has("scannerId"));
        // Lease 3001, which this class treats as already credited, goes straight to delivery in
        // add mode, and the capture screen does not finish.
        CaptureActivity credited = scan(null, "contractId=3001&from=tenant");
        assertTrue(awaitStarted(credited, ConfigurationActivity.class).getBooleanExtra("isAdd", false));
        assertFalse(credited.isFinishing());
    }

    @Test
    public void creditDealToChosenHousekeeperThenGoToDelivery() {
        // The intent carries only the extra; buildActivity supplies the component.
        OutRoomManageActivity credit = open(OutRoomManageActivity.class, new Intent().putExtra("contractid", "3003"));
        // Both the contract's name and its address must show before the form is used, since they
        // arrive from the server.
        await("the contract", () -> "张伟".equals(text(credit, R.id.tv_name)) && "浦东花园3号楼1202室".equals(text(credit, R.id.tv_address)));
        click(credit, R.id.tv_customer);
        // The third customer option reveals the channel block checked on the next line, where the
        // channel company is typed.
        pick(2);
        assertTrue(credit.findViewById(R.id.ll_channels_recommend).isShown());
        type(credit, R.id.et_channels_company, "安居中介", false);
        click(credit, R.id.tv_edit_attributor);
        // The request intent is kept because receiveResult must get the same intent to match the
        // result to its request.
        Intent choose = awaitStarted(credit, EditAttributorActivity.class);
        EditAttributorActivity people = open(EditAttributorActivity.class, choose);
        type(people, R.id.et_search, "李", true);
        // The search key narrows the staff list to one match, which is then chosen.
        await("the search", () -> size(people.findViewById(R.id.recycle_view)) == 1);
        row(people.findViewById(R.id.recycle_view), 0).performClick();
        // The chosen person's result is delivered by hand; the credit screen then shows that
        // person's name in tv_name.
        shadowOf(credit).receiveResult(choose, Activity.RESULT_OK, shadowOf(people).getResultIntent());
        assertEquals("李娜", text(credit, R.id.tv_name));
        click(credit, R.id.submit);
        assertEquals("3003", awaitStarted(credit, ConfigurationActivity.class).getStringExtra("contractid"));
        // The chosen person is stored as achieveUserId and the channel company under
        // achievement.rentCompany.
        assertEquals("1002", lease("3003").get("achieveUserId").getAsString());
        assertEquals("安居中介", lease("3003").getAsJsonObject("achievement").get("rentCompany").getAsString());
    }

    @Test
    public void enterPropertyDeliveryWithAddedItemAndMeterPhotos() throws Exception {
        ConfigurationActivity config = delivery("3001", true);
        // The seeded configuration list has at least three rows; the third shows the
        // washing-machine item.
        assertNotNull(findText(row(config.findViewById(R.id.default_rv), 2), "家电/洗衣机"));
        click(config, R.id.btn_add_config);
        AddConfigurationsActivity add = next(config, AddConfigurationsActivity.class);
        // The confirm button stays disabled until area, category and name are all set.
        assertFalse(add.findViewById(R.id.btn_confirm_add).isEnabled());
        click(add, R.id.tv_area);
        pick(0);
        click(add, R.id.tv_good_classify);
        pick(1);
        type(add, R.id.et_good_name, "书桌", false);
        click(add, R.id.btn_confirm_add);
        // An added item shows in the screen's separate recycle_view list, not among the default_rv
        // rows.
        await("the added item", () -> size(config.findViewById(R.id.recycle_view)) == 1);
        LivingCostActivity living = toLivingCosts(config);
        // Both rows are laid out first, since addPhoto reaches into each row's own photo list.
        View water = row(living.findViewById(R.id.default_rv), 0), power = row(living.findViewById(R.id.default_rv), 1);
        // The second row's photo is picked before the first row's upload is answered.
        addPhoto(living, water);
        addPhoto(living, power);
        for (int i = 0; i < 2; i++) {
            // A per-iteration copy, because the lambda cannot capture the changing loop variable.
            int photoRow = i;
            // A row shows 1/3 once its photo's upload has been answered; both rows are awaited,
            // since both photos were picked before either answer arrived.
            await("the uploaded photo", () -> findText(row(living.findViewById(R.id.default_rv), photoRow), "1/3") != null);
        }
        click(living, R.id.btn_commit);
        // The first dialog confirms the submission and the second acknowledges that it was saved.
        press("确定");
        press("知道了");
        JsonObject saved = server.store().find("leaseDeliveries", "contractId", "3001");
        // The added item is saved at index 3 of rentDeliveryConfigs, after the default
        // configurations.
        assertEquals("书桌", saved.getAsJsonArray("rentDeliveryConfigs").get(3).getAsJsonObject().get("itemName").getAsString());
        // The power row, index 1, keeps its one photo although it was picked while the water row's
        // upload was still pending.
        assertEquals(1, saved.getAsJsonArray("rentDeliveryLifes").get(1).getAsJsonObject().getAsJsonArray("rentDeliveryLifePhotos").size());
        assertEquals(2, lease("3001").get("signState").getAsInt());
        // The saved contractTypeName must match the text in Constants.rentContracts for the stored
        // contractType code.
        assertEquals(Constants.rentContracts.get(lease("3001").get("contractType").getAsInt()).text, lease("3001").get("contractTypeName").getAsString());
    }

    @Test
    public void deliveryNeedsCreditCountedKeysAndPhotos() {
        ConfigurationActivity uncredited = delivery("3003", true);
        // A lease that has not been credited sends the delivery screen back to crediting, and the
        // delivery screen finishes.
        assertEquals("3003", awaitStarted(uncredited, OutRoomManageActivity.class).getStringExtra("contractid"));
        assertTrue(uncredited.isFinishing());
        ConfigurationActivity config = delivery("3001", true);
        row(config.findViewById(R.id.default_rv), 1);
        click(config, R.id.btn_next);
        KeyTokenActivity keys = next(config, KeyTokenActivity.class);
        View key = row(keys.findViewById(R.id.default_rv), 0);
        key.findViewById(R.id.btn_add).performClick();
        // One add takes the count to 2, so the key row starts at 1.
        assertEquals("2", ((TextView) key.findViewById(R.id.tv_num)).getText().toString());
        key.findViewById(R.id.sb_access_card).performClick();
        key.findViewById(R.id.sb_access_card).performClick();
        // Switching the access card off and on again resets its count to 0.
        assertEquals("0", ((TextView) key.findViewById(R.id.tv_num)).getText().toString());
        // After idling, the row is fetched again, since rebinding can replace the view holder that
        // held the old views.
        shadowOf(Looper.getMainLooper()).idle();
        row(keys.findViewById(R.id.default_rv), 0).findViewById(R.id.btn_reduce).performClick();
        click(keys, R.id.btn_next);
        // A count of 0 is refused when moving on; one add below makes it 1 and lets the keys step
        // pass.
        awaitToast("请输入门禁卡交付数量");
        row(keys.findViewById(R.id.default_rv), 0).findViewById(R.id.btn_add).performClick();
        click(keys, R.id.btn_next);
        LivingCostActivity living = next(keys, LivingCostActivity.class);
        row(living.findViewById(R.id.default_rv), 1);
        // answered counts the requests the server has answered; the same count after commit shows
        // the missing water photo was refused before any request was sent.
        int sent = server.answered();
        click(living, R.id.btn_commit);
        awaitToast("请先上传水费图片!");
        assertEquals(sent, server.answered());
    }

    @Test
    public void editDeliveryDropsNewPhotoAndReplacesRecord() throws Exception {
        ConfigurationActivity config = delivery("3002", false);
        // In edit mode the recorded delivery already lists one added item.
        await("the added item", () -> size(config.findViewById(R.id.recycle_view)) == 1);
        LivingCostActivity living = toLivingCosts(config);
        addPhoto(living, row(living.findViewById(R.id.default_rv), 0));
        // 2/3 counts the recorded photo plus the new upload.
        await("the upload", () -> findText(row(living.findViewById(R.id.default_rv), 0), "2/3") != null);
        RecyclerView photos = row(living.findViewById(R.id.default_rv), 0).findViewById(R.id.rv1);
        // Index 1 is the new photo; deleting it also clears the server's uploads table.
        photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_del).performClick();
        await("the deleted upload", () -> server.store().table("uploads").isEmpty());
        click(living, R.id.btn_commit);
        press("确定");
        press("知道了");
        JsonObject water = server.store().find("leaseDeliveries", "contractId", "3002").getAsJsonArray("rentDeliveryLifes").get(0).getAsJsonObject();
        // The saved water row holds only the earlier photo, so the edit replaces the record
        // instead of adding to it.
        assertEquals(1, water.getAsJsonArray("rentDeliveryLifePhotos").size());
    }

    @Test
    public void viewRecordedDeliveryFromLeaseDetails() {
        SignPactDetailActivity detail = open(SignPactDetailActivity.class, SignPactDetailActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), "3002"));
        // With no co-tenant the field shows the no-co-tenant text and is disabled.
        await("no co-tenant", () -> "无合租人".equals(text(detail, R.id.tv_cotenant)) && !detail.findViewById(R.id.tv_cotenant).isEnabled());
        click(detail, R.id.ll_property_delivery);
        CheckPropertyDetailActivity check = next(detail, CheckPropertyDetailActivity.class);
        // Position -1 takes the page of that class wherever it sits; the configuration and key
        // pages are ready without paging.
        assertNotNull(findText(row(page(check, CheckConfigDetailFragment.class, -1).findViewById(R.id.config_rv), 2), "家居 /落地灯"));
        assertNotNull(findText(row(page(check, CheckKeyDetailFragment.class, -1).findViewById(R.id.key_rv), 0), "交付数量：2"));
        ((ViewPager) check.findViewById(R.id.view_pager)).setCurrentItem(2);
        View water = row(page(check, CheckLifeDetailFragment.class, -1).findViewById(R.id.key_rv), 0);
        assertNotNull(findText(water, "单价：5.0/吨 | 表底示数123.5吨"));
        assertNotNull(findText(water, "已结清"));
    }

    @Test
    public void mySignedLeasesSearchAndDeliveryRight() {
        NewSignPactActivity sign = open(NewSignPactActivity.class, intent(NewSignPactActivity.class));
        RecyclerView all = tab(sign, 0);
        // Both tabs are awaited together, since they load separately: four leases on the first,
        // two on the second.
        await("my four leases", () -> size(all) == 4 && size(tab(sign, 1)) == 2);
        assertNotNull(findText(row(all, 0), "客户姓名：孙丽"));
        // Typing alone filters the list; no search key is pressed.
        type(sign, R.id.et_search, "吴敏", false);
        await("the search", () -> size(all) == 1);
        row(all, 0).findViewById(R.id.btn_property_delivery).performClick();
        // Delivery is refused for a lease the signed-in account did not scan.
        awaitToast("录入物业交割者必须是扫码人哦");
        row(all, 0).performClick();
        // The detail screen gets the contract id under an extra named after its own class.
        assertEquals("3003", awaitStarted(sign, SignPactDetailActivity.class).getStringExtra("SignPactDetailActivity"));
    }

    @Test
    public void leaseDetailsWithSignerAndCotenant() {
        SignPactDetailActivity detail = open(SignPactDetailActivity.class, SignPactDetailActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), "3001"));
        // A lease with a co-tenant shows the view-details text in tv_cotenant instead of the
        // no-co-tenant text.
        await("the details", () -> "ZK2024-3001".equals(text(detail, R.id.tv_contractNumber)) && "查看详情".equals(text(detail, R.id.tv_cotenant)));
        assertEquals("季付", text(detail, R.id.tv_pay_method));
        assertTrue(detail.findViewById(R.id.ll_actualPay).isShown());
        click(detail, R.id.tv_signer);
        SignerInfoActivity signer = next(detail, SignerInfoActivity.class);
        await("the signer", () -> "孙丽".equals(text(signer, R.id.tv_name)) && "13900003001".equals(text(signer, R.id.tv_phone_num)));
        assertEquals("女", text(signer, R.id.tv_sex));
        // The co-tenant also opens SignerInfoActivity, which hides the phone row for the
        // co-tenant.
        click(detail, R.id.tv_cotenant);
        SignerInfoActivity cotenant = next(detail, SignerInfoActivity.class);
        await("the co-tenant", () -> "周杰".equals(text(cotenant, R.id.tv_name)) && "男".equals(text(cotenant, R.id.tv_sex)));
        assertFalse(cotenant.findViewById(R.id.ll_phone_num).isShown());
    }

    @Test
    public void renewalContractsCloseUnpaidOneAndSearchByChosenField() {
        RenewContractActivity renew = open(RenewContractActivity.class, intent(RenewContractActivity.class));
        RecyclerView pending = tab(renew, 0);
        await("my two pending", () -> size(pending) == 2);
        TextView close = row(pending, 0).findViewById(R.id.btn_property_delivery);
        // For this pending renewal the row's button reads close contract instead of delivery.
        assertEquals("关闭合同", close.getText().toString());
        close.performClick();
        press("确定");
        awaitToast("合同关闭成功");
        await("the list without it", () -> size(pending) == 1);
        // Closing stores renewState 9 and removes the lease from the pending list.
        assertEquals(9, lease("3101").get("renewState").getAsInt());
        click(renew, R.id.tv_filter_type);
        // The filter popup's second option switches the search to contract number, so a person's
        // name then matches nothing and 3102 matches one.
        row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.filter_recycle_view), 1).performClick();
        type(renew, R.id.et_search, "陈晨", false);
        await("no contract number holds a name", () -> size(pending) == 0);
        type(renew, R.id.et_search, "3102", false);
        await("the one numbered so", () -> size(pending) == 1);
    }

    @Test
    public void renewalContractDetailsLeadToDelivery() {
        RenewContractDetailActivity detail = open(RenewContractDetailActivity.class, RenewContractDetailActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), "3102", false));
        // For this renewal the next button reads go-to-delivery and opens ConfigurationActivity in
        // add mode.
        await("the details", () -> "去交割".equals(text(detail, R.id.btn_next)) && "LY0903".equals(text(detail, R.id.tv_house_number)));
        assertEquals("暂无活动", text(detail, R.id.tv_activity));
        click(detail, R.id.btn_next);
        Intent config = awaitStarted(detail, ConfigurationActivity.class);
        assertTrue("3102".equals(config.getStringExtra("contractid")) && config.getBooleanExtra("isAdd", false));
    }

    @Test
    public void startRenewalForSittingTenant() {
        RenewContractActivity renew = open(RenewContractActivity.class, intent(RenewContractActivity.class));
        click(renew, R.id.tv_right);
        NewRenewContractListActivity candidates = next(renew, NewRenewContractListActivity.class);
        RecyclerView list = candidates.findViewById(R.id.recycle_view);
        // The candidate list starts unfiltered with four leases.
        await("my candidates, unfiltered at first", () -> size(list) == 4);
        row(list, 1).performClick();
        // A lease outside the 60 days before its end is refused with a toast; the first row is 40
        // days from its end.
        awaitToast("租期结束前60天内才可以续约");
        row(list, 0).performClick();
        RenewContractDetailActivity detail = next(candidates, RenewContractDetailActivity.class);
        await("the candidate", () -> "距合同到期还有40天".equals(text(detail, R.id.tv_contract_end_days)));
        click(detail, R.id.btn_next);
        NewRenewContractActivity form = next(detail, NewRenewContractActivity.class);
        await("the tenant", () -> "林涛".equals(text(form, R.id.tv_rent_name)));
        click(form, R.id.tv_contract_period);
        // The first period option and the second payment option are chosen; the second is stored
        // as quarterly.
        pick(0);
        click(form, R.id.tv_pay_method);
        pick(1);
        // The first payment is the monthly rent times the months one payment covers: 3500 × 3 =
        // 10500.0.
        await("the price", () -> "3500元/月 × 3个月 = 10500.0元".equals(text(form, R.id.tv_first_pay)));
        click(form, R.id.btn_renew_contract);
        press("知道了");
        // A successful renewal finishes both earlier screens.
        assertTrue(candidates.isFinishing() && detail.isFinishing());
        // The original lease gets no renewState; the renewal is a new lease whose contract number
        // ends in -R, with renewState 6.
        assertFalse(lease("3201").has("renewState"));
        JsonObject renewal = server.store().find("leases", "contractNumber", "ZK2023-3201-R");
        assertEquals(6, renewal.get("renewState").getAsInt());
        assertEquals("季付", renewal.get("paymentMethodName").getAsString());
    }

    @Test
    public void renewalFormChecksAndMonthTerm() {
        NewRenewContractActivity shortLease = open(NewRenewContractActivity.class, NewRenewContractActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), "3205"));
        await("the tenant", () -> "邓超".equals(text(shortLease, R.id.tv_rent_name)));
        click(shortLease, R.id.tv_pay_method);
        // The payment picker is refused before a period is chosen.
        awaitToast("请先选择签约周期哟~");
        click(shortLease, R.id.btn_renew_contract);
        // Submitting a short-term lease is refused with a toast.
        awaitToast("短租合同无法发起续约哟~");
        NewRenewContractActivity form = open(NewRenewContractActivity.class, NewRenewContractActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), "3203"));
        await("the tenant", () -> "韩雪".equals(text(form, R.id.tv_rent_name)));
        click(form, R.id.btn_renew_contract);
        // With no payment method chosen, submitting is refused and no renewal is stored.
        awaitToast("请选择支付方式哟~");
        assertNull(server.store().find("leases", "contractNumber", "ZK2023-3203-R"));
        click(form, R.id.tv_contract_period);
        // The fourth period option disables the payment choice and fixes the first payment at
        // three months (3600 × 3 = 10800.0), stored as paymentMethod 6.
        pick(3);
        assertFalse(form.findViewById(R.id.tv_pay_method).isEnabled());
        await("the price", () -> "3600元/月 × 3个月 = 10800.0元".equals(text(form, R.id.tv_first_pay)));
        click(form, R.id.btn_renew_contract);
        press("知道了");
        assertEquals(6, server.store().find("leases", "contractNumber", "ZK2023-3203-R").get("paymentMethod").getAsInt());
    }

    @Test
    public void leasesDueForFollowUpCallStewardAndOpenOne() {
        MyContractActivity mine = open(MyContractActivity.class, intent(MyContractActivity.class));
        RecyclerView todo = tab(mine, 0);
        // The first tab holds two leases to follow and the second two already followed.
        await("my two to follow and two followed", () -> size(todo) == 2 && size(tab(mine, 1)) == 2);
        row(todo, 0).findViewById(R.id.iv_contract_manager).performClick();
        press("确定");
        // After confirming, the app starts a tel: intent for the lease's steward;
        // getNextStartedActivity takes it from the shadow's queue of started intents.
        assertEquals("tel:13800001001", shadowOf(mine).getNextStartedActivity().getDataString());
        type(mine, R.id.et_search, "谢婷", true);
        await("the search", () -> size(todo) == 1);
        row(todo, 0).performClick();
        // A lease from the to-follow tab opens with followStatus 1.
        assertEquals(1, awaitStarted(mine, ContractFollowDetailActivity.class).getIntExtra("followStatus", -1));
    }

    @Test
    public void recordFirstFollowUpAfterItsChecks() {
        ContractFollowDetailActivity unknown = open(ContractFollowDetailActivity.class, ContractFollowDetailActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), "3999", 1));
        // An unknown contract gives a toast, and its follow-up button then starts nothing.
        awaitToast("合同不存在");
        click(unknown, R.id.btn_1);
        assertNull(shadowOf(unknown).getNextStartedActivity());
        ContractFollowDetailActivity detail = open(ContractFollowDetailActivity.class, ContractFollowDetailActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), "3201", 1));
        await("the lease", () -> "首次跟进".equals(text(detail, R.id.btn_1)) && "林涛".equals(text(detail, R.id.tv_proprietor_name)));
        click(detail, R.id.btn_1);
        FirstFollowActivity follow = next(detail, FirstFollowActivity.class);
        int sent = server.answered();
        // Method, intention and expected time are checked in that order, one toast each, and none
        // of the failed submissions reaches the server.
        click(follow, R.id.btn_commit);
        awaitToast("请选择跟进方式哟~");
        click(follow, R.id.tv_follow_mode);
        pick(0);
        click(follow, R.id.btn_commit);
        awaitToast("请选择客户意向哟~");
        click(follow, R.id.tv_customer_intention);
        pick(1);
        click(follow, R.id.btn_commit);
        awaitToast("请选择预计时间哟~");
        assertEquals(sent, server.answered());
        click(follow, R.id.tv_renew_time);
        // The date picker is confirmed with its default date.
        press("确定");
        type(follow, R.id.et_content, "租客同意续租一年", false);
        click(follow, R.id.btn_commit);
        // After saving, the detail's first button turns to follow-again, a one-click renewal
        // button appears, and the lease's followStatus becomes 2.
        await("the record", () -> "再次跟进".equals(text(detail, R.id.btn_1)));
        assertNotNull(requireText(detail, "一键续约"));
        assertEquals("2", lease("3201").get("followStatus").getAsString());
        assertEquals("租客同意续租一年", server.store().table("leaseFollows").get(0).get("followRemark").getAsString());
    }

    @Test
    public void cancelFromFollowUpOpensFilledApplicationAndApplies() {
        // A copy of an existing follow record with followStatus 5 is placed at index 0 of
        // leaseFollows, so that lease 3205 opens with the cancel button; deepCopy leaves the
        // seeded record unchanged.
        JsonObject cancel = server.store().table("leaseFollows").get(1).deepCopy();
        cancel.addProperty("followStatus", 5);
        server.store().table("leaseFollows").add(0, cancel);
        ContractFollowDetailActivity detail = open(ContractFollowDetailActivity.class, ContractFollowDetailActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), "3205", 2));
        await("the cancel button", () -> "一键解约".equals(text(detail, R.id.btn_2)));
        click(detail, R.id.btn_2);
        AskDisorderApplyActivity ask = next(detail, AskDisorderApplyActivity.class);
        // The cancellation form arrives filled with the lease's contract number, tenant and
        // payment method.
        await("the filled form", () -> "ZK2023-3205".equals(text(ask, R.id.tv_origin_contract_num)));
        assertEquals("邓超 一次性付清", text(ask, R.id.tv_rent_name) + " " + text(ask, R.id.tv_pay_method));
        // The date picker is confirmed with its default date.
        click(ask, R.id.ll_time);
        press("确定");
        ((View) requireText(ask, "租金高").getParent()).performClick();
        click(ask, R.id.btn_renew_contract);
        press("知道了");
        // The cancellation is stored with the lease as sourceContractId.
        assertNotNull(server.store().find("cancellations", "sourceContractId", "3205"));
    }
}
