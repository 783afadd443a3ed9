package com.garreza.south.net

import com.garreza.south.bean.DevelopBean
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * The id goes in the JSON body; the reply is parsed as one DevelopBean.
 */
suspend fun changeDetailGet(id: Int) =
    RxHttp.postEncryptJson("change/info")
        .add("id", id)
        .toAwait<DevelopBean>()
        .await()
