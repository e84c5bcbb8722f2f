/*
 * Returns a page of settlement records, held as raw fastjson objects and mapped to ClearInfoBean
 * when read.
 */
package com.velnoNor.szqifenqian.model;

import com.alibaba.fastjson.JSONObject;
import com.velnoNor.szqifenqian.model.base.BaseResponse;
import com.velnoNor.szqifenqian.utils.JSONHelper;

import java.util.List;

public class ClearListResponse extends BaseResponse {


	private List<JSONObject> list;		//清算实体列表

	/**
	 * Each call runs the conversion through JSONHelper again rather than caching the result.
	 */
	public List<ClearInfoBean> getList() {
		List<ClearInfoBean> ints = JSONHelper.getListFromJSON(list, ClearInfoBean.class);
		return  ints;
	}

	public void setList(List<JSONObject> list) {
		this.list = list;
	}
}
