/*
 * Posts a per-user action on one goods item, chosen by clickType, and suspends until the reply is
 * parsed.
 */
package com.garreza.south.net

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 *对当前商品进行个人操作
 */
suspend fun goodsPersonalOperateBlock(goodsId:Int,clickType:String):Any{
    // The parsed body is typed as Any, so callers get no typed result back.
    return RxHttp.postEncryptJson("goods/likeAndCollect")
        .add("goodsId",goodsId)
        .add("clickType",clickType)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(javaTypeOf<Any>())).await()
}
