package com.garreza.south.bean

/**
tabType	string	频道类型
title	string	标题
titleImage	String	标题图片
 */
data class HomeTabBean(
        val tabType: String,
        val title: String,
        val titleImage: String){

}
