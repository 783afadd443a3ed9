/*
 * Fetches the summer banner list by form POST, suspending until the body parses into a list of
 * BannerBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.BannerBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun summerSceneryBannerGetBlock() =
    RxHttp.postEncryptForm("season/summerBannerList")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<List<BannerBean>>(typeOf<List<BannerBean>>().javaType))
        .await()
