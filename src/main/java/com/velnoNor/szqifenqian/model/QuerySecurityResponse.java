/*
 * Response that holds one security question: questNo is its identifier and question is its text,
 * both added to the BaseResponse fields.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

public class QuerySecurityResponse extends BaseResponse {
    private String questNo;
    private String question;

    public String getQuestNo() {
        return questNo;
    }

    public void setQuestNo(String questNo) {
        this.questNo = questNo;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
