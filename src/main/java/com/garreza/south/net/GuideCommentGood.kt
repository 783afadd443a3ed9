/*
 * Sends a like-status change for one comment and suspends until the server's reply is parsed.
 */
package com.garreza.south.net

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 *给评论点赞
 */
suspend fun guideCommentGoodBlock(commentId: Int,likeStatus:String):Any{
    // likeStatus is forwarded as given, so the server decides which values it accepts.
    return RxHttp.postEncryptJson("guide/commentLike")
        .add("commentId",commentId)
        .add("likeStatus",likeStatus)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(javaTypeOf<Any>())).await()
}
