package com.garreza.south.net

import com.garreza.south.bean.BannerBean
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Form post with no parameters; the reply is parsed as a list of BannerBean.
 */
suspend fun brightSouthBannerGet() =
    RxHttp.postEncryptForm("mountain/bannerList")
        .toAwait<List<BannerBean>>()
        .await()
