package com.velnoNor.szqifenqian.model;

import java.math.BigDecimal;

/**
 * Plain holder for one recharge record in a query result. The identifier, the time and the result
 * text are kept as strings, and the amount is a BigDecimal. It has no validation annotations and
 * is filled only through its setters.
 */
public class RechargeQueryBean {

    private String onlyId; /*唯一标识*/
    private String rechargeTime; /*充值时间*/
    private String rechargeMemo; /*充值结果*/
    /**
     * BigDecimal keeps the amount's exact decimal digits, such as 0.10, without binary rounding.
     */
    private BigDecimal rechargeAmt; /*充值金额*/

    public String getOnlyId() {
        return onlyId;
    }

    public void setOnlyId(String onlyId) {
        this.onlyId = onlyId;
    }

    public String getRechargeTime() {
        return rechargeTime;
    }

    public void setRechargeTime(String rechargeTime) {
        this.rechargeTime = rechargeTime;
    }

    public String getRechargeMemo() {
        return rechargeMemo;
    }

    public void setRechargeMemo(String rechargeMemo) {
        this.rechargeMemo = rechargeMemo;
    }

    public BigDecimal getRechargeAmt() {
        return rechargeAmt;
    }

    public void setRechargeAmt(BigDecimal rechargeAmt) {
        this.rechargeAmt = rechargeAmt;
    }

}
