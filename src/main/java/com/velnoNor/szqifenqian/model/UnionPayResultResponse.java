package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 插件支付状态回写
 */

public class UnionPayResultResponse extends BaseResponse {

}
