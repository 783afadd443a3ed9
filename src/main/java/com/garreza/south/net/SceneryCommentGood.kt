/*
 * Posts clickType for the comment with the given id to scenic/commentLike and suspends until the
 * reply is parsed, returning it as Any.
 */
package com.garreza.south.net

import rxhttp.wrapper.utils.javaTypeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

suspend fun sceneryCommentGoodBlock(
    id: Int,
    clickType: String
) : Any =                RxHttp.postEncryptJson("scenic/commentLike")
    .add("id", id)
    .add("clickType", clickType)
   .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(javaTypeOf<Any>())).await()
