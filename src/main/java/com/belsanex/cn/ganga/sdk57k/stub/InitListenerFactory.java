/*
 * Keeps the init listener given to setInitListener in a static field, so InitSdkListenerImpl can
 * fetch it through getInitListener when the SDK reports its result. The field is shared by all
 * instances, and a later call replaces the earlier listener. Until one is set, getInitListener
 * returns null.
 */
package com.belsanex.cn.ganga.sdk57k.stub;

import android.content.Context;

import com.belsanex.cn.ganga.base.IInitListener;
import com.belsanex.cn.ganga.helper.SFOnlineInitListener;

public class InitListenerFactory implements IInitListener {

    private static SFOnlineInitListener mInitListener = null;

    @Override
    public void setInitListener(Context context,SFOnlineInitListener mListenerInit) {
        mInitListener = mListenerInit;
    }

    public static SFOnlineInitListener getInitListener() {
        return mInitListener;
    }
}
