/*
 * Holds helpers for the player: walking a Context's wrappers to its Activity, formatting playback
 * times, and toggling immersive fullscreen. hideSystemUI and showSystemUI share the saved
 * visibility flags, so they are meant to be called in that order.
 */
package com.talbelix.player

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import java.util.Formatter
import java.util.Locale

object PlayerUtil {

    /**
     * Written by hideSystemUI and restored by showSystemUI. If show is called without a prior
     * hide, it restores 0.
     */
    private var SYSTEM_UI = 0

    /**
     * 从context中获取Activity
     */
    fun scanForActivity(context: Context?): Activity? {
        if (context == null) return null
        if (context is Activity) {
            return context
        } else if (context is ContextWrapper) {
            // Recurses through nested wrappers until it finds an Activity. A wrapper chain that
            // has none ends in null.
            return scanForActivity(context.baseContext)
        }
        return null
    }

    /**
     * 格式化播放时间
     */
    fun stringForTime(timeMs: Long): String {
        // Only positive values under 24 hours are formatted. Zero, negatives and longer times fall
        // through to "00:00".
        if (timeMs > 0 && timeMs < 24 * 60 * 60 * 1000) {
            val totalSeconds = timeMs / 1000
            val seconds = (totalSeconds % 60).toInt()
            val minutes = (totalSeconds / 60 % 60).toInt()
            // For example, 3725000 ms is 3725 seconds, which gives 1 hour, 2 minutes and 5 seconds
            // and formats as "1:02:05". 65000 ms has no hours and gives "01:05".
            val hours = (totalSeconds / 3600).toInt()
            val stringBuilder = StringBuilder()
            val mFormatter = Formatter(stringBuilder, Locale.getDefault())
            return if (hours > 0) {
                mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
            } else {
                mFormatter.format("%02d:%02d", minutes, seconds).toString()
            }
        }
        return "00:00"
    }

    fun hideSystemUI(context: Context?) {
        val activity = scanForActivity(context)
        if (activity?.window?.decorView != null) {
            // The current flags are saved first so that showSystemUI can restore exactly what was
            // there before.
            SYSTEM_UI = activity.window.decorView.systemUiVisibility
            activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    fun showSystemUI(context: Context?) {
        val activity = scanForActivity(context)
        activity?.window?.decorView?.systemUiVisibility = SYSTEM_UI
    }

    fun getSavedProgress(url: String?): Long {
        return 0
    }

    fun saveProgress(url: String?, progress: Long) {

    }

    fun removeProgress(url: String?) {

    }

}
