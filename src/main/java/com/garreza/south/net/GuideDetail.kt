package com.garreza.south.net

import com.garreza.south.bean.GuideBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

//攻略详情
suspend fun guideDetailGetBlock(id: Int) =
    RxHttp.postEncryptJson("guide/info")
        .add("id", id)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<GuideBean>(javaTypeOf<GuideBean>()))
        .await()
