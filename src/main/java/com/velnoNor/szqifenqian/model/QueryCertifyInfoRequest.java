package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 实名认证信息查询请求
 *
 */
public class QueryCertifyInfoRequest extends BaseRequest {
}
