/*
 * Posts a new comment for a restaurant to restaurant/addComment and suspends until the reply is
 * parsed; the result is typed only as Any.
 */
package com.garreza.south.net

import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun restaurantCommentAddBlock(
    restaurantId: Int,
    commentType: String,
    starLevel: Int,
    content: String,
    imageVideoUrl: String?
): Any {
    val param = RxHttp.postEncryptJson("restaurant/addComment")
        .add("restaurantId", restaurantId)
        .add("commentType", commentType)
        .add("starLevel", starLevel)
        .add("content", content)

    // When imageVideoUrl is null the field is left out of the body entirely rather than sent as
    // null.
    imageVideoUrl?.let {
        param.add("imageVideoUrl", it)
    }
    return param.toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(typeOf<Any>().javaType)).await()
}
