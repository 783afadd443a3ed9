/*
 * Requests scenery/index with no parameters and suspends until the response is parsed into a
 * single ViewIndexBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.ViewIndexBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun viewHomeInfoGetBlock(): ViewIndexBean {
    return RxHttp.postEncryptForm("scenery/index")
        .toAwait<ViewIndexBean>(BaseRxHttp.wrapBaseResponseParser<ViewIndexBean>(javaTypeOf<ViewIndexBean>())).await()
}
