/*
 * Posts to "high/bannerList" without parameters on the IO dispatcher and suspends until the reply
 * is parsed as a List<BannerBean>.
 */
package com.garreza.south.net

import com.garreza.south.bean.BannerBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun highSceneryBannerGetBlock(): List<BannerBean> = withContext(Dispatchers.IO) {
    // The parser gets the full List<BannerBean> type from typeOf, which a bare List class would
    // erase.
    RxHttp.postEncryptForm("high/bannerList")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<List<BannerBean>>(typeOf<List<BannerBean>>().javaType))
        .await()
}
