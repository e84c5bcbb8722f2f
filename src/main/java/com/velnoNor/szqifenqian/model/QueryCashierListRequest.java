/*
 * Request that asks for the cashiers of a merchant, optionally narrowed to one shop. Only the
 * merchant id has a @Check rule, and its pattern .+ matches only a non-empty value.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 根据商户号，店铺号查询收银员信息列表
 *
 */
public class QueryCashierListRequest extends BaseRequest {
    @Check(message = "商户号不能为空！", regex = ".+")
    private String merchantCustId;

    private String shopId;

    public String getMerchantCustId() {
        return merchantCustId;
    }

    public void setMerchantCustId(String merchantCustId) {
        this.merchantCustId = merchantCustId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
