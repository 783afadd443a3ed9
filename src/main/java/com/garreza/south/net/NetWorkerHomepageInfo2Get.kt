/*
 * Loads the "home/index" response and parses it as HomeInfo2Bean instead of HomeInfoBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.HomeInfo2Bean
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 首页信息接口（HomeInfo2Bean）
 */
suspend fun homepageInfo2GetBlock(): HomeInfo2Bean {
    // The path matches homepageInfoGetBlock, so the two calls differ only in the target type given
    // to the parser.
    return RxHttp.postEncryptForm("home/index")
         .toAwait(BaseRxHttp.wrapBaseResponseParser<HomeInfo2Bean>(typeOf<HomeInfo2Bean>().javaType))
         .await()
}
