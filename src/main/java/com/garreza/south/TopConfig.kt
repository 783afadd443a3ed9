/*
 * Holds app-wide constants: API base URL, preference file and keys, page size, comment-type codes
 * and map app package names.
 */
package com.garreza.south

const val BASE_URL = "https://api.travel.example/api/"

const val APP_SP_NAME = "beauty_south"

/**
 * BaseApplication stores loginBean here as JSON; an empty value means logged out.
 */
const val SP_KEY_LOGIN_INFO = "login_token"

const val SP_KEY_LOCATION_LAT = "location_lat"
const val SP_KEY_LOCATION_LNG = "location_lng"

const val PAGE_SIZE = 10

const val COMMENT_TYPE_SCENERY = 2

const val COMMENT_TYPE_HOTEL = 3

const val COMMENT_TYPE_RESTAURANT = 4

const val COMMENT_TYPE_GOODS = 5

const val COMMENT_TYPE_GUIDE = 6

const val BAIDU_PACKAGE = "com.baidu.BaiduMap"
const val GAODE_PACKAGE = "com.autonavi.minimap"
