/*
 * Loads the restaurant carousel banners as a list, sending no request parameters.
 */
package com.garreza.south.net

import com.garreza.south.bean.BannerBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * 餐厅轮播图
 */
suspend fun restaurantBannerGetBlock(): List<BannerBean> {
    // Unlike the other requests here, this one is built with postEncryptForm rather than
    // postEncryptJson, and it adds no fields.
    return RxHttp.postEncryptForm("restaurant/bannerList")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<List<BannerBean>>(javaTypeOf<List<BannerBean>>())).await()
}
