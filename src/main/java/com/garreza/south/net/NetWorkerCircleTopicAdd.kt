/*
 * Posts a new topic to a circle through circle/addTopic on the IO dispatcher, and returns the
 * response data decoded as Any.
 */
package com.garreza.south.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * 社群动态添加
 * @param imageVideoUrl String? 视频或图片地址，为空时不提交
 */
internal suspend fun circleTopicAddBlock(circleId:Int,content:String,imageVideoUrl: String?): Any = withContext(Dispatchers.IO) {

    RxHttp.postEncryptJson("circle/addTopic")
        .add("circleId", circleId)
        .add("content", content)
        .apply {
            // A null imageVideoUrl leaves the field out of the request, so a text-only topic sends
            // just circleId and content.
            if (imageVideoUrl != null) {
                add("imageVideoUrl",imageVideoUrl)
            }
        }
        .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(javaTypeOf<Any>()))
        .await()
}
