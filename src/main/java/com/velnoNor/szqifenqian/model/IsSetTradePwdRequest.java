/*
 * Request with no fields of its own, so all of its content comes from BaseRequest.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 是否设置交易密码 请求报文
 *
 */
public class IsSetTradePwdRequest extends BaseRequest
{

	public IsSetTradePwdRequest()
	{
		super();
	}
}
