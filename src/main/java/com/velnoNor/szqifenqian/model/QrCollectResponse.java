/*
 * Adds one string, needQuery, to BaseResponse, which is passed through as text with no parsing or
 * checks.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

public class QrCollectResponse extends BaseResponse {

    /**
     * needQuery : string
     */

    private String needQuery;

    public String getNeedQuery() {
        return needQuery;
    }

    public void setNeedQuery(String needQuery) {
        this.needQuery = needQuery;
    }
}
