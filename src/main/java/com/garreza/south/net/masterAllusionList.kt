/*
 * Loads one page of CultureBean entries from "master/page", where pageNo picks the page and
 * pageSize its length.
 */
package com.garreza.south.net

import com.garreza.south.bean.CultureBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun masterAllusionListBlock(
    pageNo: Int,
   pageSize: Int
): PageEntity<CultureBean> = coroutineScope {
    // typeOf keeps the PageEntity<CultureBean> type argument that a plain class reference would
    // erase, so the parser can build the items as CultureBean.
    RxHttp.postEncryptJson("master/page")
        .add("pageNo", pageNo)
        .add("pageSize", pageSize)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<CultureBean>>(typeOf<PageEntity<CultureBean>>().javaType))
        .await()
}
