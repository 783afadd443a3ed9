/*
 * Sends a new goods comment to goods/addComment and suspends until the reply is parsed as Any; the
 * media address is optional.
 */
package com.garreza.south.net

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun goodsCommentAddBlock(
    goodsId: Int, // 商品ID
    commentType: String, // 评价类型
    starLevel: Int, // 评价星级
    content: String, // 评价内容
    imageVideoUrl: String?, // 图片/视频地址
): Any = RxHttp
    .postEncryptJson("goods/addComment")
    .add("goodsId", goodsId)
    .add("commentType", commentType)
    .add("starLevel", starLevel)
    .add("content", content)
    .apply {
        // A null imageVideoUrl leaves the key out of the body instead of sending null.
        if (imageVideoUrl != null) add("imageVideoUrl", imageVideoUrl)
    }
    .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(typeOf<Any>().javaType))
    .await()
