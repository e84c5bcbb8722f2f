package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 认证申请
 */
public class CertificationApplyRequest extends BaseRequest {
}
