/*
 * Provides no exit dialog: exit only tells a non-null listener, through onNoExiterProvide, that
 * none is provided, and does nothing when the listener is null.
 */
package com.belsanex.cn.ganga.sdk57k.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;

// 退出代理类实现类
public final class ExiterImpl implements IExiter {
    @Override
    public final void exit(Activity activity, SFOnlineExitListener exitListener) {
        if (exitListener != null)
            exitListener.onNoExiterProvide();
    }
}
