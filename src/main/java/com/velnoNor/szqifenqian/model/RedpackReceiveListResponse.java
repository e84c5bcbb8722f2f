/*
 * Summary response for received red packets: a total count, a total amount, a best-luck count and
 * the packet list. Every value, counts and amounts included, is kept as a String. The list is a
 * single string, not typed entries, so callers must parse it to read individual packets.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

public class RedpackReceiveListResponse extends BaseResponse {

    /*
    * 领取红包总数*/
    private String redPackCount;

    /*
    * 领取红包金额*/
    private String redPackSum;

    /*
    * 最佳手气次数*/
    private String bestCount;

    /*
    * 红包列表*/
    private String redPackList;

    public String getBestCount() {
        return bestCount;
    }

    public void setBestCount(String bestCount) {
        this.bestCount = bestCount;
    }

    /**
     * Returns the stored text exactly as it was set; nothing here splits it into entries.
     */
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
