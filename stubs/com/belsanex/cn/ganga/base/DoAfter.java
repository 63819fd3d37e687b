// Stand-in for the host framework, which loads this adapter and is not served by any registry.
package com.belsanex.cn.ganga.base;

// Told how an order request ended.
public interface DoAfter {
    void afterFailed(String message, Exception e);

    void afterSuccess(SFOrder order);
}
