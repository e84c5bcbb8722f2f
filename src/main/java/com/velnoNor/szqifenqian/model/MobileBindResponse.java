/*
 * Declares no members of its own, so every field and accessor comes from BaseResponse.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

public class MobileBindResponse extends BaseResponse {
}
