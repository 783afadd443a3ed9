package com.garreza.south.net

import com.garreza.south.bean.GuideIndexBean
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

//攻略首页信息
suspend fun guideIndexInfoGet() =
    RxHttp.postEncryptForm("guide/index")
        .toAwait<GuideIndexBean>()
        .await()
