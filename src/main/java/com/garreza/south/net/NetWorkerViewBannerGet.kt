/*
 * Fetches the banner list from scenery/bannerList with no parameters, suspending until the
 * response is parsed into a List of BannerBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.BannerBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun viewBannerGetBlock(): List<BannerBean> {
    return RxHttp.postEncryptForm("scenery/bannerList")
        .toAwait<List<BannerBean>>(BaseRxHttp.wrapBaseResponseParser<List<BannerBean>>(javaTypeOf<List<BannerBean>>()))
        .await()
}
