/*
 * Posts the "season/autumnBannerList" form request on Dispatchers.IO and returns the response body
 * parsed as a list of BannerBean, suspending the caller until await completes.
 */
package com.garreza.south.net

import com.garreza.south.bean.BannerBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun autumnSceneryBannerGetBlock() = withContext(Dispatchers.IO) {
    RxHttp.postEncryptForm("season/autumnBannerList")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<List<BannerBean>>(javaTypeOf<List<BannerBean>>()))
        .await()
}
