// Stand-in for the host framework, which loads this adapter and is not served by any registry.
package com.belsanex.cn.ganga.base;

public class PayExtendInfo extends PayInfo {
    public String itemCode;
}
