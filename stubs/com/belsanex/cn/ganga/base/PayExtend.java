// Stand-in for the host framework, which loads this adapter and is not served by any registry.
package com.belsanex.cn.ganga.base;

import android.content.Context;

import java.util.UUID;

public abstract class PayExtend implements IPayExtend {
    // Stands for the order server: every order gets a fresh id and succeeds.
    protected void createOrder(Context context, PayInfo payInfo, DoAfter doAfter, Object extra) {
        SFOrder order = new SFOrder();
        order.orderId = UUID.randomUUID().toString();
        doAfter.afterSuccess(order);
    }
}
