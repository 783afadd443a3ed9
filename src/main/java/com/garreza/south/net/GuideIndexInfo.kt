package com.garreza.south.net

import com.garreza.south.bean.GuideIndexBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

//攻略首页信息
suspend fun guideIndexInfoGetBlock() =
    RxHttp.postEncryptForm("guide/index")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<GuideIndexBean>(javaTypeOf<GuideIndexBean>()))
        .await()
