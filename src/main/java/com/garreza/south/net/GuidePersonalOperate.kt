package com.garreza.south.net

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

//攻略点赞收藏操作
suspend fun guidePersonalOperateBlock(id: Int, clickType: String) =
    RxHttp.postEncryptJson("guide/likeAndCollect")
        .add("id", id)
        .add("clickType", clickType)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(javaTypeOf<Any>()))
        .await()
