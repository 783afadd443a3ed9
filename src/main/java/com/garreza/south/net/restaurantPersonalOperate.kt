/*
 * Sends a like or collect action for one restaurant as a JSON post and suspends until the reply is
 * parsed.
 */
package com.garreza.south.net

import rxhttp.wrapper.utils.javaTypeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 美食点赞/收藏 操作
 */
suspend fun restaurantPersonalOperateBlock(restaurantId:Int,clickType:String): Any{
    // clickType is sent unchecked, and the result is typed Any, so callers get no structured data
    // back.
    return RxHttp.postEncryptJson("restaurant/likeAddCollect")
        .add("restaurantId",restaurantId)
        .add("clickType",clickType)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(javaTypeOf<Any>()))
        .await()
}
