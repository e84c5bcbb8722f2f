/*
 * Response to a head image upload, returning the id assigned to the stored image.
 */
package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * 上传头像
 */

public class UploadHeadImgResponse extends BaseResponse {
	private String headImgId;

	public String getHeadImgId() {
		return headImgId;
	}

	public void setHeadImgId(String headImgId) {
		this.headImgId = headImgId;
	}
}
