package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 校验密保
 */

public class VerifySecurityResponse extends BaseResponse {

}
