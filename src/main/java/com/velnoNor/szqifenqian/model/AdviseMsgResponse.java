/*
 * Adds nothing to BaseResponse and exists only as a separate response type.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

public class AdviseMsgResponse extends BaseResponse {
}
