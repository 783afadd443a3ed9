/*
 * Posts a reply to a restaurant comment, optionally nested under another reply, and suspends until
 * the result is parsed.
 */
package com.garreza.south.net

import rxhttp.wrapper.utils.javaTypeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

suspend fun restaurantReplyAddBlock(commentId:Int,content:String,parentId:Int?): Any{
    val p=RxHttp.postEncryptJson("restaurant/replyComment")
        .add("commentId",commentId)
        .add("content",content)
    // parentId is only added when it is non-null, so a null argument leaves the key out of the
    // request.
    if (parentId!=null){
        p.add("parentId",parentId)
    }
    return p.toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(javaTypeOf<Any>()))
        .await()
}
