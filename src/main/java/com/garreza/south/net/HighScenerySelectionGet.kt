/*
 * Posts to "high/selection" with no parameters on the IO dispatcher and suspends until the reply
 * is parsed as one ScenerySelectionBean. Failures from await propagate to the caller.
 */
package com.garreza.south.net

import com.garreza.south.bean.ScenerySelectionBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun highScenerySelectionGetBlock(): ScenerySelectionBean = withContext(Dispatchers.IO) {
    RxHttp.postEncryptForm("high/selection")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<ScenerySelectionBean>(typeOf<ScenerySelectionBean>().javaType))
        .await()
}
