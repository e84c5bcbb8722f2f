/*
 * Declares no members of its own and relies entirely on BaseResponse.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

public class PushRelationResponse extends BaseResponse {
}
