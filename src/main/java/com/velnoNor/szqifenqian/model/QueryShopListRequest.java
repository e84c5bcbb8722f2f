/*
 * Requests the shop list for one merchant; its Check pattern needs a non-empty mchId.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 查询门店列表
 */
public class QueryShopListRequest extends BaseRequest {

    @Check(regex = ".+", message = "商户号不能为空")
    private String mchId;//商户号

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }
}
