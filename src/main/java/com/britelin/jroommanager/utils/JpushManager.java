/*
 * Turns push messages into app actions. dealResponse reads the action of a parsed MsgBean and
 * opens the matching screen. receivedNotification parses the raw JSON and plays a bell for a few
 * appointment actions. receiveMsg reports the message back to the server through EnterApi, and
 * isApplicationBroughtToBackground checks which package owns the top task. Every sound request
 * goes through processCustomMessage, which shares one static Ringtone, and the raw resource id it
 * was built from, across all calls under the class lock.
 */
package com.britelin.jroommanager.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import com.corelibs.api.ApiFactory;
import com.corelibs.api.ResponseTransformer;
import com.corelibs.common.AppManager;
import com.corelibs.subscriber.ResponseSubscriber;
import com.google.gson.Gson;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.api.EnterApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.MsgBean;
import com.britelin.jroommanager.view.activity.MsgListActivity;
import com.britelin.jroommanager.view.activity.enter.MainActivity;
import com.britelin.jroommanager.view.activity.profession.DisorderApplyDetailActivity;
import com.britelin.jroommanager.view.activity.profession.DisorderVerifyDetailActivity;
import com.britelin.jroommanager.view.activity.profession.MyContractActivity;
import com.britelin.jroommanager.view.activity.profession.NewSignPactActivity;
import com.britelin.jroommanager.view.activity.profession.PriceAcceptanceActivity;
import com.britelin.jroommanager.view.activity.profession.RenewContractActivity;
import com.britelin.jroommanager.view.appointment.NewRenterAppointmentActivity;
import com.britelin.jroommanager.view.appointment.RenterAppointmentActivity;
import com.britelin.jroommanager.view.workorder.ComplainWorkerorderActivity;
import com.britelin.jroommanager.view.workorder.RentworkorderActivity;
import com.britelin.jroommanager.view.workorder.SuperiorCompainWorkerorderActivity;

import java.util.List;

public class JpushManager
{


    public static void showDialog(Context mContext, String json)
    {
        Activity activity = AppManager.getAppManager().currentActivity();
        if ("您的账号已在其它设备登录".equals(json))
        {
            if (activity != null)
            {
            }
        }
    }


    /**
     * 接收到与操作后
     *
     * @param mContext mContext
     * @param msgBean  推送bean
     */
    public static void dealResponse(Context mContext, MsgBean msgBean)
    {

        // Every branch below assigns intent before using it, and each branch builds, flags and
        // starts its own launch.
        Intent intent;
        // A push with no payload or no action goes to the main screen (default), as switching on
        // a null String would throw.
        switch (msgBean == null || msgBean.action == null ? "" : msgBean.action)
        {


            // All five cancel actions share one path, and the target screen depends only on
            // contractStatus, not on which cancel number arrived.
            case "cancel1":
            case "cancel2":
            case "cancel3":
            case "cancel5":
            case "cancel4":
                String contractStatus = msgBean.contractStatus;
                String id = msgBean.id;
                String sourceContractId = msgBean.sourceContractId;
                // Statuses 0, 1, 2, 3 and 7 open the apply detail. Any other value opens the
                // verify detail, including a missing one, because the literal-first equals returns
                // false for null. For example, contractStatus "5" leads to
                // DisorderVerifyDetailActivity.
                if ("0".equals(contractStatus) ||
                        "1".equals(contractStatus) ||
                        "2".equals(contractStatus) ||
                        "3".equals(contractStatus) ||
                        "7".equals(contractStatus))
                {
                    intent = new Intent(mContext, DisorderApplyDetailActivity.class);
                    // The push's id field is passed as contractId, and both detail screens receive
                    // the same two extras.
                    intent.putExtra("contractId", id);
                    intent.putExtra("sourceContractId", sourceContractId);
                    // Android requires NEW_TASK when an activity is started from a non-Activity
                    // context such as a receiver. EXCLUDE_FROM_RECENTS keeps the launched task out
                    // of the recent-apps list.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    mContext.startActivity(intent);
                } else
                {
                    intent = new Intent(mContext, DisorderVerifyDetailActivity.class);
                    intent.putExtra("contractId", id);
                    intent.putExtra("sourceContractId", sourceContractId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    mContext.startActivity(intent);
                }


                break;

            case "follow1"://收到密码通知
                // MsgListActivity builds its own intent from a type key and a title, and here the
                // key is "password".
                intent = MsgListActivity.getLaunchIntent(mContext, "password", "密码通知");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                mContext.startActivity(intent);
                break;

            // job1, job2 and job4 through job8 all open the rent work-order list without extras.
            case "job1":
            case "job2":
                //进入租工单页面
                intent = new Intent(mContext, RentworkorderActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                mContext.startActivity(intent);
                break;

            // The complaint screen depends on the COMPLAIN_MY_FRIENDS permission read from
            // preferences. Holders get the superior view and everyone else gets the plain list.
            // job9 repeats the same rule.
            case "job3":
                //进入投诉页面
                if(PressionUtils.getPression(PressionUtils.COMPLAIN_MY_FRIENDS))
                {
                    intent = new Intent(mContext, SuperiorCompainWorkerorderActivity.class);
                }
                else
                {
                    intent = new Intent(mContext, ComplainWorkerorderActivity.class);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                mContext.startActivity(intent);
                break;


            case "job4":
            case "job5":
            case "job6":
            case "job7":
            case "job8":
                //进入租工单页面
                intent = new Intent(mContext, RentworkorderActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                mContext.startActivity(intent);
                break;

            case "job9":
                //进入投诉页面
                if(PressionUtils.getPression(PressionUtils.COMPLAIN_MY_FRIENDS))
                {
                    intent = new Intent(mContext, SuperiorCompainWorkerorderActivity.class);
                }
                else
                {
                    intent = new Intent(mContext, ComplainWorkerorderActivity.class);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                mContext.startActivity(intent);
                break;


            case "job11":
                //进入未验收
                intent = PriceAcceptanceActivity.getLaunchIntent(mContext, 0);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                mContext.startActivity(intent);
                break;

            case "job12":
//进入验收未审核
                intent = PriceAcceptanceActivity.getLaunchIntent(mContext, 1);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                mContext.startActivity(intent);
                break;
            // rent1, rent2 and rent7 open the new-signing list, rent3 to rent5 open renewals, and
            // renew1 and renew2 open MyContractActivity.
            case "rent1":
            case "rent2":
            case "rent7":
                intent = new Intent(mContext, NewSignPactActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                mContext.startActivity(intent);
                break;

            case "rent3":
            case "rent4":
            case "rent5":
                intent = new Intent(mContext, RenewContractActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                mContext.startActivity(intent);
                break;
            case "renew1":
            case "renew2":


                intent = new Intent(mContext, MyContractActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                mContext.startActivity(intent);
                break;
            // bespeak1 and bespeak2 open RenterAppointmentActivity, while the bespeakrenter
            // actions below open NewRenterAppointmentActivity.
            case "bespeak1":
            case "bespeak2":


                intent = new Intent(mContext, RenterAppointmentActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                mContext.startActivity(intent);
                break;


            // All fourteen bespeakrenter actions fall through to one launch of
            // NewRenterAppointmentActivity. For numbers 1, 4 and 9, receivedNotification also
            // plays a bell.
            case "bespeakrenter1":


            case "bespeakrenter2":


            case "bespeakrenter3":


            case "bespeakrenter4":


            case "bespeakrenter5":


            case "bespeakrenter6":


            case "bespeakrenter7":


            case "bespeakrenter8":


            case "bespeakrenter9":


            case "bespeakrenter10":


            case "bespeakrenter11":


            case "bespeakrenter12":


            case "bespeakrenter13":


            case "bespeakrenter14":

                intent = new Intent(mContext, NewRenterAppointmentActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                mContext.startActivity(intent);
                break;
            // Unknown actions, an empty action and a null bean all land here and open
            // MainActivity.
            default:
                intent = new Intent(mContext, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                mContext.startActivity(intent);
                break;
        }
    }


    /**
     * Returns true only when the single task asked for from getRunningTasks(1) has a top activity
     * from a different package. An empty task list returns false.
     */
    public static boolean isApplicationBroughtToBackground(final Context context)
    {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty())
        {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName()))
            {
                return true;
            }
        }

        return false;
    }


    /**
     * The argument is the whole push JSON, and the msgId field of the parsed bean is what is sent.
     * A null result from Gson, as for a null or empty string, skips the request. Malformed JSON
     * makes fromJson throw to the caller.
     */
    public static void receiveMsg(String msgId)
    {
        MsgBean msgBean = new Gson().fromJson(msgId, MsgBean.class);
        if (msgBean != null)
        {
            // The request is subscribed at once, and the success callback does nothing with the
            // returned BaseData.
            ApiFactory.getFactory().create(EnterApi.class)
                    .receiveMsg(msgBean.msgId)
                    .compose(new ResponseTransformer<>())
                    .subscribe(new ResponseSubscriber<BaseData>()
                    {
                        @Override
                        public void success(BaseData data)
                        {
                        }
                    });
        }


    }


    /**
     * Only non-empty data whose bean has an action goes further, and unlisted actions play
     * nothing. Malformed JSON is not caught here and propagates from fromJson.
     */
    public static void receivedNotification(Context context, String data)
    {
        if (!TextUtils.isEmpty(data))
        {

            MsgBean msgBean = new Gson().fromJson(data, MsgBean.class);
            if (msgBean != null && !TextUtils.isEmpty(msgBean.action))
            {
                switch (msgBean.action)
                {
                    // bespeakrenter1 plays the follow-up bell, while bespeakrenter4 and
                    // bespeakrenter9 share the get-order bell.
                    case "bespeakrenter1":
                        processCustomMessage(context, R.raw.bells_follow_up);
                        break;
                    case "bespeakrenter4":
                    case "bespeakrenter9":
                        processCustomMessage(context, R.raw.bells_get_order);
                        break;


                    default:
                        break;

                }
            }

        }


    }


    /**
     * Shared by all calls; created again when another sound (mRawId) is asked for.
     */
    private static Ringtone mRingtone;//铃声
    /**
     * Raw resource id that mRingtone was created from, compared with each request to decide
     * whether to rebuild.
     */
    private static int mRawId;

    /**
     * Synchronized on the class so that two notifications cannot interleave the check-and-replace
     * of mRingtone and mRawId.
     */
    private synchronized static void processCustomMessage(Context context, int rawId)
    {
        try
        {
            // The ringtone is rebuilt on first use or when a different sound is asked for. For
            // example, get_order followed by get_order reuses the instance, and a later follow_up
            // replaces it and updates mRawId.
            if (mRingtone == null || mRawId != rawId)//创建铃声
            {
                // The application context keeps the static Ringtone from holding a short-lived
                // context. The URI names the raw resource by package and id.
                mRingtone = RingtoneManager.getRingtone(context.getApplicationContext()
                        , Uri.parse("android.resource://" + context.getPackageName() + "/" + rawId));
                mRawId = rawId;
            }


            // A sound that is already playing is not restarted, so a burst of the same
            // notification plays once.
            if (!mRingtone.isPlaying())
            {
                mRingtone.play();

            }

        } catch (Exception e)
        {
            // Failures while creating or playing the ringtone are printed and swallowed, so they
            // never leave this method.
            e.printStackTrace();
        }


    }


}
