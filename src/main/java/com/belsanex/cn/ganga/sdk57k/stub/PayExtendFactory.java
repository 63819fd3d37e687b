/*
 * Forwards payExtend calls to a single Sdk57kPayExtend created on the first call. That object is
 * built with the first call's PayInfo; later calls reuse it and pass their own PayInfo to its
 * payExtend.
 */
package com.belsanex.cn.ganga.sdk57k.stub;

import android.content.Context;

import com.belsanex.cn.ganga.base.IPayExtend;
import com.belsanex.cn.ganga.base.PayInfo;

/**
 * 扩展业务
 */
public class PayExtendFactory implements IPayExtend {

    private Sdk57kPayExtend payExtend;

    @Override
    public void payExtend(Context context, PayInfo orderInfo) {
        if (payExtend == null) {
            payExtend = new Sdk57kPayExtend(orderInfo);
        }
        payExtend.payExtend(context,orderInfo);
    }
}
