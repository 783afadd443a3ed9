/*
 * Requests the goods selection data with no parameters and returns it parsed as
 * GoodsSelectionBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.GoodsSelectionBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * 得到选品商品信息
 */
suspend fun goodsSelectionGetBlock(): GoodsSelectionBean {
    // Unlike the other calls in this package, this one posts through postEncryptForm with an empty
    // form.
    return RxHttp.postEncryptForm("goods/selection")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<GoodsSelectionBean>(javaTypeOf<GoodsSelectionBean>())).await()
}
