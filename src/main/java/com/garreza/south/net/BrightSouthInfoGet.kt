package com.garreza.south.net

import com.garreza.south.bean.SouthInfoBean
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Form post with no parameters; the reply is parsed as one SouthInfoBean.
 */
suspend fun brightSouthInfoGet() =
    RxHttp.postEncryptForm("mountain/index")
        .toAwait<SouthInfoBean>()
        .await()
