/*
 * Request to create a red packet. Its only field is the packet type, whose .+ pattern matches only
 * a non-empty value.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 生成红包请求
 *
 */
public class RedPacketGenerateRequest extends BaseRequest {

    @Check(message = "红包类型不能为空", regex = ".+")
    private String redPacketType;

    public String getRedPacketType() {
        return redPacketType;
    }

    public void setRedPacketType(String redPacketType) {
        this.redPacketType = redPacketType;
    }
}
