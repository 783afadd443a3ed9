/*
 * Sends a like-status change for one comment to hotel/commentLike and suspends until the reply
 * arrives. The payload is handed back untyped as Any.
 */
package com.garreza.south.net

import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun hotelCommentGoodBlock(
    commentId: Int,
    likeStatus: String,
): Any {
    val request = RxHttp.postEncryptJson("hotel/commentLike")
    request.add("commentId", commentId)
    request.add("likeStatus", likeStatus)
    return request.toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(typeOf<Any>().javaType)).await()
}
