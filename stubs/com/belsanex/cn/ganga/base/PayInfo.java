// Stand-in for the host framework, which loads this adapter and is not served by any registry.
package com.belsanex.cn.ganga.base;

// What the game asks to pay for.
public class PayInfo {
    public interface PayCallback {
        void onSuccess(String message);

        void onFailed(String message);
    }

    public boolean isCharge;
    public PayCallback payCallback;
    // 单价，单位为分
    public int unitPrice;
    public int defaultCount;
    public String itemName;
}
