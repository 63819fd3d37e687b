/*
 * Plain holder for one product record parsed by ConfigLoader and matched by ChargerImpl.
 */
package com.belsanex.cn.ganga.sdk57k.config;

// 计费点数据结构
public final class ProductEntry {
    public String productId, currency, productName;
    public int price;
}
