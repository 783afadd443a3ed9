package com.garreza.south.net

import com.garreza.south.bean.BannerBean
import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Returns the parsed banner list; failures throw rather than returning empty.
 */
suspend fun springBannerGet(): List<BannerBean> {
    return coroutineScope {
        RxHttp.postEncryptForm("spring/bannerList")
            .toAwait<List<BannerBean>>()
            .await()
    }
}
