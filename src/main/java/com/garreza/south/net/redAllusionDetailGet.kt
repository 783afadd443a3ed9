package com.garreza.south.net

import com.garreza.south.bean.CultureBean
import rxhttp.wrapper.param.RxHttp

/**
 * 红色革命典故详情
 */
suspend fun redAllusionDetailGet(id: Int): CultureBean {
    // Posts only the id and decodes the reply as a single CultureBean.
    return RxHttp.postEncryptJson("red/info")
        .add("id", id)
        .awaitResult<CultureBean>()
}
