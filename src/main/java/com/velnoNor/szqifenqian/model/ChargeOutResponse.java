/*
 * Response for a transfer out; it adds nothing to BaseResponse.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

public class ChargeOutResponse extends BaseResponse {
}
