/*
 * Converts between epoch milliseconds and date strings with SimpleDateFormat in the default
 * locale. It also reformats strings from the fixed "yyyy-MM-dd HH:mm:ss" layout into another
 * pattern. When parsing fails, the methods return 0 or the original text and do not throw.
 */
package com.garreza.south.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtil {

    fun getNowMillis(): Long = System.currentTimeMillis()

    fun millisToString(millis: Long, pattern: String): String {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        return sdf.format(Date(millis))
    }

    fun stringToMillis(time: String?, pattern: String): Long {
        // Null, empty or unparseable input returns 0, the same value as the epoch itself.
        if (time.isNullOrEmpty()) return 0
        try {
            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            return sdf.parse(time)?.time ?: 0
        }catch (e: Exception) {
        }
        return 0
    }

    val defSdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    /**
     * Null gives an empty string, and text that defSdf cannot parse comes back unchanged.
     */
    fun transPattern(time: String?, pattern: String): String {
        if (time == null) return ""
        try {
            val millis = defSdf.parse(time)?.time
            if (millis == null) return time
            return millisToString(millis, pattern)
        }catch (e: Exception) {
        }
        return time
    }

    val month: Int
        get() = Calendar.getInstance().get(Calendar.MONTH) + 1
}
