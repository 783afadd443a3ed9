package com.garreza.south.bean

/**
 backImage	String	广角
 prograssImage	String	月份花草背景
month	int	统计月份
 * notices	list	公告
 * channels	list	频道标题信息
 * classifies	list	分类标题信息
 * seasons	list	四季节信息
 * lifes	list	实用攻略信息
 * histories	list	历史人物信息
 * vr	Object	vr信息
 * monthImage	String	月份花草
 */
data class HomeInfoBean(
        val backImage: String?,
        val prograssImage:String?,
        val monthImage:String?,
        val month: Int?,
        val notices: List<HomeNoticeBean>?,
        val channels: List<HomeTabBean>?,
        val classifies: List<HomeTypeBean>?,
        val seasons: List<HomeSeasonBean>?,
        val lifes: List<HomeGuideBean>?,
        val histories: List<HomeCultureBean>?,
        val vr: BannerBean?
) {
}
