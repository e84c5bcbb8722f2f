/*
 * Sends one feedback text as a BaseRequest; its Check pattern .+ needs a suggestion at least one
 * character long.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 意见反馈
 */
public class AdviseMsgRequest extends BaseRequest {

    @Check(regex = ".+", message = "反馈内容不能为空")
    private String suggestion;//反馈内容

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }
}
