/*
 * Request for writing back a plugin payment result. It links the internal order id, the business
 * type, the UnionPay serial tn and the plugin return code.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 插件支付状态回写
 */

public class UnionPayResultRequest extends BaseRequest {
    /**
     * All four fields share the .+ pattern, so none may be an empty string. The getters and
     * setters only store and return the values.
     */
    @Check(regex = ".+",message = "内部订单号不能为空")
    private String inOrderId;//内部订单号
    @Check(regex = ".+",message = "交易类型不能为空")
    private String busiType;//交易类型
    @Check(regex = ".+",message = "银联流水号不能为空")
    private String tn;//银联流水号
    @Check(regex = ".+",message = "插件返回码不能为空")
    private String payResult;//插件返回码

    public String getTn() {
        return tn;
    }

    public String getBusiType() {
        return busiType;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public String getInOrderId() {
        return inOrderId;
    }

    public void setInOrderId(String inOrderId) {
        this.inOrderId = inOrderId;
    }

    public void setPayResult(String payResult) {
        this.payResult = payResult;
    }

    public String getPayResult() {
        return payResult;
    }
}
