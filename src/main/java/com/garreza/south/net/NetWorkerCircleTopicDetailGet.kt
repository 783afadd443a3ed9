package com.garreza.south.net

import com.garreza.south.bean.CircleTopicBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp

/**
 * 获取社群动态详情
 */
internal suspend fun circleTopicDetailGet(id: Int): CircleTopicBean = withContext(Dispatchers.IO) {
    // The request runs inside withContext(Dispatchers.IO); errors propagate as exceptions from
    // await.
    RxHttp.postEncryptJson("circle/topicInfo")
        .add("id", id)
        .toResponse<CircleTopicBean>().await()
}
