package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 解绑银行卡
 */

public class UnionPayBankCardUnbindResponse extends BaseResponse {

}
