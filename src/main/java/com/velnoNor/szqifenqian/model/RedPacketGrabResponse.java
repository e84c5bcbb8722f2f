/*
 * Response to a grab attempt. A status code and a result text describe the outcome, and
 * redPacketBill holds the packet details returned after the grab. None of the three fields has a
 * check, so any of them may be null.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 抢红包响应
 *
 */
public class RedPacketGrabResponse extends BaseResponse {

    /**
     * 抢红包状态
     */
    private String grabStatus;
    /**
     * 抢红包结果
     */
    private String resultInfo;
    /*
        抢红包之后，返回红包详情
    * */
    private RedPacketBill redPacketBill;

    public String getGrabStatus() {
        return grabStatus;
    }

    public void setGrabStatus(String grabStatus) {
        this.grabStatus = grabStatus;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public void setResultInfo(String resultInfo) {
        this.resultInfo = resultInfo;
    }

    public RedPacketBill getRedPacketBill() {
        return redPacketBill;
    }

    public void setRedPacketBill(RedPacketBill redPacketBill) {
        this.redPacketBill = redPacketBill;
    }
}
