/*
 * Request for checking a trade password, carrying only the password. Unlike WithdrawHandleRequest,
 * it uses a plain non-empty pattern with no six-digit shape.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 交易密码校验
 */

public class VerifyTradePwdRequest extends BaseRequest {
    @Check(regex = ".+",message = "交易密码为空")
    private String tradePwd;/*交易密码*/

    public String getTradePwd() {
        return tradePwd;
    }

    public void setTradePwd(String tradePwd) {
        this.tradePwd = tradePwd;
    }
}
