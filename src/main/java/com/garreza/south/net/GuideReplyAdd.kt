/*
 * Posts a comment reply through postEncryptJson and suspends until the wrapped response parses
 * into an untyped Any.
 */
package com.garreza.south.net

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

//回复评论
suspend fun guideReplyAddBlock(commentId: Int, content: String, parentId: Int?) =
    RxHttp.postEncryptJson("guide/reply")
        .add("commentId", commentId)
        .add("content", content)
        .apply {
            // A null parentId leaves the field out.
            parentId?.let { add("parentId", it) }
        }
        .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(javaTypeOf<Any>()))
        .await()
