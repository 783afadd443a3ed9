package com.garreza.south.net

import com.garreza.south.bean.BlogCommentBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp

internal suspend fun circleTopicCommentList(
    topicId:Int,
    pageNo:Int, pageSize:Int): PageEntity<BlogCommentBean> = withContext(Dispatchers.IO) {
    // Paging values are passed unchecked, so callers are responsible for keeping pages in bounds.
    RxHttp.postEncryptJson("circle/commentPage")
        .add("topicId",topicId)
        .add("pageNo",pageNo)
        .add("pageSize", pageSize)
        .toResponse<PageEntity<BlogCommentBean>>()
        .await()
}
