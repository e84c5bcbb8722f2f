/*
 * Summary response for sent red packets: a count, a total amount and the packet list, all held as
 * strings. It mirrors RedpackReceiveListResponse without the best-luck count, so the caller has to
 * parse the list out of one string.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

public class RedpackSendListResponse extends BaseResponse {

    /*
     * 发送红包数量*/
    private String redPackCount;

    /*
    * 发送红包金额*/
    private String redPackSum;

    /*
    * 红包列表*/
    private String redPackList;

    public String getRedPackList() {
        return redPackList;
    }

    public void setRedPackList(String redPackList) {
        this.redPackList = redPackList;
    }

    public String getRedPackCount() {
        return redPackCount;
    }

    public void setRedPackCount(String redPackCount) {
        this.redPackCount = redPackCount;
    }

    public String getRedPackSum() {
        return redPackSum;
    }

    public void setRedPackSum(String redPackSum) {
        this.redPackSum = redPackSum;
    }
}
