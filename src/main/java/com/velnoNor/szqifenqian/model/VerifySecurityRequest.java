/*
 * Request for checking a security question answer, carrying the question number and the answer.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.annotation.Check;
import com.velnoNor.szqifenqian.model.base.BaseRequest;

/**
 * 验证密保
 */

public class VerifySecurityRequest extends BaseRequest {
	/**
	 * Both fields use .+, so an empty question number and an empty answer each produce their own
	 * message.
	 */
	@Check(regex = ".+",message = "问题编号不能为空")
	private String questNo;/*问题编号*/
	@Check(regex = ".+",message = "问题答案不能为空")
	private String questAns;/*问题答案*/

	public String getQuestNo() {
		return questNo;
	}

	public void setQuestNo(String questNo) {
		this.questNo = questNo;
	}

	public String getQuestAns() {
		return questAns;
	}

	public void setQuestAns(String questAns) {
		this.questAns = questAns;
	}
}
