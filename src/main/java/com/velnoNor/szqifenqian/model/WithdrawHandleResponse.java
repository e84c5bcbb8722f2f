package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 银行卡转账
 */

public class WithdrawHandleResponse extends BaseResponse {

}
