/*
 * Posts a circle id to circle/addUser and suspends on the IO dispatcher until the server answers.
 */
package com.garreza.south.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * FileName: JoinCircle
 * Description: 「加入圈子」
 */
suspend fun joinCircleBlock(circleId:Int): Any = withContext(Dispatchers.IO) {
    // The reply is parsed as Any, so a caller learns of success only when await returns without
    // throwing.
    RxHttp.postEncryptJson("circle/addUser")
        .add("circleId",circleId)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(javaTypeOf<Any>()))
        .await()
}
