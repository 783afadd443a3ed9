/*
 * Requests one page of vlogs from "vlog/page" on Dispatchers.IO and returns it parsed as a
 * PageEntity of BlogBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.BlogBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

// Filters are only sent when present
suspend fun blogListBlock(
    pageNo: Int,
    pageSize: Int,
    vlogStatus: String?,
    vlogType: String?
) = withContext(Dispatchers.IO) {
    RxHttp.postEncryptJson("vlog/page")
        .add("pageNo", pageNo)
        .add("pageSize", pageSize).apply {
            vlogStatus?.let { add("vlogStatus", vlogStatus) }
            vlogType?.let { add("vlogType", vlogType) }
        }.toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<BlogBean>>(javaTypeOf<PageEntity<BlogBean>>()))
        .await()
}
