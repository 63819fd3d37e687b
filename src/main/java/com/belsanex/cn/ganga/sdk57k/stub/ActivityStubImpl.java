/*
 * Ties the host Activity lifecycle to HuosdkManager. onCreate gets the manager, starts its
 * initialisation with an InitSdkListenerImpl, and registers the login and logout listeners. The
 * static fields are state shared with the other stub classes. PaySdk is the manager they call;
 * initialized is set by InitSdkListenerImpl and checked by UserManagerImpl before login. loggedIn
 * is set by LoginListenerImpl and gates the floating view in onPause and onResume. Six of the
 * lifecycle methods do nothing.
 */
package com.belsanex.cn.ganga.sdk57k.stub;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.game.sdk.HuosdkManager;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnLogoutListener;
import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IUtils;

// Activity代理类实现类
public final class ActivityStubImpl implements IActivityStub {

    public static boolean initialized = false;
    /**
     * Null until onCreate runs. The other stub classes call it without a null check, so onCreate
     * must come first.
     */
    public static HuosdkManager PaySdk;
    public static boolean loggedIn= false;

    @Override
    public final void applicationInit(Activity activity) {
    }

    @Override
    public final void applicationDestroy(Activity activity) {
    }

    @Override
    public final void onCreate(Activity currentActivity) {

        // Reset on each create, so the float view stays hidden until LoginListenerImpl reports a
        // new login.
        loggedIn = false;

        // The listener fields below are set when this object is constructed, so they are already
        // non-null when registered here even though they are declared later.
        PaySdk = HuosdkManager.getInstance();
        //sdk初始化接口
        PaySdk.initSdk(
                currentActivity,
                new InitSdkListenerImpl(this, currentActivity));

        //登录回调
        PaySdk.addLoginListener(loginListener);

        //登出回调
        PaySdk.addLogoutListener(logoutListener);

        PaySdk.setDirectLogin(false);

        // 初始化显示位置
        PaySdk.setFloatInitXY(500, 200);
    }

    private OnLoginListener loginListener = new LoginListenerImpl();
    private OnLogoutListener logoutListener = new LogoutListenerImpl();

    @Override
    public final void onNewIntent(Intent intent) {
    }

    @Override
    public final void onPause(Activity currentActivity) {
        // The float view is handled only after a successful login; before that, pause and resume
        // leave it alone.
        if (loggedIn)
            PaySdk.removeFloatView();
    }

    @Override
    public final void onResume(Activity currentActivity) {
        if (loggedIn)
            PaySdk.showFloatView();
    }

    @Override
    public final void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void onStop(Activity currentActivity) {
    }

    @Override
    public final void onRestart(Activity activity) {
    }

    @Override
    public final void onDestroy(Activity currentActivity) {
        // Guards against onDestroy running without a prior onCreate, when PaySdk is still null.
        if (PaySdk != null) {
            PaySdk.removeFloatView();
            PaySdk.recycle();
        }
    }

    /**
     * Name of the class that isSdkLoaded probes for, kept as bytes and converted with
     * IUtils.bytesToString.
     */
    private static final byte[] probeClassNameBytes = {
            99, 111, 109, 46, 115, 110, 111, 119, 102, 105, 115, 104, 46, 99, 110, 46, 103, 97, 110, 103, 97, 46, 98, 97, 115, 101, 46, 73, 73, 110, 105, 116, 76, 105, 115, 116, 101, 110, 101, 114
    };

    /**
     * Returns true when the Activity's class loader can load the probed class. loadClass throws
     * ClassNotFoundException rather than returning null, so a missing class lands in the catch,
     * logs a warning and yields false. InitSdkListenerImpl notifies the init listener only when
     * this is true.
     */
    static boolean isSdkLoaded(Activity activity) {
        try {
            return activity.getClassLoader().loadClass(IUtils.bytesToString(probeClassNameBytes)) != null;
        } catch (Exception e) {
            Log.w("57k", IUtils.bytesToString(probeClassNameBytes) + " not found");
        }
        return false;
    }
}
