package com.garreza.south.net

import rxhttp.wrapper.param.RxHttp

/**
 * 退出圈子
 */
suspend fun quitCircle(circleId: Int): Any {
    // The reply is typed Any, so callers rely only on the call completing.
    return RxHttp.postEncryptJson("circle/cancelUser")
        .add("circleId", circleId)
        .awaitResult<Any>()
}
