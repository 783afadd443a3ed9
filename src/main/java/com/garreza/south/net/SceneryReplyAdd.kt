/*
 * Posts a reply to a comment as JSON to scenic/replyComment and suspends until the reply is
 * parsed, returning it untyped.
 */
package com.garreza.south.net

import kotlin.reflect.typeOf
import kotlin.reflect.javaType

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun sceneryReplyAddBlock(commentId:Int,content:String,parentId:Int?):Any{
    val param = RxHttp.postEncryptJson("scenic/replyComment")
        .add("commentId", commentId)
        .add("content", content)
    // A null parentId leaves the field out of the request entirely rather than sending null.
    if (parentId!=null){
        param.add("parentId", parentId)
    }
    val await = param.toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(typeOf<Any>().javaType))
    return await.await()
}
