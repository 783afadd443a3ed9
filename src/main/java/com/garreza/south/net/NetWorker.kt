package com.garreza.south.net

import com.garreza.south.bean.BannerBean
import com.garreza.south.bean.CultureBean
import com.garreza.south.bean.DevelopBean
import com.garreza.south.bean.FoodBean
import rxhttp.wrapper.param.RxHttp

/**
 * Each method posts to one relative endpoint path and suspends until the response is parsed into
 * the declared return type.
 */
class NetWorker {

    /**
     * 发展进度列表
     * @param pageNo 页码
     * @param pageSize 条数
     * @param categoryId 分类ID
     * @param title 关键字搜索
     */

    suspend fun developList(
        pageNo: Int,
        pageSize: Int,
        categoryId: Int?,
        title: String?
    ): PageEntity<DevelopBean> {
        return RxHttp.postEncryptJson("progress/page")
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .apply {
                // A null categoryId omits the key entirely, so the request carries no category
                // filter rather than a null value.
                if (categoryId != null) {
                    add("categoryId", categoryId)
                }
            }
            .apply {
                // Only a null title is omitted; an empty string is still sent as a keyword.
                if (title != null) {
                    add("title", title)
                }
            }
            .toAwaitResponse<PageEntity<DevelopBean>>()
            .await()
    }

    /**
     * 发展进度详情
     * @param id 数据ID
     */

    suspend fun developDetailGet(
        id: Int
    ): DevelopBean {
        return RxHttp.postEncryptJson("progress/info")
            .add("id", id)
            .toAwaitResponse<DevelopBean>()
            .await()
    }

    /**
     * 问题反馈
     * @param content 问题描述
     * @param questionImage 问题截图
     */

    suspend fun feedback(
        content: String,
        questionImage: String?
    ): Any? {
        return RxHttp.postEncryptJson("user/addFeedBack")
            .add("content", content)
            .apply {
                // Without a screenshot the questionImage key is left out; content is always sent.
                if (questionImage != null) {
                    add("questionImage", questionImage)
                }
            }
            .toAwaitResponse<Any>()
            .await()
    }

    /**
     * 畲族风情典故列表
     * @param pageNo 页码
     * @param pageSize 条目
     */

    suspend fun folkAllusionList(
        pageNo: Int,
        pageSize: Int
    ): PageEntity<CultureBean> {
        return RxHttp.postEncryptJson("folk/page")
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .toAwaitResponse<PageEntity<CultureBean>>()
            .await()
    }

    /**
     * 畲族风情典故详情
     * @param id 数据ID
     */

    suspend fun folkAllusionDetailGet(
        id: Int
    ): CultureBean {
        return RxHttp.postEncryptJson("folk/info")
            .add("id", id)
            .toAwaitResponse<CultureBean>()
            .await()
    }

    /**
     * 商户菜品列表
     * @param restaurantId 商户ID
     * @param pageNo 页码
     * @param pageSize 条目
     */

    suspend fun foodList(
        restaurantId : Int,
        pageNo: Int,
        pageSize: Int
    ): PageEntity<FoodBean> {
        return RxHttp.postEncryptJson("restaurant/foodPage")
            .add("restaurantId", restaurantId)
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .toAwaitResponse<PageEntity<FoodBean>>()
            .await()
    }

    /**
     * 获取文创轮播图数据
     */

    suspend fun goodsBannerGet(): List<BannerBean> {
        // Unlike the other calls, this one uses postEncryptForm and adds no parameters, so
        // changing it to the JSON variant changes the request body format.
        return RxHttp.postEncryptForm("goods/bannerList")
            .toAwaitResponse<List<BannerBean>>()
            .await()
    }
}
