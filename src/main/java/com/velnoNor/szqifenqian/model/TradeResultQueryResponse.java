/*
 * Adds one transResult string to BaseResponse, holding the queried transaction's result as text.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

public class TradeResultQueryResponse extends BaseResponse {
    private String transResult;//交易结果

    public String getTransResult() {
        return transResult;
    }

    public void setTransResult(String transResult) {
        this.transResult = transResult;
    }
}
