/*
 * Holds the reply fields common to every response parsed from the platform's JSON: a return code
 * and a message.
 */
package com.velnoNor.szqifenqian.model.base;

/**
 * 返回报文基类：returnCode 为 SUCCESS、FAIL 或 LOGIN_FAIL，returnMessage 说明原因
 */
public class BaseResponse {

    /**
     * CaptureActivity compares return codes with the literal "SUCCESS", which has the same value
     * as this constant.
     */
    public static final String SUCCESS = "SUCCESS";//成功返回码

    private String returnCode;//返回码
    private String returnMessage;//返回信息

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }
}
