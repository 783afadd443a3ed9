/*
 * Requests one page of CultureBean items from "allusion/page", with the same shape as the history
 * listing but a different path.
 */
package com.garreza.south.net

import com.garreza.south.bean.CultureBean
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 历史人物列表接口
 */
suspend fun historyPersonListBlock(pageNo: Int, pageSize: Int): PageEntity<CultureBean> {
    // pageNo and pageSize are sent as given, and nothing here checks their range.
    return RxHttp.postEncryptJson("allusion/page")
         .add("pageNo", pageNo)
         .add("pageSize", pageSize)
         .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<CultureBean>>(typeOf<PageEntity<CultureBean>>().javaType))
         .await()
}
