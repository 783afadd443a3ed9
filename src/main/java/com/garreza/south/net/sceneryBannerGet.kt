/*
 * Fetches the scenic-area banner list with a form post that has no parameters, suspending until
 * the list is parsed.
 */
package com.garreza.south.net

import com.garreza.south.bean.BannerBean
import rxhttp.wrapper.utils.javaTypeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 景区banner
 */
suspend fun sceneryBannerGetBlock(): List<BannerBean>{
    // javaTypeOf keeps the full List<BannerBean> type, so the parser knows the element type
    // despite erasure.
    return RxHttp.postEncryptForm("scenic/bannerList")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<List<BannerBean>>(javaTypeOf<List<BannerBean>>()))
        .await()
}
