// Stand-in for the channel's sign-in and billing SDK, which no registry serves.
package com.game.sdk.domain;

public class CustomPayParam {
    private String cp_order_id, product_id, product_name, product_desc, currency_name, ext;
    private Float product_price;
    private Integer product_count, exchange_rate;
    private RoleInfo roleinfo;

    public void setCp_order_id(String cp_order_id) {
        this.cp_order_id = cp_order_id;
    }

    public void setProduct_price(Float product_price) {
        this.product_price = product_price;
    }

    public void setProduct_count(Integer product_count) {
        this.product_count = product_count;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    public void setExchange_rate(Integer exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setRoleinfo(RoleInfo roleinfo) {
        this.roleinfo = roleinfo;
    }

    @Override
    public String toString() {
        return "CustomPayParam{cp_order_id=" + cp_order_id + ", product_price=" + product_price
                + ", product_count=" + product_count + ", product_id=" + product_id + ", product_name=" + product_name
                + ", product_desc=" + product_desc + ", exchange_rate=" + exchange_rate
                + ", currency_name=" + currency_name + ", ext=" + ext + ", roleinfo=" + roleinfo + "}";
    }
}
