/*
 * Sends a topic id and a click type as JSON to the like/collect path and suspends until the reply
 * parses as Any.
 */
package com.garreza.south.net

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun topicPersonalOperateBlock(
    topicId: Int,
    clickType: String
) = RxHttp.postEncryptJson("circle/likeAddCollect")
    .add("topicId", topicId)
    .add("clickType", clickType)
    .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(typeOf<Any>().javaType))
    .await()
