/*
 * Loads one page of collected goods by posting pageNo and pageSize to collect/goodsPage, then
 * suspends until the reply is parsed into a PageEntity of GoodsBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.GoodsBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun collectGoodsListBlock(pageNo: Int, pageSize: Int): PageEntity<GoodsBean> {
    return RxHttp.postEncryptJson("collect/goodsPage").add("pageNo",pageNo).add("pageSize",pageSize)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<GoodsBean>>(javaTypeOf<PageEntity<GoodsBean>>())).await()
}
