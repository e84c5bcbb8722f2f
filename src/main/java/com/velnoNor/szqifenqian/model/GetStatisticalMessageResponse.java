package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 统计消息 返回报文
 */
public class GetStatisticalMessageResponse extends BaseResponse {
}
