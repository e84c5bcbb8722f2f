package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 自动登录请求
 */
public class AutoLoginRequest extends BaseRequest {

}
