/*
 * Turns pay and charge requests into an SDK payment. Both record the PayInfo, mark whether it is a
 * charge, and call createOrder with this object as the DoAfter callback. afterSuccess then finds a
 * matching ProductEntry in ConfigLoader and builds a CustomPayParam from the order id, total
 * price, config values and ExtendImpl's last role info. It opens the payment screen with a
 * PaymentListenerImpl, which reports back through the same PayInfo's callback.
 */
package com.belsanex.cn.ganga.sdk57k.stub;

import android.content.Context;
import android.util.Log;

import com.game.sdk.domain.CustomPayParam;
import com.belsanex.cn.ganga.base.Charger;
import com.belsanex.cn.ganga.base.DoAfter;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.base.SFMoney;
import com.belsanex.cn.ganga.base.SFOrder;
import com.belsanex.cn.ganga.sdk57k.config.ConfigLoader;
import com.belsanex.cn.ganga.sdk57k.config.ProductEntry;

import java.math.BigDecimal;

// 收费代理类实现类
public final class ChargerImpl extends Charger implements DoAfter {

    /**
     * Holds only the latest request. PaymentListenerImpl reads it when the result arrives, so a
     * second request before the first finishes replaces the callback that gets the result.
     */
    PayInfo payInfo;
    @Override
    public final void pay(Context context, PayInfo mPayInfo) {
        mPayInfo.isCharge = false;
        payInfo = mPayInfo;
        createOrder(context, mPayInfo, this, null);
    }

    @Override
    public final void charge(Context context, PayInfo mPayInfo) {
        mPayInfo.isCharge = true;
        payInfo = mPayInfo;
       createOrder(context, mPayInfo, this, null);
    }

    @Override
    public final void afterFailed(String message, Exception e) {
        // Failures are reported only when the caller supplied a callback; otherwise nothing is
        // logged either.
        if (payInfo.payCallback != null) {
            Log.e("57k", "pay err" + message);
            payInfo.payCallback.onFailed(message);
        }
    }

    @Override
    public final void afterSuccess(SFOrder sfOrder) {
        ProductEntry pe = null;
        for (Object o : ConfigLoader.getInstance().products) {
            pe = (ProductEntry) o;
            // An entry matches when its name equals itemName, ignoring case, and either its price
            // equals unitPrice times defaultCount or its price is 0, which accepts any amount. The
            // first match in list order wins. For example, unitPrice 600 with defaultCount 2
            // matches a same-named entry priced 1200 or 0.
            if (pe.productName.equalsIgnoreCase(payInfo.itemName) && pe.price == payInfo.unitPrice * payInfo.defaultCount)
                break;
            else if (pe.productName.equalsIgnoreCase(payInfo.itemName) && pe.price == 0)
                break;
            else
                pe = null;
        }
        // With no match, neither payCallback nor the SDK is called, so the caller hears nothing
        // about this order.
        if (pe == null) {
            Log.e("57k","没有找到计费点");
            Log.e("57k","没有找到计费点(pay)");
            return;
        }
        Log.e("57k", "pay in");


        BigDecimal bigUnitPrice = new BigDecimal(payInfo.unitPrice);
        BigDecimal bigCount = new BigDecimal(payInfo.defaultCount);
        // The total, unitPrice times defaultCount, goes through SFMoney's fen-to-yuan conversion
        // and is sent as a float price with a count of 1. The SDK therefore sees one item costing
        // the whole total.
        Float payMoney = SFMoney.createFromRMBFen(bigUnitPrice).multiply(bigCount).valueOfRMBYuan().floatValue();
        CustomPayParam mCustomPayParam = new CustomPayParam();

        mCustomPayParam.setCp_order_id(sfOrder.orderId);
        mCustomPayParam.setProduct_price(payMoney);
        mCustomPayParam.setProduct_count(1);
        mCustomPayParam.setProduct_id(pe.productId);
        mCustomPayParam.setProduct_name(payInfo.itemName);
        mCustomPayParam.setProduct_desc(payInfo.itemName);
        // Integer.valueOf throws NumberFormatException when exchangeRate is not an integer string,
        // or is null because the config failed to load. Nothing here catches it.
        mCustomPayParam.setExchange_rate(Integer.valueOf(ConfigLoader.getInstance().exchangeRate));
        mCustomPayParam.setCurrency_name(pe.currency);
        mCustomPayParam.setExt(payInfo.itemName);


        // Sends the role info ExtendImpl parsed most recently; before any successful setData it is
        // an empty RoleInfo.
        mCustomPayParam.setRoleinfo(ExtendImpl.lastRoleInfo);


        // Needs PaySdk to have been set by ActivityStubImpl.onCreate.
        ActivityStubImpl.PaySdk.showPay(mCustomPayParam, new PaymentListenerImpl(this));
    }
}
