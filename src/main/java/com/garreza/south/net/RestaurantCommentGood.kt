/*
 * Posts a like state for one comment to restaurant/commentLike, passing likeStatus through exactly
 * as given, and suspends for a reply typed only as Any.
 */
package com.garreza.south.net

import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun restaurantCommentGoodBlock(
    commentId: Int,
    likeStatus: String
): Any {
    return RxHttp.postEncryptJson("restaurant/commentLike")
        .add("commentId", commentId)
        .add("likeStatus", likeStatus)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(typeOf<Any>().javaType))
        .await()
}
