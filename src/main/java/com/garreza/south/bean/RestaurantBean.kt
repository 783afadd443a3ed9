/*
 * Carries one restaurant's details, its food, comment and service lists and its location as a
 * Kotlin data class; only the like and collect flags and their counts are var, so they can change
 * on an existing instance.
 */
package com.garreza.south.bean

/**
 * Equals, hashCode and copy are built from every property here, so updating the like or collect
 * fields in place changes the hash; coordinates, score and flags stay strings.
 */
data class RestaurantBean(
    val id: Int,                   //餐馆id
    val restaurantName: String,           //餐馆名
    val restaurantImage: String?,         //餐馆封面
    val starScore: String?,               //评分
    val commentCount: Int?,               //评论数
    val distance: String?,                 //距离
    val southRestaurantFoodList: List<FoodBean>?,
    val beginTime: String,                //餐馆开始时间
    val overTime: String,                 //餐馆结束时间
    val mobile: String?,
    val address: String,                  //餐馆地址
    val summary: String?,                 //餐馆说明
    val bannerImage: String?,             //餐馆轮播图
    val videoUrl: String?,                 //餐馆视频
    val videoImage: String?,               //餐馆视频封面
    var isLike: String,                    //是否点赞
    var isCollect: String,
    var collectionCount: Int?,             //收藏数
    var likeCount: Int,                    //点赞数
    val browseCount: Int,                  //浏览数
    val city: String,                      //城市
    val district: String,                 //地区
    val restaurantFoods: List<FoodBean>?,
    val restaurantComments: List<EntityCommentBean>?,
    val starLevel: String,
    val serviceList: List<ServiceBean>?,
    val lng: String,
    val lat: String,
    val labelNames:List<String>?,
    val mobileList:List<String>?
)
