package com.garreza.south.net

import com.garreza.south.bean.BannerBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

suspend fun viewBannerGet(): List<BannerBean> {
    // No fields are added, and the response data is parsed as a list.
    return RxHttp.postEncryptForm("scenery/bannerList")
        .toAwait<List<BannerBean>>(BaseRxHttp.wrapBaseResponseParser<List<BannerBean>>())
        .await()
}
