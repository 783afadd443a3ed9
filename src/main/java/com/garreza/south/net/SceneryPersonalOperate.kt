/*
 * Posts an id and a clickType as JSON to scenic/likeAndCollect and suspends until the reply is
 * parsed, returning it as Any, so callers get no typed result.
 */
package com.garreza.south.net

import kotlin.reflect.typeOf
import kotlin.reflect.javaType

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun sceneryPersonalOperateBlock(id:Int,clickType:String):Any{
    val await = RxHttp.postEncryptJson("scenic/likeAndCollect")
        .add("id", id)
        .add("clickType", clickType)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(typeOf<Any>().javaType))
    return await.await()
}
