/*
 * Carries four string fields for a balance-detail query on top of BaseRequest. Each field has a
 * Check annotation whose pattern ".+" demands at least one character. The plain getters and
 * setters are the only way the values are filled and read.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * Under ".+", an empty string fails, and so does one made only of line breaks, because '.' matches
 * no line terminator; a string of spaces passes.
 */
public class BalDetailQueryRequest extends BaseRequest {

    //收支标记
    @Check(message = "\u6536\u652f\u6807\u8bb0\u4e0d\u80fd\u4e3a\u7a7a", regex = ".+")
    private String cdFlag;

    //交易流水号
    @Check(message = "\u4ea4\u6613\u6d41\u6c34\u53f7\u4e0d\u80fd\u4e3a\u7a7a", regex = ".+")
    private String onlyId;

    //管理系统流水号
    @Check(message = "\u7ba1\u7406\u4ea4\u6613\u53f7\u4e0d\u80fd\u4e3a\u7a7a", regex = ".+")
    private String transId;

    //业务类型
    @Check(message = "\u4e1a\u52a1\u7c7b\u578b\u4e0d\u80fd\u4e3a\u7a7a", regex = ".+")
    private String busiType;

    public String getCdFlag() {
        return cdFlag;
    }

    public void setCdFlag(String cdFlag) {
        this.cdFlag = cdFlag;
    }

    public String getOnlyId() {
        return onlyId;
    }

    public void setOnlyId(String onlyId) {
        this.onlyId = onlyId;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getBusiType() {
        return busiType;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }
}
