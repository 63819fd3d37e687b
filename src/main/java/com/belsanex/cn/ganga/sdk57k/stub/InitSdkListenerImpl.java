/*
 * Receives the SDK's init result requested in ActivityStubImpl.onCreate and records it in
 * ActivityStubImpl.initialized, which UserManagerImpl.login checks. It then forwards "success" or
 * "fail" to the listener from InitListenerFactory. The listener is told only when isSdkLoaded
 * finds its probed class and a listener has been set; otherwise the result is only stored and
 * logged.
 */
package com.belsanex.cn.ganga.sdk57k.stub;

import android.app.Activity;
import android.util.Log;

import com.game.sdk.listener.OnInitSdkListener;
import com.belsanex.cn.ganga.helper.SFOnlineInitListener;

/**
 * 初始化回调
 */
final class InitSdkListenerImpl implements OnInitSdkListener {
    private ActivityStubImpl activityStub;

    InitSdkListenerImpl(ActivityStubImpl activityStub, Activity activity) {
        this.activityStub = activityStub;
        this.activity = activity;
    }

    private final Activity activity;

    @Override
    public final void initSuccess(String code, String msg) {
        Log.e("57k", "initSdk success" + msg);
        ActivityStubImpl.initialized = true;
        Log.d("57k", "initSuccess");
        // If the SDK answers before setInitListener has been called, the listener is null and this
        // result is never delivered to it.
        if (ActivityStubImpl.isSdkLoaded(activity)) {
            final SFOnlineInitListener listener = InitListenerFactory.getInitListener();
            if (listener != null)
                listener.onResponse("success", "");
        }
    }

    @Override
    public final void initError(String code, String msg) {
        Log.e("57k", "initSdk success" + msg);
        ActivityStubImpl.initialized = false;
        if (ActivityStubImpl.isSdkLoaded(activity)) {
            final SFOnlineInitListener listener = InitListenerFactory.getInitListener();
            if (listener != null)
                listener.onResponse("fail", "");
        }
    }
}
