/*
 * Requests one page of comments for a vlog from "vlog/commentPage" on Dispatchers.IO, sending
 * vlogId, pageNo and pageSize as given, and returns the body parsed as a PageEntity of
 * BlogCommentBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.BlogCommentBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun blogCommentListBlock(
    vlogId: Int,
    pageNo: Int,
    pageSize: Int
) = withContext(Dispatchers.IO) {
    RxHttp.postEncryptJson("vlog/commentPage")
        .add("vlogId", vlogId)
        .add("pageNo", pageNo)
        .add("pageSize", pageSize)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<BlogCommentBean>>(javaTypeOf<PageEntity<BlogCommentBean>>()))
        .await()
}
