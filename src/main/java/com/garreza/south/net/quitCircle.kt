/*
 * Removes the current user from the circle with the given id.
 */
package com.garreza.south.net

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * 退出圈子
 */
suspend fun quitCircleBlock(circleId: Int): Any {
    // The reply is parsed as Any, so callers get no typed result, only completion or an exception
    // from await.
    return RxHttp.postEncryptJson("circle/cancelUser")
        .add("circleId", circleId)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(javaTypeOf<Any>())).await()
}
