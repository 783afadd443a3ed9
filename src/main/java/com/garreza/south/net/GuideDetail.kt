package com.garreza.south.net

import com.garreza.south.bean.GuideBean
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

//攻略详情
suspend fun guideDetailGet(id: Int) =
    RxHttp.postEncryptJson("guide/info")
        .add("id", id)
        .toAwait<GuideBean>()
        .await()
