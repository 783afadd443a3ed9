/*
 * Posts a like-status change for one comment to goods/likeComment; likeStatus goes through
 * unchecked, and the reply is parsed as Any.
 */
package com.garreza.south.net

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun goodsCommentGoodBlock(
    commentId: Int, // 评论ID
    likeStatus: String, // 点赞/取消点赞
): Any = RxHttp
    .postEncryptJson("goods/likeComment")
    .add("commentId", commentId)
    .add("likeStatus", likeStatus)
    .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(typeOf<Any>().javaType))
    .await()
