/*
 * Rewrites HTML so images fit a given width, reads the screen width, checks installed packages,
 * and launches external map apps for routing or nearby search. Both map functions check the two
 * packages in a fixed order, opening the first one installed with a deep-link URI built from the
 * arguments, and show a toast when neither is present. Deep links are started from the application
 * context, which is why each intent carries FLAG_ACTIVITY_NEW_TASK.
 */
package com.garreza.south.util

import android.content.Intent
import android.content.res.Resources
import android.net.Uri

import com.garreza.south.BaseApplication
import com.garreza.south.R

import org.jsoup.Jsoup

object CommonUtil {

    fun dealImg(content: String?, width: Int): String {
        // Null or empty input returns an empty string without parsing.
        if (content.isNullOrEmpty()) {
            return ""
        }

        val doc = Jsoup.parse(content)

        // Paragraphs that hold images get an inline style replacing any existing one, plus
        // max-width set to the given width, e.g. 360 becomes "360px".
        val els2 = doc.select("p:has(img)")
        for (element in els2) {
            element.attr("style", "text-align:center")
            element.attr("max-width", "$width" + "px").attr("height", "auto")
        }

        // Runs after the paragraph pass, so each img ends up with a style that caps it at its
        // container's width, replacing any inline style it had.
        val elements = doc.select("img")
        for (element in elements) {
            element.attr("max-width", "100%").attr("height", "auto")
            element.attr("style", "max-width:100%;height:auto")
        }
        return doc.toString()
    }

    /**
     * 屏幕宽度
     */
    fun getScreenWidth(): Int {
        // Reads the system display metrics in physical pixels, independent of any activity window.
        return Resources.getSystem().displayMetrics.widthPixels
    }

    fun isAppAvailable(name: String): Boolean {
        // Linear scan of the installed packages fetched with no flags; returns true on the first
        // exact package-name match.
        val packageInfoList = BaseApplication.baseApplication.packageManager.getInstalledPackages(0)
        packageInfoList.forEach {
            if (name == it.packageName) {
                return true
            }
        }
        return false
    }

    /**
     * 地图导航
     */
    fun toMapRoute(lng: String, lat: String, destination: String) {
        val baiduName = "com.baidu.BaiduMap"
        val gaodeName = "com.autonavi.minimap"

        // 如果安装百度地图
        if (isAppAvailable(baiduName)) {
            // This URI puts latitude before longitude in a single latlng value and declares gcj02
            // coordinates, with the arguments inserted without encoding.
            val uri = "baidumap://map/direction?destination=name:$destination|latlng:$lat,$lng&coord_type=gcj02&mode=driving&src=andr.beauty.south"
            val intent = Intent()
            intent.data = Uri.parse(uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            BaseApplication.baseApplication.startActivity(intent)

            // 如果安装高德地图
        } else if (isAppAvailable(gaodeName)) {
            // The second app gets an explicit VIEW action and package, so the intent resolves only
            // to that app; longitude is passed as dlon.
            val uri = "amapuri://route/plan/?sourceApplication=${BaseApplication.baseApplication.getString(R.string.app_name)}&dlat=$lat&dlon=$lng&dname=$destination&dev=0&t=0"
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse(uri)
            intent.setPackage(gaodeName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            BaseApplication.baseApplication.startActivity(intent)
        } else {
            ToastUtil.show("未安装百度或高德地图")
        }
    }

    /**
     * 地图搜索附近
     */
    fun toMapNearby(lng: String, lat: String, keyword: String) {
        val baiduName = "com.baidu.BaiduMap"
        val gaodeName = "com.autonavi.minimap"

        // 如果安装百度地图
        if (isAppAvailable(baiduName)) {
            // Same ordering as toMapRoute: lat,lng go into one center value with gcj02
            // coordinates.
            val uri = "baidumap://map/place/nearby?center=$lat,$lng&query=$keyword&coord_type=gcj02&src=andr.beauty.south"
            val intent = Intent()
            intent.data = Uri.parse(uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            BaseApplication.baseApplication.startActivity(intent)

            // 如果安装高德地图
        } else if (isAppAvailable(gaodeName)) {
            // Separate lat and lon parameters, with the search text passed as keywords.
            val uri = "androidamap://arroundpoi?sourceApplication=${BaseApplication.baseApplication.getString(R.string.app_name)}&lat=$lat&lon=$lng&keywords=$keyword&dev=0"
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse(uri)
            intent.setPackage(gaodeName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            BaseApplication.baseApplication.startActivity(intent)
        } else {
            ToastUtil.show("未安装百度或高德地图")
        }
    }

}
