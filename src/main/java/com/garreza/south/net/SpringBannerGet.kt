/*
 * Posts an empty form to spring/bannerList and suspends until the reply is parsed into a list of
 * BannerBean entries; javaTypeOf keeps the generic element type for the parser.
 */
package com.garreza.south.net

import com.garreza.south.bean.BannerBean
import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun springBannerGetBlock(): List<BannerBean> {
    return coroutineScope {
        RxHttp.postEncryptForm("spring/bannerList")
            .toAwait(BaseRxHttp.wrapBaseResponseParser<List<BannerBean>>(javaTypeOf<List<BannerBean>>()))
            .await()
    }
}
