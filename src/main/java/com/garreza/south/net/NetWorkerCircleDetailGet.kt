/*
 * Requests one circle's detail by id from circle/info on the IO dispatcher, and decodes the
 * wrapped response into a CircleBean.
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
 * 社群详情获取
 * @param id Int 社群id
 * @return CircleBean 社群详情
 */
internal suspend fun circleDetailGetBlock(id: Int): CircleBean = withContext(Dispatchers.IO) {
    // The Java type given to the parser lets it decode the generic body despite type erasure.
    RxHttp.postEncryptJson("circle/info")
        .add("id", id)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<CircleBean>(javaTypeOf<CircleBean>())).await()
}
