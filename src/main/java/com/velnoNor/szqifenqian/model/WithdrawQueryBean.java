/*
 * Plain row for one withdrawal in a query result, holding the order id, bank name, status, amount,
 * memo and time. It has no base class and no @Check patterns.
 */
package com.velnoNor.szqifenqian.model;

import java.math.BigDecimal;

/**
 * 提现查询Bean
 */

public class WithdrawQueryBean {
    private String onlyId;//订单id
    private String bankName;//银行名称
    /**
     * Status and time are kept as plain strings, so their format is whatever the code filling this
     * row sets.
     */
    private String status;  //提现状态
    /**
     * The amount is a BigDecimal, the same type as withdrawAmt in WithdrawHandleRequest.
     */
    private BigDecimal withdrawAmt;//提现金额
    private String withdrawMemo;//提现说明
    private String withdrawTime;//提现时间

    public String getOnlyId() {
        return onlyId;
    }

    public void setOnlyId(String onlyId) {
        this.onlyId = onlyId;
    }

    public String getWithdrawTime() {
        return withdrawTime;
    }

    public void setWithdrawTime(String withdrawTime) {
        this.withdrawTime = withdrawTime;
    }

    public String getWithdrawMemo() {
        return withdrawMemo;
    }

    public void setWithdrawMemo(String withdrawMemo) {
        this.withdrawMemo = withdrawMemo;
    }

    public BigDecimal getWithdrawAmt() {
        return withdrawAmt;
    }

    public void setWithdrawAmt(BigDecimal withdrawAmt) {
        this.withdrawAmt = withdrawAmt;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
