/*
 * Posts a topic comment as a JSON body and suspends until the reply parses, with its payload typed
 * only as Any.
 */
package com.garreza.south.net

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun topicCommentAddBlock(
    topicId: Int,
    content: String,
    parentId: Int?
) = RxHttp.postEncryptJson("circle/addComment")
    .add("topicId", topicId)
    .add("content", content)
    .apply {
        // A null parentId leaves the field out, so the body then holds only topicId and content.
        if (parentId != null) {
            add("parentId", parentId)
        }
    }
    .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(typeOf<Any>().javaType))
    .await()
