/*
 * Posts a comment on one vlog as a JSON body to "vlog/addComment" on Dispatchers.IO; the response
 * data is parsed as Any, so callers get no typed result.
 */
package com.garreza.south.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun blogCommentAddBlock(vlogId: Int, content: String) = withContext(Dispatchers.IO) {
    RxHttp.postEncryptJson("vlog/addComment")
        .add("vlogId", vlogId)
        .add("content", content)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(javaTypeOf<Any>()))
        .await()
}
