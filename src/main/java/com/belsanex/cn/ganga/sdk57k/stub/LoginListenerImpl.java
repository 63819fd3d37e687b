/*
 * Receives login results from the SDK; ActivityStubImpl.onCreate registers it. On success it marks
 * the player logged in, Base64url-encodes the user token and builds an SFOnlineUser, passing
 * mem_id twice, then hands the user to UserManagerImpl.userListener. On error it passes the code
 * and message to the same listener.
 */
package com.belsanex.cn.ganga.sdk57k.stub;

import android.util.Log;

import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.NotProguard;
import com.game.sdk.listener.OnLoginListener;
import com.belsanex.cn.ganga.base.ISFOnlineUserHoloder;
import com.belsanex.cn.ganga.base64.Base64;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

/**
 * 登陆回调
 */
final class LoginListenerImpl implements OnLoginListener {

    @Override
    @NotProguard
    public final void loginSuccess(LogincallBack logincallBack) {

        // Set before the token is read, so the float view is shown on resume even if building the
        // user then throws. getBytes uses the platform default charset.
        ActivityStubImpl.loggedIn = true;
        // 唯一会话标识

        String accessToken = Base64.encodeBase64URLSafeString(logincallBack.user_token.getBytes());
        /*
          构造SFOnlineUser属性
         */
        SFOnlineUser user = ISFOnlineUserHoloder.createUser(UserManagerImpl.activity, logincallBack.mem_id, logincallBack.mem_id, accessToken);

        // userListener is static and called without a null check, so setUserListener must run
        // before the SDK reports a login.
        UserManagerImpl.userListener.onLoginSuccess(user, "login");
    }

    @Override
    @NotProguard
    public final void loginError(LoginErrorMsg loginErrorMsg) {
        Log.e("57k", " code=" + loginErrorMsg.code + "  msg=" + loginErrorMsg.msg);
        // The message is "err:", the code, a space and the text; code 1 with msg "x" gives "err:1
        // x".
        UserManagerImpl.userListener.onLoginFailed("err:" + loginErrorMsg.code + " " + loginErrorMsg.msg, "fail");
    }
}
