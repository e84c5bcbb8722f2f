/*
 * Requests a verification code for general use. It has the same mobile, template and role fields
 * as GetLoginVerifyCodeRequest, plus a usage field that names the purpose. Only mobile carries a
 * Check rule, so the other three may be left null.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 获取验证码 请求报文
 */
public class GetVerifyCodeRequest extends BaseRequest {

    @Check(regex = ".+", message = "手机号不能为空")
    private String mobile;//手机号
    private String msgId;//短信模板
    /**
     * Free text with no rule; this class does not fix which values are expected.
     */
    private String usage;//用途
    private String roleId;//角色

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
