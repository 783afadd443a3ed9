/*
 * Fetches one page of BlogBean entries from "vlog/userPage", using the same paging fields and
 * reply parsing as the other list calls.
 */
package com.garreza.south.net

import com.garreza.south.bean.BlogBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun myBlogListBlock(
    pageNo: Int,
    pageSize: Int,
): PageEntity<BlogBean> = coroutineScope {
    // coroutineScope suspends the caller until await returns, and any failure is rethrown to it.
    RxHttp.postEncryptJson("vlog/userPage")
        .add("pageNo", pageNo)
        .add("pageSize", pageSize)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<BlogBean>>(typeOf<PageEntity<BlogBean>>().javaType))
        .await()
}
