package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 抢红包记录响应
 *
 */
public class RedPacketReceiveResponse extends BaseResponse {
}
