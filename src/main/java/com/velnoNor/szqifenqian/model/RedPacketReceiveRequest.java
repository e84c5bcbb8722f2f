/*
 * Request that names a red packet by its serial number. Its only field and its .+ pattern, which
 * matches only non-empty text, are the same as in RedPacketDetailQueryRequest.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 抢红包记录请求
 *
 */
public class RedPacketReceiveRequest extends BaseRequest {
    /**
     * 抢红包流水号
     **/
    @Check(message = "红包流水号不能为空", regex = ".+")
    private String redPacketSn;

    public String getRedPacketSn() {
        return redPacketSn;
    }

    public void setRedPacketSn(String redPacketSn) {
        this.redPacketSn = redPacketSn;
    }
}
