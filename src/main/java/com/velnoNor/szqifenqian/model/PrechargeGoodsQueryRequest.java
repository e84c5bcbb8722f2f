/*
 * Carries a recharge phone number and recharge type on top of BaseRequest, and neither field has a
 * @Check rule.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class PrechargeGoodsQueryRequest extends BaseRequest {

    private String rechargeMobile;
    private String rechargeType;

    public String getRechargeMobile() {
        return rechargeMobile;
    }

    public void setRechargeMobile(String rechargeMobile) {
        this.rechargeMobile = rechargeMobile;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }
}
