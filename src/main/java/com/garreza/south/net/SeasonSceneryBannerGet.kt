/*
 * Fetches the season banner list from season/bannerList with a form post carrying no fields and
 * suspends until it is parsed into a list of BannerBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.BannerBean

import kotlin.reflect.typeOf
import kotlin.reflect.javaType

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun seasonSceneryBannerGetBlock():List<BannerBean>{
    val await = RxHttp.postEncryptForm("season/bannerList")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<List<BannerBean>>(typeOf<List<BannerBean>>().javaType))
    // Any failure in the request or in parsing is thrown from await into the calling coroutine.
    return await.await()
}
