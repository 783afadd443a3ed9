/*
 * Loads a single scenic spot by id from scenic/detail and returns the reply parsed into a
 * SceneryBean once the request completes.
 */
package com.garreza.south.net

import com.garreza.south.bean.SceneryBean
import rxhttp.wrapper.utils.javaTypeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

suspend fun sceneryDetailGetBlock(
    id: Int
) : SceneryBean =                RxHttp.postEncryptJson("scenic/detail")
    .add("id", id)
   .toAwait(BaseRxHttp.wrapBaseResponseParser<SceneryBean>(javaTypeOf<SceneryBean>())).await()
