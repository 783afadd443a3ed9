package com.garreza.south.net

import com.garreza.south.bean.BannerBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun autumnSceneryBannerGet() = withContext(Dispatchers.IO) {
    // The response body is parsed as a list of BannerBean.
    RxHttp.postEncryptForm("season/autumnBannerList")
        .toAwait<List<BannerBean>>()
        .await()
}
