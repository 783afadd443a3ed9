package com.garreza.south.bean

/**
guideType	string	攻略类型
title	string	标题
image	String	图片
 */
data class HomeGuideBean(
        val guideType: String,
        val title: String,
        val image: String){

}
