package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * Adds no fields; everything the reply carries comes from BaseResponse.
 */
public class BankCardEditResponse extends BaseResponse {
}
