/*
 * Asks for a merchant's cashiers, optionally narrowed to one shop.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class GetCashierListRequest extends BaseRequest {

    //商家号
    @Check(regex = ".+", message = "商户号不能为空！")
    private String merchantCustId;
    //门店Id
    private String shopId;

    /**
     * Only the merchant id carries a Check; shopId may be null, and how that is treated is up to
     * the receiver.
     */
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
