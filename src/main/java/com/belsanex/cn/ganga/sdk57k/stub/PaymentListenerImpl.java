/*
 * Reports the SDK's payment outcome to the PayInfo callback held by the ChargerImpl that opened
 * the payment. It reads charger.payInfo when the result arrives, so it acts on whatever request
 * that charger stored last. With no callback set, the result is neither reported nor logged.
 */
package com.belsanex.cn.ganga.sdk57k.stub;

import android.util.Log;

import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.listener.OnPaymentListener;

final class PaymentListenerImpl implements OnPaymentListener {
    private ChargerImpl charger;

    PaymentListenerImpl(ChargerImpl chargerImpl) {
        charger = chargerImpl;
    }

    @Override
    public final void paymentSuccess(PaymentCallbackInfo callbackInfo) {
        if (charger.payInfo.payCallback != null) {
            charger.payInfo.payCallback.onSuccess("pay success");
            Log.e("57k", "pay success");
        }
    }

    @Override
    public final void paymentError(PaymentErrorMsg paymentErrorMsg) {
        if (charger.payInfo.payCallback != null) {
            // The SDK's error code and message go only to the log; the callback always receives
            // the fixed text "pay failed".
            charger.payInfo.payCallback.onFailed("pay failed");
            Log.e("57k", "pay failed" + paymentErrorMsg.code + " " + paymentErrorMsg.msg);
        }
    }
}
