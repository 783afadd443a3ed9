/*
 * Fetches the story banner list with a form POST, and the caller suspends until the response
 * parses into BannerBean items.
 */
package com.garreza.south.net

import com.garreza.south.bean.BannerBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun storySceneryBannerGetBlock() =
    RxHttp.postEncryptForm("story/bannerList")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<List<BannerBean>>(typeOf<List<BannerBean>>().javaType))
        .await()
