package com.velnoNor.szqifenqian.model;

import com.velnoNor.szqifenqian.model.base.BaseResponse;

/**
 * Im 文件下载响应报文
 *
 */

public class ImDownloadFileResponse extends BaseResponse
{

}
