/*
 * Serializable shop record as listed by QueryShopListResponse, so one shop can be written with
 * Java serialization.
 */
package com.velnoNor.szqifenqian.model;

import java.io.Serializable;

/**
 * 门店
 */
public class Shop implements Serializable {

    /**
     * Same field name as the shopId sent by ShopEditRequest, AddCashierRequest and
     * CreateOrderRequest.
     */
    private String shopId;//门店id
    private String shopName;//门店名称
    private String addr;//门店地址
    private String contact;//门店电话
    /**
     * A text flag, 1 or 0 as noted; compare it as a string, for example "1".equals(status).
     */
    private String status;//状态 1：营业中 0：已停业

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
