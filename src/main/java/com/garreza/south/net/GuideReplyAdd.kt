package com.garreza.south.net

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

//回复评论
suspend fun guideReplyAdd(commentId: Int, content: String, parentId: Int?) =
    RxHttp.postEncryptJson("guide/reply")
        .add("commentId", commentId)
        .add("content", content)
        .apply {
            // A null parentId omits the key, so only commentId and content are sent.
            parentId?.let { add("parentId", it) }
        }
        .toAwait<Any>()
        .await()
