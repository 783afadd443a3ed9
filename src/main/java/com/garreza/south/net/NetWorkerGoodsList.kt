/*
 * Requests a page of goods from goods/page, always sending pageNo and pageSize and adding each
 * filter only when non-null, then parses the reply as PageEntity<GoodsBean>.
 */
package com.garreza.south.net

import com.garreza.south.bean.GoodsBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun goodsListBlock(
    pageNo: Int,
    pageSize: Int,
    goodsName: String?, // 商品名称
    categoryId: String?, // 商品分类ID
    goodsRanking: String?, // 商品ranking
    streetId: String?, // 街道ID
): PageEntity<GoodsBean> = RxHttp
    .postEncryptJson("goods/page")
    .add("pageNo", pageNo)
    .add("pageSize", pageSize)
    .apply {
        // With all four filters null, the body holds only the paging keys.
        if (goodsName != null) add("goodsName", goodsName)
        if (categoryId != null) add("categoryId", categoryId)
        if (goodsRanking != null) add("goodsRanking", goodsRanking)
        if (streetId != null) add("streetId", streetId)
    }
    .toAwait(
        BaseRxHttp.wrapBaseResponseParser<PageEntity<GoodsBean>>(
            typeOf<PageEntity<GoodsBean>>().javaType
        )
    )
    .await()
