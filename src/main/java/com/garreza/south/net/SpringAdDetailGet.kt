package com.garreza.south.net

import com.garreza.south.bean.SpringBean
import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Suspends until the body parses as a SpringBean, else throws.
 */
suspend fun springAdDetailGet(): SpringBean {
    return coroutineScope {
        RxHttp.postEncryptForm("spring/prefaceText")
            .toAwait<SpringBean>()
            .await()
    }
}
