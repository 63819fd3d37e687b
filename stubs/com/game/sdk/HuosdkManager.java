// Stand-in for the channel's sign-in and billing SDK, which no registry serves.
package com.game.sdk;

import android.content.Context;
import android.util.Log;

import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.domain.SubmitRoleInfoCallBack;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnLogoutListener;
import com.game.sdk.listener.OnPaymentListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Signs every player in at once as a numbered guest and answers every payment unpaid, unless a
 * test's own call to answerPaid says otherwise. Each call is logged under TAG with its arguments.
 */
public class HuosdkManager {
    public static final String TAG = "HuosdkManager";
    private static final HuosdkManager instance = new HuosdkManager();

    private final List<OnLoginListener> loginListeners = new ArrayList<>();
    private final List<OnLogoutListener> logoutListeners = new ArrayList<>();
    private int guests = 0;
    private boolean paid = false;

    public static HuosdkManager getInstance() {
        return instance;
    }

    // For tests only: whether showPay answers paid.
    public void answerPaid(boolean paid) {
        this.paid = paid;
    }

    public void initSdk(Context context, OnInitSdkListener listener) {
        Log.i(TAG, "initSdk " + context);
        listener.initSuccess("1", "init success");
    }

    public void addLoginListener(OnLoginListener listener) {
        Log.i(TAG, "addLoginListener " + listener);
        loginListeners.add(listener);
    }

    public void addLogoutListener(OnLogoutListener listener) {
        Log.i(TAG, "addLogoutListener " + listener);
        logoutListeners.add(listener);
    }

    public void setDirectLogin(boolean directLogin) {
        Log.i(TAG, "setDirectLogin " + directLogin);
    }

    public void setFloatInitXY(int x, int y) {
        Log.i(TAG, "setFloatInitXY " + x + "," + y);
    }

    public void showFloatView() {
        Log.i(TAG, "showFloatView");
    }

    public void removeFloatView() {
        Log.i(TAG, "removeFloatView");
    }

    public void recycle() {
        Log.i(TAG, "recycle");
        loginListeners.clear();
        logoutListeners.clear();
    }

    public void showLogin(boolean isShowQuickLogin) {
        Log.i(TAG, "showLogin " + isShowQuickLogin);
        LogincallBack callBack = new LogincallBack();
        callBack.mem_id = "guest" + (++guests);
        callBack.user_token = UUID.randomUUID().toString();
        for (OnLoginListener listener : loginListeners)
            listener.loginSuccess(callBack);
    }

    public void logout() {
        Log.i(TAG, "logout");
        for (OnLogoutListener listener : logoutListeners)
            listener.logoutSuccess(1, "1", "logout success");
    }

    public void showPay(CustomPayParam payParam, OnPaymentListener listener) {
        Log.i(TAG, "showPay " + payParam);
        if (paid)
            listener.paymentSuccess(new PaymentCallbackInfo());
        else
            listener.paymentError(new PaymentErrorMsg(-1, "unpaid"));
    }

    public void setRoleInfo(RoleInfo roleInfo, SubmitRoleInfoCallBack callBack) {
        Log.i(TAG, "setRoleInfo " + roleInfo);
        callBack.submitSuccess();
    }
}
