/*
 * Posts a reply under an existing comment, optionally aimed at a parent reply, and suspends until
 * the server's answer is parsed.
 */
package com.garreza.south.net

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 *	添加一条回复评论的回复信息
 */
suspend fun goodsReplyAddBlock(commentId: Int,content:String,parentId:Int?):Any{
    return RxHttp.postEncryptJson("goods/replyComment")
        .add("commentId",commentId)
        .add("content",content)
        .also {
            // A null parentId leaves the field out of the body rather than sending it as null.
            if(parentId!=null){
                it.add("parentId",parentId)
            }
        }
        .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(javaTypeOf<Any>())).await()
}
