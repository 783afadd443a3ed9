/*
 * Fetches the spring banner list with one form POST, suspending until the response parses into a
 * list of BannerBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.BannerBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * typeOf keeps the List element type, which a class literal would erase.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun springSceneryBannerGetBlock() =
    RxHttp.postEncryptForm("season/springBannerList")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<List<BannerBean>>(typeOf<List<BannerBean>>().javaType))
        .await()
