/*
 * Plain holder for one bound card's id, number, type, bank name and bank code, all strings, with
 * no validation or logic. It has the same fields as BindCardResponse, but it does not extend
 * BaseResponse and carries no Check annotations.
 */
package com.velnoNor.szqifenqian.model;

public class BankCardInfoBean {

    //绑定卡id
    private String bindCardId;

    //绑定卡No
    private String bindCardNo;

    //绑定卡type
    private String bindCardType;

    //银行名称
    private String bankName;

    //银行代码
    private String bankCode;

    /**
     * Getters return the stored values untouched, which are null until set.
     */
    public String getBindCardId() {
        return bindCardId;
    }

    public void setBindCardId(String bindCardId) {
        this.bindCardId = bindCardId;
    }

    public String getBindCardNo() {
        return bindCardNo;
    }

    public void setBindCardNo(String bindCardNo) {
        this.bindCardNo = bindCardNo;
    }

    public String getBindCardType() {
        return bindCardType;
    }

    public void setBindCardType(String bindCardType) {
        this.bindCardType = bindCardType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
