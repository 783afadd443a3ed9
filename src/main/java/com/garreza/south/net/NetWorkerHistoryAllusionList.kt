/*
 * Requests one page of CultureBean items from "history/page" and suspends until the reply is
 * parsed.
 */
package com.garreza.south.net

import com.garreza.south.bean.CultureBean
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 历史列表接口
 */
suspend fun historyAllusionListBlock(pageNo: Int, pageSize: Int): PageEntity<CultureBean> {
    // javaType keeps the CultureBean argument of PageEntity, which a plain class reference would
    // lose to type erasure.
    return RxHttp.postEncryptJson("history/page")
         .add("pageNo", pageNo)
         .add("pageSize", pageSize)
         .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<CultureBean>>(typeOf<PageEntity<CultureBean>>().javaType))
         .await()
}
