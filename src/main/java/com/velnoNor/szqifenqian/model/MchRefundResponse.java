/*
 * Response with no fields of its own, so it carries only what BaseResponse holds.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

public class MchRefundResponse extends BaseResponse
{

}
