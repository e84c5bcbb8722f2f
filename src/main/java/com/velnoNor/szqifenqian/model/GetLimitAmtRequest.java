/*
 * Request with no fields of its own, so everything it carries comes from BaseRequest.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 赎回 限额 请求报文
 *
 */
public class GetLimitAmtRequest extends BaseRequest
{

	public GetLimitAmtRequest()
	{
		super();
	}
}
