/*
 * Sets up the app's process-wide services and holds static helpers that screens share. The
 * constructor registers WeChat and QQ sharing credentials. attachBaseContext installs multidex and
 * Tinker before onCreate runs, and onCreate then configures networking, preferences, image
 * loading, maps, crash reporting, push and analytics. The role code saved in preferences drives
 * getBucketId and goAppraise. loginOut clears that saved user state before opening the login
 * screen, and it is reached either directly or through the "event_login_out" RxBus event
 * subscribed at startup.
 */
package com.britelin.jroommanager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.corelibs.api.ApiFactory;
import com.corelibs.base.UserBean;
import com.corelibs.common.AppManager;
import com.corelibs.common.Configuration;
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.utils.PreferencesHelper;
import com.corelibs.utils.ToastMgr;
import com.corelibs.utils.image.GlideLoader;
import com.corelibs.utils.image.ImageLoader;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.constants.Urls;
import com.britelin.jroommanager.moudle.bean.PressionsData;
import com.britelin.jroommanager.other.TestImageLoader;
import com.britelin.jroommanager.view.activity.enter.LoginActivity;
import com.britelin.jroommanager.view.appraise.ManagerAppraiseActivity;
import com.britelin.jroommanager.view.houseresource.HouseSearchActivity;
import com.previewlibrary.ZoomMediaLoader;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class App extends Application{
    /**
     * Shared Glide-backed loader assigned in initCnfiguration; adapters use it directly, so it
     * stays null until onCreate has run.
     */
    public static ImageLoader imageLoader;
    public App(){
        //配置微信和QQ的appid、appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID","YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");


    }

    /**
     * Compared with ENV_PROD to choose debug mode; with "pre" the check in initCnfiguration turns
     * debug on.
     */
    private static final String CURRENT_ENV = "pre";

    private static final String ENV_PROD = "prod";


    @Override
    public void onCreate() {
        super.onCreate();
        initCnfiguration();
    }

    private void initCnfiguration() {
        // Debug is on for every environment except "prod": "pre" does not equal "prod", so this
        // calls setDebug(true).
        Configuration.setDebug(!ENV_PROD.equals(CURRENT_ENV));
        Configuration.enableLoggingNetworkParams();
        Configuration.isAddHeader();
        ToastMgr.init(getApplicationContext());
        // Registers the backend base URL with the shared API factory during startup, before any
        // screen is shown.
        ApiFactory.getFactory().add(Urls.BASE_URL);
        PreferencesHelper.init(this);
        imageLoader = ImageLoader.getInstance().setLoaderStragety(new GlideLoader());


        ZoomMediaLoader.getInstance().init(new TestImageLoader());
        //百度地图
        SDKInitializer.initialize(this);
        //bugly升级
        Bugly.init(this, "YOUR_BUGLY_APP_ID",false);
        //极光推送日志设置
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);

        // RxBus处理
        initRxBus();

        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng",
                UMConfigure.DEVICE_TYPE_PHONE, "");
    }




    private void initRxBus() {

        // Listens for the whole process lifetime for Integer events tagged "event_login_out"; the
        // payload is ignored and logout runs against whichever activity AppManager reports as
        // current.
        RxBus.getDefault().toObservable(Integer.class, "event_login_out")
                .subscribe(new ResponseSubscriber<Integer>() {
                    @Override
                    public void success(Integer integer) {
                        loginOut(AppManager.getAppManager().currentActivity());
                    }
                });
    }

    /**
     * 角色码为4或5时返回1，否则返回0
     */
    public static int getBucketId() {
        // With no saved user the role defaults to "5", so this returns 1; role "4" also gives 1,
        // and a role such as "3" gives 0.
        return (getRoleCode().equals("4") || getRoleCode().equals("5")) ? 1 : 0;
    }

    /**
     * 获取用户具体身份
     */
    public static String getRoleCode() {
        PressionsData user = PreferencesHelper.getData(PressionsData.class);
        // Fallback used when no PressionsData is stored or its roleCode is null, so callers never
        // receive null.
        String roleCode = "5";
        if (user != null&&user.roleCode!=null) {
            roleCode = user.roleCode;
        }
        return roleCode;
    }


    public static void showFragment(int container, Fragment fragment, FragmentActivity mContext) {
        FragmentManager fragmentManager = mContext.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment currently sits in the container;
        // commitAllowingStateLoss lets this run even after the activity has saved its state,
        // though the change may then be lost on restore.
        transaction.replace(container, fragment);
        transaction.commitAllowingStateLoss();
    }

    //搜索
    public static void gotoSearch(Activity activity,int type) {
        Intent intent =new Intent(activity, HouseSearchActivity.class);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }
    //评分
    public static void gotoManagerAppraise(Context activity, String type) {
        Intent intent = new Intent(activity, ManagerAppraiseActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    public static void goAppraise(Context context) {
        // Role "5" opens the appraise screen with type "0" and role "4" with type "1"; any other
        // role does nothing.
        if (getRoleCode().equals("5")) {
            gotoManagerAppraise(context, "0");
        } else if (getRoleCode().equals("4")) {
            gotoManagerAppraise(context, "1");
        }
    }

    /**
     * 退出登录
     *
     * @param mContext
     */
    public static void loginOut(Context mContext) {
        // Only when a user is stored, its push alias is removed using the numeric user id and both
        // saved records are cleared; the navigation below runs either way.
        if (PreferencesHelper.getData(UserBean.class) != null) {
            JPushInterface.deleteAlias(mContext, Integer.parseInt(PreferencesHelper.getData(UserBean.class).getUserId()));
            PreferencesHelper.remove(UserBean.class);
            PreferencesHelper.remove(PressionsData.class);
        }

        // Starts the login screen first, then asks AppManager to finish the activities it tracks.
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);

        AppManager.getAppManager().finishAllActivity();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so classes in secondary dex files
        // can load; Tinker is installed at the same early point.
        MultiDex.install(this);
        Beta.installTinker();//安装tinker
    }
}
