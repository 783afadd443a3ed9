package com.garreza.south.bean

/**
homeBannerList	list	部分主题导航图片
homeChannels	list	部分典故标题和典故图片
 */
data class HomeInfo2Bean(
        val homeChannels:List<HomeTabBean>?,
        val homeBannerList: List<BannerBean>?){

}
