package com.garreza.south.util

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

object BarUtil {

    /**
     * The system's status bar height in pixels, 0 where the platform names none.
     */
    val statusBarHeight: Int
        get() {
            val resources = Resources.getSystem()
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) resources.getDimensionPixelSize(id) else 0
        }

    /**
     * Pushes the view down by the status bar height, for layouts drawn under a transparent
     * status bar.
     */
    fun addMarginTopEqualStatusBarHeight(view: View?) {
        val lp = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        lp.topMargin += statusBarHeight
        view.layoutParams = lp
    }
}
