/*
 * Keeps one instance that reads and writes typed values in the private SharedPreferences file
 * "beauty_south". Writes go through apply(), so they are saved in the background.
 */
package com.garreza.south.util

import android.content.Context
import com.garreza.south.BaseApplication

class SpUtil private constructor() {

    /**
     * The nested object is initialized by the JVM when first touched, so SpUtil is constructed
     * once.
     */
    private object Holder {
        val util = SpUtil()
    }

    companion object {
        val instance: SpUtil = Holder.util
    }

    /**
     * BaseApplication.baseApplication must already be set before the instance is first used.
     */
    private val mSp = BaseApplication.baseApplication.getSharedPreferences("beauty_south", Context.MODE_PRIVATE)

    fun putString(key: String, value: String) = mSp.edit().putString(key, value).apply()

    /**
     * A missing key reads as an empty string. getInt and getLong return 0, so a stored 0 looks the
     * same as an absent key.
     */
    fun getString(key: String): String = mSp.getString(key, "") ?: ""

    fun putBoolean(key: String, value: Boolean) = mSp.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String, def: Boolean = false): Boolean = mSp.getBoolean(key, def)

    fun putLong(key: String, value: Long) = mSp.edit().putLong(key, value).apply()

    fun getLong(key: String): Long = mSp.getLong(key, 0)

    fun putInt(key: String, value: Int) = mSp.edit().putInt(key, value).apply()

    fun getInt(key: String) = mSp.getInt(key, 0)

    fun remove(key: String) = mSp.edit().remove(key).apply()

}
