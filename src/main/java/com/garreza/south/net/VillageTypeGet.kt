/*
 * Requests progress/categoryList with no parameters and suspends until the response parses into a
 * list of GuideCategoryBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.GuideCategoryBean
import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun villageTypeGetBlock(): List<GuideCategoryBean> = coroutineScope {
    // The full type from typeOf keeps the list's element type, so the parser knows it despite
    // erasure.
    RxHttp.postEncryptForm("progress/categoryList")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<List<GuideCategoryBean>>(typeOf<List<GuideCategoryBean>>().javaType))
        .await()
}
