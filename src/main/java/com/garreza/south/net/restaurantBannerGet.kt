package com.garreza.south.net

import com.garreza.south.bean.BannerBean
import rxhttp.wrapper.param.RxHttp

/**
 * 餐厅轮播图
 */
suspend fun restaurantBannerGet(): List<BannerBean> {
    // Unlike the other calls here, this posts an encrypted form with no parameters.
    return RxHttp.postEncryptForm("restaurant/bannerList")
        .awaitResult<List<BannerBean>>()
}
