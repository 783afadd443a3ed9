/*
 * Requests season/winterBannerList with no parameters and suspends until the response parses into
 * a list of BannerBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.BannerBean
import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * coroutineScope adds no concurrency here; it only gives the single awaited call a scope that is
 * cancelled with the caller.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun winterSceneryBannerGetBlock(): List<BannerBean> = coroutineScope {
    RxHttp.postEncryptForm("season/winterBannerList")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<List<BannerBean>>(typeOf<List<BannerBean>>().javaType))
        .await()
}
