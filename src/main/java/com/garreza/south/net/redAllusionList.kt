/*
 * Fetches one page of red revolutionary allusions, with CultureBean as the item type.
 */
package com.garreza.south.net

import com.garreza.south.bean.CultureBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * 红色革命典故列表
 */
suspend fun redAllusionListBlock(pageNo: Int, pageSize: Int): PageEntity<CultureBean> {
    // Paging is sent as pageNo and pageSize, and javaTypeOf keeps the full generic type
    // PageEntity<CultureBean> so the items parse as CultureBean.
    return RxHttp.postEncryptJson("red/page")
        .add("pageNo", pageNo)
        .add("pageSize", pageSize)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<CultureBean>>(javaTypeOf<PageEntity<CultureBean>>())).await()
}
