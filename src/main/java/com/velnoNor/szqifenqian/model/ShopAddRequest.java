/*
 * Request to add a shop. mchId and shopName are required by Check patterns that accept any
 * non-empty text, while shopNo, contact, addr and status are optional. Unlike ShopEditRequest, it
 * has no shopId and it adds a shopNo.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 添加门店
 */
public class ShopAddRequest extends BaseRequest {

    @Check(regex = ".+", message = "商户号不能为空")
    private String mchId;//商户号
    private String shopNo;//门店编号
    @Check(regex = ".+", message = "门店名称不能为空")
    private String shopName;//门店名称
    private String contact;//门店电话
    private String addr;//门店地址
    /**
     * A text flag, 1 or 0 as noted; it has no rule, so it may be left null.
     */
    private String status;//状态 1：营业中 0：已停业

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getShopNo() {
        return shopNo;
    }

    public void setShopNo(String shopNo) {
        this.shopNo = shopNo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
