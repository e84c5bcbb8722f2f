/*
 * Carries the current, new and repeated new trade passwords plus a type marker, all plain strings
 * on top of BaseRequest. None of them has a Check annotation, so no pattern constrains any field.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class ChangeOrSetTradePwdRequest extends BaseRequest {

    //当前交易密码
    private String currentTradePwd;

    //新交易密码
    private String newTradePwd;

    //重复新交易密码
    private String reNewTradePwd;

    //密码类型标记
    private String transType;

    /**
     * transType is stored as given, and no set of allowed values is enforced.
     */
    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    /**
     * currentTradePwd may be null, and nothing in this class rejects that.
     */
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
