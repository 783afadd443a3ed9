package com.garreza.south.net

import com.garreza.south.bean.BlogBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

// Filters are only sent when present
suspend fun blogList(
    pageNo: Int,
    pageSize: Int,
    vlogStatus: String?,
    vlogType: String?
) = withContext(Dispatchers.IO) {
    // The paging fields are always sent, while both filters are optional.
    RxHttp.postEncryptJson("vlog/page")
        .add("pageNo", pageNo)
        .add("pageSize", pageSize).apply {
            // A null filter leaves its key out rather than sending null.
            vlogStatus?.let { add("vlogStatus", vlogStatus) }
            vlogType?.let { add("vlogType", vlogType) }
        }.toAwait<PageEntity<BlogBean>>()
        .await()
}
