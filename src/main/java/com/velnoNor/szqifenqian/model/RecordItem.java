/*
 * Row model for a grouped record list: a group row carries only a title, and a record row wraps
 * one OrderCommon. The getters forward to the wrapped record and return null for group rows, so a
 * list adapter can call them on any row without a type check.
 */
package com.velnoNor.szqifenqian.model;

import java.math.BigDecimal;

/**
 * 收款记录列表条目：type 1 为日期分组标题，0 为一条记录
 */
public class RecordItem {

    /**
     * Set by the caller in both constructors; the constructor chosen decides whether groupName or
     * orderCommon is filled.
     */
    private int type;//条目类型 1：分组 0：记录
    private String groupName;//分组名称
    private OrderCommon orderCommon;//记录

    /**
     * Leaves orderCommon null, so every record getter returns null for this row.
     */
    public RecordItem(int type, String groupName) {
        this.type = type;
        this.groupName = groupName;
    }

    /**
     * Leaves groupName null, so getGroupName returns null for a record row.
     */
    public RecordItem(int type, OrderCommon orderCommon) {
        this.type = type;
        this.orderCommon = orderCommon;
    }

    public int getType() {
        return type;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getCreateTime() {
        return orderCommon == null ? null : orderCommon.getCreateTime();
    }

    public String getChannel() {
        return orderCommon == null ? null : orderCommon.getChannel();
    }

    public String getOrderId() {
        return orderCommon == null ? null : orderCommon.getOrderId();
    }

    public String getOrderState() {
        return orderCommon == null ? null : orderCommon.getOrderState();
    }

    public String getOrderType() {
        return orderCommon == null ? null : orderCommon.getOrderType();
    }

    /**
     * Null both for group rows and for records without an amount, so check for null before calling
     * BigDecimal methods.
     */
    public BigDecimal getTradeAmt() {
        return orderCommon == null ? null : orderCommon.getTradeAmt();
    }

    public String getRefundId() {
        return orderCommon == null ? null : orderCommon.getRefundId();
    }

    public String getRefundState() {
        return orderCommon == null ? null : orderCommon.getRefundState();
    }

    public BigDecimal getRefundAmt() {
        return orderCommon == null ? null : orderCommon.getRefundAmt();
    }
}
