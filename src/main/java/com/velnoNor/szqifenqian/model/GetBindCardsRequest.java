/*
 * Asks for the bound bank cards, adding no fields to BaseRequest.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class GetBindCardsRequest extends BaseRequest {
}
