/*
 * Posts id, concernedUserId and clickType through RxHttp.postEncryptJson to vlog/likeAndFollow,
 * then suspends until the wrapped response parser turns the reply into Any.
 */
package com.garreza.south.net

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun blogPersonalOperateBlock(id: Int,concernedUserId:Int, clickType:String)  =
    RxHttp.postEncryptJson("vlog/likeAndFollow")
        .add("id", id)
        .add("concernedUserId", concernedUserId)
        .add("clickType", clickType)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(javaTypeOf<Any>()))
        .await()
