/*
 * Fetches the scenic selection data with a form post carrying no fields and suspends until it is
 * parsed into one ScenerySelectionBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.ScenerySelectionBean

import kotlin.reflect.typeOf
import kotlin.reflect.javaType

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun scenerySelectionGetBlock():ScenerySelectionBean{
    val await = RxHttp.postEncryptForm("scenic/selection")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<ScenerySelectionBean>(typeOf<ScenerySelectionBean>().javaType))
    return await.await()
}
