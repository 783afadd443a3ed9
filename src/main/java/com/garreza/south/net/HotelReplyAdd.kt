/*
 * Posts a reply to a comment at hotel/replyComment on the IO dispatcher, optionally nested under
 * another reply by its parentId.
 */
package com.garreza.south.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * FileName: HotelReplyAdd
 * Description: 评论列表评论添加
 */
suspend fun hotelReplyAddBlock(commentId: Int, content: String, parentId: Int?): Any = withContext(Dispatchers.IO) {
    RxHttp.postEncryptJson("hotel/replyComment")
        .add("commentId",commentId)
        .add("content",content)
        .apply {
            // A null parentId leaves the field out of the request body instead of sending it as
            // null, so the same call serves both top-level and nested replies.
            parentId?.let {
                add("parentId",parentId)
            }
        }
        .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(javaTypeOf<Any>()))
        .await()
}
