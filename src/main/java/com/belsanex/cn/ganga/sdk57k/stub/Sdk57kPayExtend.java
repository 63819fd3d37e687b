/*
 * Runs a payment in two stages. payExtend stores the incoming pay info and calls createOrder with
 * this object, which implements DoAfter. afterSuccess turns the order and the stored info into a
 * CustomPayParam and opens the payment screen through ActivityStubImpl.PaySdk, with a
 * PaymentResultListener relaying the outcome, while afterFailed passes order errors to the pay
 * callback. The payExtendInfo field is the shared state and is replaced on each payExtend call.
 */
package com.belsanex.cn.ganga.sdk57k.stub;

import android.content.Context;
import android.util.Log;

import com.game.sdk.domain.CustomPayParam;
import com.belsanex.cn.ganga.base.DoAfter;
import com.belsanex.cn.ganga.base.PayExtend;
import com.belsanex.cn.ganga.base.PayExtendInfo;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.base.SFMoney;
import com.belsanex.cn.ganga.base.SFOrder;
import com.belsanex.cn.ganga.sdk57k.config.ConfigLoader;

import java.math.BigDecimal;

public final class Sdk57kPayExtend extends PayExtend implements DoAfter {
	/**
	 * Package-visible so PaymentResultListener can reach the current pay callback through it.
	 */
	PayExtendInfo payExtendInfo;

    public Sdk57kPayExtend(PayInfo payExtendInfo) {
        this.payExtendInfo = (PayExtendInfo) payExtendInfo;
    }

    @Override
    public final void afterFailed(String message, Exception e) {
        // Only the message reaches the callback. The exception is dropped, and with no callback
        // the failure goes unreported.
        if (payExtendInfo.payCallback != null) {
            payExtendInfo.payCallback.onFailed(message);
        }
    }

    @Override
    public final void afterSuccess(SFOrder order) {
        // Charge and non-charge requests take the same path.
        if (payExtendInfo.isCharge) {
        	startPay(order);
        } else {
            startPay(order);
        }
    }

    private void startPay(SFOrder order){
    	Log.e("57k", "pay in");
    	
    	// The unit price is taken as fen, multiplied by defaultCount and read back in yuan, so 600
    	// fen times 2 gives 12 yuan, sent as 12.0f.
    	BigDecimal unit_price = new BigDecimal(payExtendInfo.unitPrice);
    	BigDecimal count = new BigDecimal(payExtendInfo.defaultCount);
    	SFMoney unPrice = SFMoney.createFromRMBFen(unit_price);
    	Float product_price = unPrice.multiply(count).valueOfRMBYuan().floatValue(); 
    	CustomPayParam pay_params = new CustomPayParam();
		pay_params.setCp_order_id(order.orderId);
		pay_params.setProduct_price(product_price);
		// defaultCount is already folded into product_price, so the count sent is 1.
		pay_params.setProduct_count(1);
		pay_params.setProduct_id(payExtendInfo.itemCode);
		pay_params.setProduct_name(payExtendInfo.itemName);
		pay_params.setProduct_desc(payExtendInfo.itemName);
		pay_params.setExchange_rate(Integer.valueOf(ConfigLoader.getInstance().exchangeRate));
		pay_params.setCurrency_name(payExtendInfo.itemName);
		pay_params.setExt(payExtendInfo.itemName);
		pay_params.setRoleinfo(ExtendImpl.lastRoleInfo);
		ActivityStubImpl.PaySdk.showPay(pay_params, new PaymentResultListener(this));
    }

    @Override
    public final void payExtend(Context context, PayInfo info) {
    	payExtendInfo.isCharge = false;
    	// The cast throws ClassCastException unless info is a PayExtendInfo, and this new object
    	// is what afterSuccess and the listener later read.
    	payExtendInfo = (PayExtendInfo) info;
    	createOrder(context, payExtendInfo, this, null);
    }
}
