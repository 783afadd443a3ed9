package com.garreza.south.net

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

//攻略点赞收藏操作
suspend fun guidePersonalOperate(id: Int, clickType: String) =
    RxHttp.postEncryptJson("guide/likeAndCollect")
        .add("id", id)
        .add("clickType", clickType)
        .toAwait<Any>()
        .await()
