@file:JvmName("NetWorker")
@file:JvmMultifileClass

package com.garreza.south.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * FileName: HotelReplyAdd
 * Description: 评论列表评论添加
 */
suspend fun hotelReplyAdd(commentId: Int, content: String, parentId: Int?): Any = withContext(Dispatchers.IO) {
    RxHttp.postEncryptJson("hotel/replyComment")
        .add("commentId",commentId)
        .add("content",content)
        .apply {
            // A null parentId leaves the key out entirely rather than sending null. Blank content
            // is not rejected here.
            parentId?.let {
                add("parentId",parentId)
            }
        }
        .toAwait<Any>()
        .await()
}
