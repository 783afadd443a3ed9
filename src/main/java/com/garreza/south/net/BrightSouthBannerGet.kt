/*
 * Posts to mountain/bannerList through postEncryptForm with no fields, then suspends until the
 * wrapped response parser yields a List of BannerBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.BannerBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun brightSouthBannerGetBlock() =
    RxHttp.postEncryptForm("mountain/bannerList")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<List<BannerBean>>(javaTypeOf<List<BannerBean>>()))
        .await()
