/*
 * Fetches one page of the user's circles from circle/myPage and returns it parsed as a PageEntity
 * of CircleBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.CircleBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * Runs on Dispatchers.IO, so it can be awaited from the main thread.
 */
suspend fun myCircleListBlock(
    pageNo: Int,
    pageSize: Int
) = withContext(Dispatchers.IO) {
    RxHttp.postEncryptJson("circle/myPage")
        .add("pageNo", pageNo)
        .add("pageSize", pageSize)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<CircleBean>>(javaTypeOf<PageEntity<CircleBean>>()))
        .await()
}
