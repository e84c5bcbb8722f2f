package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * Response for a quick-pay recharge; it adds no fields to BaseResponse.
 */
public class RechargeQuickPayResponse extends BaseResponse {
}
