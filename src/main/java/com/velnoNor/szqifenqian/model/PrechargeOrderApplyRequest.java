/*
 * Gathers the values for placing a recharge order: target phone, store, goods, operator,
 * attribution, face and paid amounts, a memo and a recharge type. None of its fields carries a
 * @Check annotation, so no annotated rule applies to them.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseRequest;

import java.math.BigDecimal;

public class PrechargeOrderApplyRequest extends BaseRequest {

    private String phoneNo;
    /**
     * storeId, goodsId and attribution are int, so an unset one reads as 0, the same as an
     * explicit 0.
     */
    private int storeId;
    private String storeName;
    private int goodsId;
    private String phoneOperator;
    private int attribution;
    /**
     * parAmt and payAmt are separate BigDecimal values, and nothing here relates them; a payAmt
     * larger than parAmt is stored as given.
     */
    private BigDecimal parAmt;
    private BigDecimal payAmt;
    /**
     * orderMemo also appears on PrechargeOrderApplyResponse, which holds its own field for it.
     */
    private String orderMemo;
    private String rechargeType;

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getPhoneOperator() {
        return phoneOperator;
    }

    public void setPhoneOperator(String phoneOperator) {
        this.phoneOperator = phoneOperator;
    }

    public int getAttribution() {
        return attribution;
    }

    public void setAttribution(int attribution) {
        this.attribution = attribution;
    }

    public BigDecimal getParAmt() {
        return parAmt;
    }

    public void setParAmt(BigDecimal parAmt) {
        this.parAmt = parAmt;
    }

    public BigDecimal getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(BigDecimal payAmt) {
        this.payAmt = payAmt;
    }

    public String getOrderMemo() {
        return orderMemo;
    }

    public void setOrderMemo(String orderMemo) {
        this.orderMemo = orderMemo;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }
}
