/*
 * Static helpers shared by the app's screens. They turn a Date into text, show confirm and cancel
 * MaterialDialogs (one of them opens the phone dialer), build a styled options picker, and read
 * the app's version name through the current activity. They also copy text to and from the system
 * clipboard, hide the soft keyboard and check the shape of a mobile number. The methods hold no
 * state and do not call one another, and each works only on its arguments or on Android system
 * services.
 */
package com.britelin.jroommanager.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.corelibs.common.AppManager;
import com.corelibs.utils.ToastMgr;
import com.britelin.jroommanager.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {

    /**
     * Each call builds its own SimpleDateFormat, so no formatter instance is shared between
     * threads. The pattern gives a four-digit year, then a two-digit month and day, joined by
     * dots.
     */
    public static String getTime(Date time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(time);
    }

    public static String getTime1(Date time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd HH时mm分");
        return format.format(time);
    }

    /**
     * The caller supplies the pattern, and an invalid pattern makes the SimpleDateFormat
     * constructor throw IllegalArgumentException.
     */
    public static String getTime2(Date time, String dateFormat) {
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        return format.format(time);
    }

    /**
     * Unlike the other getTime variants, a null date returns null instead of reaching the
     * formatter. Otherwise the result carries the date plus a 24-hour hour and minute.
     */
    public static String getTime3(Date time) {
        String re_time = null;
        if (time == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        re_time = format.format(time);
        return re_time;
    }

    public static void showCallPhoneDialog(final Context mContext, final String phoneNumber) {
        // A null or empty number shows a toast, and no dialog is built.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastMgr.show("暂无电话号码哟~");
            return;
        }
        new MaterialDialog.Builder(mContext)
                .content(String.format(mContext.getString(R.string.tip_call), phoneNumber))
                .positiveColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .positiveText(R.string.confirm)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // ACTION_DIAL only opens the dialer with the number filled in, so the user
                        // still starts the call and no call-phone permission is needed. NEW_TASK
                        // lets the start succeed when mContext is not an Activity.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .negativeColor(ContextCompat.getColor(mContext, R.color.color_999))
                .negativeText(R.string.text_cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build().show();
    }

    /**
     * Confirm runs the caller's callback and cancel only dismisses, so the dialog's text and
     * confirm action come entirely from the arguments.
     */
    public static void showDialog(Context mContext, String content, MaterialDialog.SingleButtonCallback callback) {

        new MaterialDialog.Builder(mContext)
                .content(content)
                .positiveColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .positiveText(R.string.confirm)
                .onPositive(callback)
                .negativeColor(ContextCompat.getColor(mContext, R.color.color_999))
                .negativeText(R.string.text_cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build().show();
    }

    public static OptionsPickerView<String> initOptionPicker(Context mContext, OnOptionsSelectListener listener) {
        // Returns the picker built but not shown, with no options set. The caller supplies the
        // data and shows it, and the listener receives the indexes of the chosen options.
        return new OptionsPickerBuilder(mContext, listener)
                .setSubmitText("确定")
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_ff4c87ff))
                .setCancelText("取消")
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .build();
    }

    public static String getVersion() {
        String version = null;
        try {
            // The package is looked up through whichever activity AppManager reports as current.
            // Any exception on this path is printed, and the method returns null.
            PackageManager manager = AppManager.getAppManager().currentActivity().getPackageManager();
            PackageInfo info = manager.getPackageInfo(AppManager.getAppManager().currentActivity().getPackageName(), 0);
            version = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    public static void putTextToClip(Context mContext, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", text);
        clipboardManager.setPrimaryClip(clipData);
    }

    public static String getTextFromClip(Context mContext) {
        String content = "";
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // With nothing on the clipboard, the empty string is returned.
        if (!(clipboardManager.hasPrimaryClip())) {
            return content;
        }
        ClipData clipData = clipboardManager.getPrimaryClip();
        // Only the first item is read. An item without text, such as a clip holding only a URI,
        // leaves the result empty.
        CharSequence text = clipData.getItemAt(0).getText();
        if (text != null) content = text.toString();
        return content;
    }

    // 隐藏软键盘
    public static void hideKeyboard(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 关闭软键盘
        if (context.getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 判断手机号码的合法性
     *
     * @param mobileNums 手机号码
     * @return 手机号码是否合法
     */
    public static boolean isMobileNO(String mobileNums) {
        // The string must be eleven digits, with a leading 1 and a second digit from 1 to 9. An
        // 11-digit string starting 13 matches, one starting 10 fails, and a 10-digit string fails.
        String telRegex = "^1[1-9][0-9]{9}$";
        if (TextUtils.isEmpty(mobileNums)) return false;
        else return mobileNums.matches(telRegex);
    }
}
