/*
 * Maps the SDK's logout type to a message for UserManagerImpl.userListener.onLogout: 1 for a
 * normal logout, 2 for an account switch, 3 for an expired token. Any other type is ignored, and
 * logout errors are only logged.
 */
package com.belsanex.cn.ganga.sdk57k.stub;

import android.util.Log;

import com.game.sdk.listener.OnLogoutListener;

final class LogoutListenerImpl implements OnLogoutListener {

    @Override
    public final void logoutSuccess(int mType, String mCode, String mMsg) {
        // userListener is called without a null check, so it must already be set through
        // setUserListener.
        if (mType == 1) {
            UserManagerImpl.userListener.onLogout("normal logout success");
            Log.e("57k", "NORMAL_LOGOUT_SUCCESS");
        }

        if (mType == 2) {
            UserManagerImpl.userListener.onLogout("switch account logout success");
            Log.e("57k", "SWITCH_ACCOUNT_SUCCESS");
        }

        if (mType == 3) {
            UserManagerImpl.userListener.onLogout("token invalid logout success");
            Log.e("57k", "登陆过期退出成功,跳转到登陆页面，让用户进行重新登陆");
        }
    }

    @Override
    public final void logoutError(int mType, String mCode, String mMsg) {
        Log.e("57k", "登出失败，类型type=" + mType + " code=" + mCode
                + " msg=" + mMsg);
    }
}
