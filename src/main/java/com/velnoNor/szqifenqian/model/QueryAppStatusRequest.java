/*
 * Sends a single application code on top of BaseRequest, and its @Check pattern .+ asks for at
 * least one character.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class QueryAppStatusRequest extends BaseRequest {


    @Check(message = "应用代码不能为空", regex = ".+")
    private String applicationCode;

    public String getApplicationCode() {
        return applicationCode;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }
}
