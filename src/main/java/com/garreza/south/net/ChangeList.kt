/*
 * Fetches one page of DevelopBean entries from change/page, always sending pageNo and pageSize.
 */
package com.garreza.south.net

import com.garreza.south.bean.DevelopBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun changeListBlock(pageNo: Int, pageSize: Int, title: String?): PageEntity<DevelopBean> {
    val data =
        RxHttp.postEncryptJson("change/page")
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
    // A null title leaves the field out of the request entirely rather than sending it as null.
    title?.let { data.add("title", it) }

    return data
        .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<DevelopBean>>(javaTypeOf<PageEntity<DevelopBean>>()))
        .await()
}
