/*
 * Supplies a device model string with all whitespace removed, and a device identifier that is kept
 * in memory and in SpUtil storage. getUniqueDeviceId checks memory first, then storage, and only
 * builds a new value when both are empty. A new value is a prefix plus a dash-free UUID. That UUID
 * is derived from ANDROID_ID when one is usable, and random otherwise.
 */
package com.garreza.south.util

import android.os.Build
import android.provider.Settings

import com.garreza.south.BaseApplication

import java.util.UUID

object DeviceUtil {

    private const val KEY_UDID = "KEY_UDID"

    /**
     * A null MODEL gives an empty string. The regex strips every whitespace character, inside the
     * string as well as at its ends.
     */
    fun getModel(): String = Build.MODEL?.trim { it <= ' ' }?.replace("\\s*".toRegex(), "") ?: ""

    @Volatile
    private var mUdid: String? = null

    /**
     * This is double-checked locking: the volatile read skips the lock once mUdid is set.
     * Whichever branch runs below leaves mUdid non-null, so the !! holds.
     */
    fun getUniqueDeviceId(): String = mUdid ?: synchronized(DeviceUtil::class.java) {
        if (mUdid == null)
            SpUtil.instance.getString(KEY_UDID).run {
                if (isNullOrEmpty()) getUniqueDeviceIdReal()
                else { mUdid = this }
            }
        mUdid!!
    }

    private fun getUniqueDeviceIdReal(): String {
        val androidId = Settings.Secure.getString(BaseApplication.baseApplication.contentResolver, Settings.Secure.ANDROID_ID)
        // A null or empty ANDROID_ID, or one equal to the listed value, counts as unusable. It
        // gets prefix "9" and a random UUID. A usable ANDROID_ID gets prefix "2" and a name-based
        // UUID, so the same id rebuilds the same 33-character value after storage is cleared.
        val id = if (androidId.isNullOrEmpty() || "9774d56d682e549c" == androidId) "" else androidId
        val prefix = if (id.isNullOrEmpty()) "9" else "2"
        return saveUdid(prefix, id)
    }

    private fun saveUdid(prefix: String, id: String): String {
        mUdid = getUdid(prefix, id)
        SpUtil.instance.putString(KEY_UDID, mUdid!!)
        return mUdid!!
    }

    private fun getUdid(prefix: String, id: String): String {
        return if (id.isEmpty())
            prefix + UUID.randomUUID().toString().replace("-", "")
        else
            prefix + UUID.nameUUIDFromBytes(id.toByteArray()).toString().replace("-", "")
    }
}
