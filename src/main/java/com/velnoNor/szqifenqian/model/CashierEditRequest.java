/*
 * Carries an edited cashier record on top of BaseRequest: the same fields as the add request plus
 * onlyId, which names the cashier to change. The Checks require a non-empty id, name, mobile, shop
 * id, merchant customer number and refund permission; status and createTime are unchecked.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class CashierEditRequest extends BaseRequest {

    //收银员id
    @Check(message ="\u6536\u94f6\u5458ID\u4e0d\u80fd\u4e3a\u7a7a",regex = ".+")
    private String onlyId;

    //收银员名称
    @Check(message ="\u6536\u94f6\u5458\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a",regex = ".+")
    private String cashierName;

    //收银员手机号
    @Check(message = "\u6536\u94f6\u5458\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a",regex = ".+")
    private String cashierMobile;

    //门店id
    @Check(message = "\u95e8\u5e97id\u4e0d\u80fd\u4e3a\u7a7a",regex = ".+")
    private String shopId;

    //商户编号
    @Check(message = "\u5546\u6237\u7f16\u53f7\u4e0d\u80fd\u4e3a\u7a7a",regex = ".+")
    private String merchantCustId;

    //状态
    private String status;

    //是否有退款权限
    @Check(message = "\u662f\u5426\u6709\u9000\u6b3e\u6743\u9650\u4e0d\u80fd\u4e3a\u7a7a",regex = ".+")
    private String refundAuth;
    //创建时间
    private String createTime;

    /**
     * onlyId selects the record and must be non-empty under ".+"; an id made only of line breaks
     * also fails, because '.' skips line terminators.
     */
    public String getOnlyId() {
        return onlyId;
    }

    public void setOnlyId(String onlyId) {
        this.onlyId = onlyId;
    }

    /**
     * The mobile is checked for presence only, not for its digit count.
     */
    public String getCashierMobile() {
        return cashierMobile;
    }

    public void setCashierMobile(String cashierMobile) {
        this.cashierMobile = cashierMobile;
    }

    /**
     * status has no Check and can be left null.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getMerchantCustId() {
        return merchantCustId;
    }

    public void setMerchantCustId(String merchantCustId) {
        this.merchantCustId = merchantCustId;
    }

    public String getCashierName() {
        return cashierName;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    /**
     * refundAuth needs any non-empty text; no Y/N pattern restricts it.
     */
    public String getRefundAuth() {
        return refundAuth;
    }

    public void setRefundAuth(String refundAuth) {
        this.refundAuth = refundAuth;
    }

    /**
     * createTime is a free-form string with no Check or format applied.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
