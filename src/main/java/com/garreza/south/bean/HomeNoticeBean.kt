package com.garreza.south.bean

/**
id	int	公告id
title	string	标题
 */
data class HomeNoticeBean(
        /**
         * id	int	公告id
         */
        val id: Int,
        /**
         * title	string	标题
         */
        val title: String){

}
