/*
 * Posts a new hotel comment to hotel/addComment and suspends until the reply arrives, returning
 * the parsed payload untyped as Any.
 */
package com.garreza.south.net

import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun hotelCommentAddBlock(
    hotelId: Int,
    commentType: String,
    starLevel: Int,
    content: String,
    imageVideoUrl: String?,
): Any {
    val request = RxHttp.postEncryptJson("hotel/addComment")
    request.add("hotelId", hotelId)
    request.add("commentType", commentType)
    request.add("starLevel", starLevel)
    request.add("content", content)
    // When the media URL is null, the key is left out of the body entirely rather than sent empty.
    if (imageVideoUrl != null) request.add("imageVideoUrl", imageVideoUrl)

    return request.toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(typeOf<Any>().javaType)).await()
}
