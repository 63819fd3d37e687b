// Stand-in for the host framework, which loads this adapter and is not served by any registry.
package com.belsanex.cn.ganga.base;

import android.content.Context;

import java.util.UUID;

public abstract class Charger implements ICharger {
    protected void createOrder(Context context, PayInfo payInfo, DoAfter doAfter, Object extra) {
        placeOrder(doAfter);
    }

    // Stands for the order server, for PayExtend too: every order gets a fresh id and succeeds.
    static void placeOrder(DoAfter doAfter) {
        SFOrder order = new SFOrder();
        order.orderId = UUID.randomUUID().toString();
        doAfter.afterSuccess(order);
    }
}
