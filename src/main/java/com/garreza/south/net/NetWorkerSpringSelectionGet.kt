/*
 * Fetches spring selection data with one form POST and suspends until the response parses into a
 * single SpringSelectionBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.SpringSelectionBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The OptIn is needed for the experimental javaType conversion.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun springSelectionGetBlock() =
    RxHttp.postEncryptForm("spring/selection")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<SpringSelectionBean>(typeOf<SpringSelectionBean>().javaType))
        .await()
