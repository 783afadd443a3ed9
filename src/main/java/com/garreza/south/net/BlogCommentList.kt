package com.garreza.south.net

import com.garreza.south.bean.BlogCommentBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun blogCommentList(
    vlogId: Int,
    pageNo: Int,
    pageSize: Int
) = withContext(Dispatchers.IO) {
    // pageNo and pageSize are passed through unchecked, and the result is wrapped in PageEntity.
    RxHttp.postEncryptJson("vlog/commentPage")
        .add("vlogId", vlogId)
        .add("pageNo", pageNo)
        .add("pageSize", pageSize)
        .toAwait<PageEntity<BlogCommentBean>>()
        .await()
}
