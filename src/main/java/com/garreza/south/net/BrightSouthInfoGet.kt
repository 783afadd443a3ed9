/*
 * Posts to mountain/index through postEncryptForm with no fields, then suspends until the wrapped
 * response parser yields one SouthInfoBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.SouthInfoBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun brightSouthInfoGetBlock() =
    RxHttp.postEncryptForm("mountain/index")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<SouthInfoBean>(javaTypeOf<SouthInfoBean>()))
        .await()
