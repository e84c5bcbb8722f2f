package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 是否设置交易密码 响应报文
 *
 */
public class IsSetTradePwdResponse extends BaseResponse
{

}
