/*
 * Posts to "scenery/activityMain" through postEncryptJson on the IO dispatcher and suspends until
 * the reply is parsed as one HdrkBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.HdrkBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun hdrkBlock(): HdrkBean = withContext(Dispatchers.IO) {
    // No fields are added to the builder before it is awaited.
    val rx = RxHttp.postEncryptJson("scenery/activityMain")
    rx.toAwait(BaseRxHttp.wrapBaseResponseParser<HdrkBean>(typeOf<HdrkBean>().javaType))
        .await()
}
