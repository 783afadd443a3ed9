package com.garreza.south.bean

/**
allusionsType	string	典故类型
title	string	标题
titleImage	String	标题图
 */
data class HomeCultureBean(
        val allusionsType: String,
        val title: String,
        val titleImage: String){

}
