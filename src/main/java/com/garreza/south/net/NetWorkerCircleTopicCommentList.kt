/*
 * Loads one page of comments for a circle topic from circle/commentPage on the IO dispatcher,
 * decoded as a page entity of BlogCommentBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.BlogCommentBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

internal suspend fun circleTopicCommentListBlock(
    topicId:Int,
    pageNo:Int, pageSize:Int): PageEntity<BlogCommentBean> = withContext(Dispatchers.IO) {
    // Comments are selected by topicId, not by circle id, and the paging values are sent as given.
    RxHttp.postEncryptJson("circle/commentPage")
        .add("topicId",topicId)
        .add("pageNo",pageNo)
        .add("pageSize", pageSize)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<BlogCommentBean>>(javaTypeOf<PageEntity<BlogCommentBean>>()))
        .await()
}
