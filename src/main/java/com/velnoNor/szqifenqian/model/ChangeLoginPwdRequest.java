/*
 * Carries a login-password change on top of BaseRequest. Role id, current password, new password,
 * repeated new password and the verify-code flag must each be non-empty under ".+", while the
 * verify code itself is unchecked.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class ChangeLoginPwdRequest extends BaseRequest {

    //角色编码
    @Check(message = "\u5f53\u524d\u89d2\u8272\u4e0d\u80fd\u4e3a\u7a7a",regex = ".+")
    private String roleId;

    //当前密码
    @Check(message = "\u5f53\u524d\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a",regex = ".+")
    private String currentPwd;

    //新密码
    @Check(message = "\u65b0\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a",regex = ".+")
    private String newPwd;

    //重复新密码
    @Check(message = "\u786e\u8ba4\u65b0\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a",regex = ".+")
    private String reNewPwd;

    //验证码标识
    @Check(message = "\u9a8c\u8bc1\u7801\u6807\u5fd7\u4e0d\u80fd\u4e3a\u7a7a",regex = ".+")
    private String verifyFlag;

    //验证码
    private String verifyCode;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    public String getCurrentPwd() {
        return currentPwd;
    }

    public void setCurrentPwd(String currentPwd) {
        this.currentPwd = currentPwd;
    }

    /**
     * Nothing here ties newPwd to reNewPwd or limits their length; any non-empty pair passes these
     * Checks, even "a" and "b".
     */
    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public String getReNewPwd() {
        return reNewPwd;
    }

    public void setReNewPwd(String reNewPwd) {
        this.reNewPwd = reNewPwd;
    }

    /**
     * verifyCode has no Check, so it may be null even when verifyFlag is set.
     */
    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
