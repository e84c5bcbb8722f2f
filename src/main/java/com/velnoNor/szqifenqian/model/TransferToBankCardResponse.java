package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * Adds no fields to BaseResponse; it gives this call its own response type.
 */
public class TransferToBankCardResponse extends BaseResponse {
}
