package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 登出 回执报文
 *
 */
public class LogoutResponse extends BaseResponse
{
}
