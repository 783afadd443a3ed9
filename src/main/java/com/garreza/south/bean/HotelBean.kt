/*
 * Holds one hotel's details as a plain data class with no parceling: prices from floorPrice to
 * ceilingPrice, nested banners, rooms, comments and services, and location as string coordinates.
 */
package com.garreza.south.bean

/**
 * isLike, isCollect, likeCount and collectCount are var, so they can change in place; because
 * data-class equals and hashCode use them, changing one changes the object's hash.
 */
data class HotelBean(
        val id:Int,
        val labelNames:List<String>?,
        val hotelName:String,
        val floorPrice:Double,
        val ceilingPrice:Double,
        val starLevel:String,
        val starScore:String,
        val coverImage:String?,
        val distance:String?,
        val banners:List<BannerBean>?,
        var isLike:String?,
        val beginTime:String?,
        val overTime:String?,
        val videoImage:String?,
        val videoUrl:String?,
        val mobile:String?,
        val backgroundImage:String?,
        val shortIntroduce:String?,
        val introduce:String?,
        val province:String?,
        val city:String?,
        val district:String?,
        val address:String?,
        var isCollect:String?,
        var likeCount:Int,
        var collectCount:Int,
        val browseCount:Int,
        val rooms:List<RoomBean>?,
        val commentCount:Int,
        val comments:List<EntityCommentBean>?,
        val services:List<ServiceBean>?,
        val lng:String,
        val lat:String,
        val mobileList:List<String>?
)
