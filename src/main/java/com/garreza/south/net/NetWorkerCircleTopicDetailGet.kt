/*
 * Fetches one circle topic's detail by id from circle/topicInfo on the IO dispatcher, and decodes
 * the wrapped response into a CircleTopicBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.CircleTopicBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * 获取社群动态详情
 */
internal suspend fun circleTopicDetailGetBlock(id: Int): CircleTopicBean = withContext(Dispatchers.IO) {
    // await suspends the caller until the request completes.
    RxHttp.postEncryptJson("circle/topicInfo")
        .add("id", id)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<CircleTopicBean>(javaTypeOf<CircleTopicBean>())).await()
}
