/*
 * Posts only the id through postEncryptJson to change/info, then suspends until the wrapped
 * response parser yields a single DevelopBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.DevelopBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun changeDetailGetBlock(id: Int) =
    RxHttp.postEncryptJson("change/info")
        .add("id", id)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<DevelopBean>(javaTypeOf<DevelopBean>()))
        .await()
