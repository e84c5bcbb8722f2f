/*
 * Carries a single id for deleting a cashier; its ".+" Check needs at least one character, so an
 * empty id fails.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class CashierDeleteRequest extends BaseRequest {

    @Check(message ="id\u4e0d\u80fd\u4e3a\u7a7a",regex = ".+")
    private String onlyId;

    public String getOnlyId() {
        return onlyId;
    }

    public void setOnlyId(String onlyId) {
        this.onlyId = onlyId;
    }
}
