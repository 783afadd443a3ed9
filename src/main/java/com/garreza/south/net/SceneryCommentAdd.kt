/*
 * Submits a scenic comment (type, star level, text) to scenic/addComment and suspends until the
 * reply is parsed, returning the result untyped as Any.
 */
package com.garreza.south.net

import rxhttp.wrapper.utils.javaTypeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

suspend fun sceneryCommentAddBlock(
    scenicId: Int,
    commentType: String,
    starLevel: Int,
    content: String,
    imageVideoUrl: String?
) : Any =                RxHttp.postEncryptJson("scenic/addComment")
    .add("scenicId", scenicId)
    .add("commentType", commentType)
    .add("starLevel", starLevel)
    .add("content", content)
    .apply {
        // A null imageVideoUrl leaves that key out of the request.
        if (imageVideoUrl != null) {
            add("imageVideoUrl", imageVideoUrl)
        }
    }
   .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(javaTypeOf<Any>())).await()
