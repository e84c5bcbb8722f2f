/*
 * Response to an SMS code request, returning the SMS transaction id in addition to the base
 * response fields.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 发送短信验证码
 */

public class UnionPaySendSMSResponse extends BaseResponse {
    private String smsTransId;/*短信ID*/

    public String getSmsTransId() {
        return smsTransId;
    }

    public void setSmsTransId(String smsTransId) {
        this.smsTransId = smsTransId;
    }
}
