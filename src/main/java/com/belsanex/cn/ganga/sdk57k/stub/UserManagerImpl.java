/*
 * Bridges the game's login and logout requests to the SDK. It holds the game's login listener in a
 * static field that LoginListenerImpl and LogoutListenerImpl call directly. login stores the
 * Activity for those listeners, picks the login mode from the config's loginType, and shows the
 * SDK login only after init has succeeded. The SFOnlineLoginListener methods pass each event on to
 * the stored listener when one is set.
 */
package com.belsanex.cn.ganga.sdk57k.stub;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUserManager;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.belsanex.cn.ganga.sdk57k.config.ConfigLoader;

public final class UserManagerImpl implements IUserManager, SFOnlineLoginListener {
    /**
     * Replaced on each login call and passed to createUser by LoginListenerImpl.
     */
    public static Activity activity;
    public static SFOnlineLoginListener userListener;
    private boolean loginFlag = false;

    @Override
    public final void login(Activity act, Object userObject) {
        activity = act;
        // showLogin gets true only when loginType is 0. A config that failed to load before
        // loginType was read leaves it at 0, which also gives true.
        loginFlag = ConfigLoader.getInstance().loginType == 0;
        // Before init succeeds the request is only logged: the caller gets no login-failed
        // callback and must call login again later.
        if (!ActivityStubImpl.initialized) {
            Log.e("57k", "init fail");
        }else{
            ActivityStubImpl.PaySdk.showLogin(loginFlag);
        }
    }

    @Override
    public final void logout(Activity activity, Object logoutInfo) {
        // Needs PaySdk to have been set by ActivityStubImpl.onCreate; the outcome arrives through
        // LogoutListenerImpl.
        ActivityStubImpl.PaySdk.logout();
    }

    @Override
    public final void setUserListener(Activity activity, SFOnlineLoginListener userListener) {
        UserManagerImpl.userListener = userListener;
    }

    /**
     * These forwarding methods check for null, unlike the SDK listener classes that call
     * userListener directly.
     */
    @Override
    public final void onLogout(Object objectInfo) {
        if (userListener != null) {
            userListener.onLogout(objectInfo);
        }
    }

    @Override
    public final void onLoginSuccess(SFOnlineUser user, Object objectInfo) {
        if (userListener != null) {
            userListener.onLoginSuccess(user, objectInfo);
        }
    }

    @Override
    public final void onLoginFailed(String message, Object objectInfo) {
        if (userListener != null) {
            userListener.onLoginFailed(message, objectInfo);
        }
    }

}
