package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 获取安全问题
 *
 */
public class QuerySecurityRequest extends BaseRequest {
}
