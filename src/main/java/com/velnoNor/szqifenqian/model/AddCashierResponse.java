/*
 * Declares no members, so it carries only what BaseResponse defines, under its own type.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

public class AddCashierResponse extends BaseResponse {
}
