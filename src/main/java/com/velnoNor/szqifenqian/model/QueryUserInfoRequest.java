/*
 * Request that carries a user's mobile number. It has no @Check rule, so the field may be null.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class QueryUserInfoRequest extends BaseRequest{
    private String userMobile;

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
