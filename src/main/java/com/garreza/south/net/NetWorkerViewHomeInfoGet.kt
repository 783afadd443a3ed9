package com.garreza.south.net

import com.garreza.south.bean.ViewIndexBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

suspend fun viewHomeInfoGet(): ViewIndexBean {
    // Posts an empty form. The whole response data maps to ViewIndexBean.
    return RxHttp.postEncryptForm("scenery/index")
        .toAwait<ViewIndexBean>(BaseRxHttp.wrapBaseResponseParser<ViewIndexBean>()).await()
}
