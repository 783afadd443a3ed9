package com.garreza.south.net

import com.garreza.south.bean.CultureBean
import rxhttp.wrapper.param.RxHttp

/**
 * 红色革命典故列表
 */
suspend fun redAllusionList(pageNo: Int, pageSize: Int): PageEntity<CultureBean> {
    // Uses the same paging keys, pageNo and pageSize, as the wish list request.
    return RxHttp.postEncryptJson("red/page")
        .add("pageNo", pageNo)
        .add("pageSize", pageSize)
        .awaitResult<PageEntity<CultureBean>>()
}
