/*
 * Carries a trade-password change. It holds identity evidence (certificate number, security
 * question and answer, verification code), the transaction type, a verification flag, and the
 * current, new and repeated new passwords. Only transType and verifyFlag carry a Check, so every
 * other field may be left unset as far as this class goes. Unlike the neighbouring requests, it
 * does not override the customer id or token accessors.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class ChangeTradePwdRequest extends BaseRequest {

    private String certNo;
    private String questNo;
    private String questAns;

    private String verifyCode;
    /**
     * Both annotated fields use ".+", which any non-empty string matches.
     */
    @Check(regex = ".+", message = "业务类型不能为空")
    private String transType;
    @Check(regex = ".+", message = "验证标志位不能")
    private String verifyFlag;

    /**
     * The password fields are plain strings, and this class does not compare the new password with
     * its repeat.
     */
    private String currentTradePwd;
    private String newTradePwd;
    private String reNewTradePwd;

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getQuestNo() {
        return questNo;
    }

    public void setQuestNo(String questNo) {
        this.questNo = questNo;
    }

    public String getQuestAns() {
        return questAns;
    }

    public void setQuestAns(String questAns) {
        this.questAns = questAns;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getCurrentTradePwd() {
        return currentTradePwd;
    }

    public void setCurrentTradePwd(String currentTradePwd) {
        this.currentTradePwd = currentTradePwd;
    }

    public String getNewTradePwd() {
        return newTradePwd;
    }

    public void setNewTradePwd(String newTradePwd) {
        this.newTradePwd = newTradePwd;
    }

    public String getReNewTradePwd() {
        return reNewTradePwd;
    }

    public void setReNewTradePwd(String reNewTradePwd) {
        this.reNewTradePwd = reNewTradePwd;
    }
}
