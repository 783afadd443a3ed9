/*
 * Fetches the hotel banner list from "hotel/bannerList" as a list of BannerBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.BannerBean
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 酒店Banner接口
 */
suspend fun hotelBannerGetBlock(): List<BannerBean> {
    // javaType carries the BannerBean element type to the parser, so it does not get a raw List.
    return RxHttp.postEncryptForm("hotel/bannerList")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<List<BannerBean>>(typeOf<List<BannerBean>>().javaType))
        .await()
}
