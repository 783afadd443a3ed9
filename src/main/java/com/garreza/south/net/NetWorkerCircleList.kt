/*
 * Loads one page of circles from circle/page on the IO dispatcher, and returns the decoded page
 * entity of CircleBean items.
 */
package com.garreza.south.net

import com.garreza.south.bean.CircleBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

internal suspend fun circleListBlock(pageNo: Int, pageSize: Int): PageEntity<CircleBean> = withContext(Dispatchers.IO) {
    // pageNo and pageSize are sent as given, with no range check here.
    RxHttp.postEncryptJson("circle/page")
        .add("pageNo", pageNo)
        .add("pageSize", pageSize)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<CircleBean>>(javaTypeOf<PageEntity<CircleBean>>())).await()
}
