/*
 * Carries the data for replacing a customer's security question: the customer id and token, the
 * current question number and answer, and the new number and answer. Every field carries a Check
 * that pairs the pattern ".+" with a message. The customer id and token accessors override those
 * of BaseRequest.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class ChangeQuestionRequest extends BaseRequest {

    /**
     * The pattern ".+" needs at least one character, so an empty string does not match it.
     */
    @Check(regex = ".+", message = "客户编号不能为空")
    private String custId;
    @Check(regex = ".+", message = "token不能为空")
    private String token;
    @Check(regex = ".+", message = "当前安全问题编号不能为空")
    private short currentQuestionNo;
    @Check(regex = ".+", message = "当前问题答案不能为空")
    private String currentAnswer;
    @Check(regex = ".+", message = "新的安全问题编号不能为空")
    private short newQuestionNo;
    @Check(regex = ".+", message = "新的问题答案不能为空")
    private String newAnswer;

    /**
     * Because these accessors override the base ones, code that holds this object as a BaseRequest
     * reads and writes the fields declared here.
     */
    @Override
    public String getCustId() {
        return custId;
    }

    @Override
    public void setCustId(String custId) {
        this.custId = custId;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    public short getCurrentQuestionNo() {
        return currentQuestionNo;
    }

    public void setCurrentQuestionNo(short currentQuestionNo) {
        this.currentQuestionNo = currentQuestionNo;
    }

    public String getCurrentAnswer() {
        return currentAnswer;
    }

    public void setCurrentAnswer(String currentAnswer) {
        this.currentAnswer = currentAnswer;
    }

    public short getNewQuestionNo() {
        return newQuestionNo;
    }

    public void setNewQuestionNo(short newQuestionNo) {
        this.newQuestionNo = newQuestionNo;
    }

    public String getNewAnswer() {
        return newAnswer;
    }

    public void setNewAnswer(String newAnswer) {
        this.newAnswer = newAnswer;
    }
}
