// Stand-in for the host framework, which loads this adapter and is not served by any registry.
package com.belsanex.cn.ganga.base;

import android.content.Context;

public abstract class PayExtend implements IPayExtend {
    protected void createOrder(Context context, PayInfo payInfo, DoAfter doAfter, Object extra) {
        Charger.placeOrder(doAfter);
    }
}
