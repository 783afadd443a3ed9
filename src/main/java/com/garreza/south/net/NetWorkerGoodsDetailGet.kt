/*
 * Fetches a single goods item by id from goods/info and suspends until the reply is parsed into a
 * GoodsBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.GoodsBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun goodsDetailGetBlock(
    id: Int,
): GoodsBean = RxHttp
    .postEncryptJson("goods/info")
    .add("id", id)
    .toAwait(BaseRxHttp.wrapBaseResponseParser<GoodsBean>(typeOf<GoodsBean>().javaType))
    .await()
