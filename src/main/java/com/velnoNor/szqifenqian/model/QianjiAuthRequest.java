/*
 * Declares no members of its own, so everything comes from BaseRequest.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseRequest;

public class QianjiAuthRequest extends BaseRequest {
}
