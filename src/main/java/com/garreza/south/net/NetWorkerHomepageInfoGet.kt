/*
 * Loads the "home/index" response into a HomeInfoBean and suspends until parsing finishes.
 */
package com.garreza.south.net

import com.garreza.south.bean.HomeInfoBean
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 首页信息接口
 */
suspend fun homepageInfoGetBlock(): HomeInfoBean {
    // typeOf builds the Java Type passed to the parser, which sets HomeInfoBean as the result.
    return RxHttp.postEncryptForm("home/index")
         .toAwait(BaseRxHttp.wrapBaseResponseParser<HomeInfoBean>(typeOf<HomeInfoBean>().javaType))
         .await()
}
