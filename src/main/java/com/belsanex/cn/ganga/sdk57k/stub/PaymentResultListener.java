/*
 * Forwards the payment screen's outcome to the pay callback of the owning Sdk57kPayExtend. It
 * looks up owner.payExtendInfo at each notification, so it reports to whichever pay info the owner
 * holds at that moment.
 */
package com.belsanex.cn.ganga.sdk57k.stub;

import android.util.Log;

import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.listener.OnPaymentListener;

final class PaymentResultListener implements OnPaymentListener {
    
	private Sdk57kPayExtend owner;

	PaymentResultListener(Sdk57kPayExtend payExtend) {
        this.owner = payExtend;
    }

	@Override
	public final void paymentSuccess(PaymentCallbackInfo callbackInfo) {
        if(owner.payExtendInfo.payCallback != null){
        	owner.payExtendInfo.payCallback.onSuccess("pay success");
        	Log.e("57k","pay success");
        }
        
	}

	@Override
	public final void paymentError(PaymentErrorMsg paymentErrorMsg) {
		if(owner.payExtendInfo.payCallback != null){
			owner.payExtendInfo.payCallback.onFailed("pay failed");
			// The callback gets only a fixed text, while the error code and message go only to the
			// log.
			Log.e("57k","pay failed"+paymentErrorMsg.code+" "+paymentErrorMsg.msg);
		}
	}
}
