package com.garreza.south.net

import com.garreza.south.bean.SceneryBean
import kotlin.reflect.javaTypeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * Fetches one scenic spot by id; failures are thrown from await(), and the result type is
 * non-null.
 */
suspend fun sceneryDetailGet(
    id: Int
) : SceneryBean =                RxHttp.postEncryptJson("scenic/detail")
    .add("id", id)
   .toAwait(BaseRxHttp.wrapBaseResponseParser<SceneryBean>(javaTypeOf<SceneryBean>())).await()
