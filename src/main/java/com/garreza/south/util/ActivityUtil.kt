/*
 * Keeps a most-recent-first list of live activities and a flag for whether the app has gone to the
 * background, both updated from activity lifecycle callbacks. Calling bind registers the object on
 * an Application, and unbind resets all state and unregisters it. Created, started and resumed
 * events move the activity to the head of the list, and destroyed events drop it. Started and
 * stopped events adjust a foreground counter, while stops caused by configuration changes are
 * counted separately so a rotation never marks the app as backgrounded.
 */
package com.garreza.south.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.util.LinkedList

object ActivityUtil : Application.ActivityLifecycleCallbacks {

    /**
     * Index 0 is the most recently shown activity, and an entry is removed only in
     * onActivityDestroyed.
     */
    val activityList = LinkedList<Activity>()

    // Activity生命周期统计
    private var mForegroundCount = 0
    /**
     * Goes negative while a configuration change is in progress, and the next start brings it back
     * to zero instead of counting as a new foreground activity.
     */
    private var mConfigCount = 0

    // 是否退至后台
    var runOnBackground = false

    /**
     * 添加回调
     */
    fun bind(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * 移除回调
     */
    fun unbind(application: Application) {
        activityList.clear()
        mForegroundCount = 0
        mConfigCount = 0
        runOnBackground = false
        application.unregisterActivityLifecycleCallbacks(this)
    }

    /**
     * 移除指定Activity
     */
    inline fun <reified T : Activity> finishActivity() {
        // Compares exact classes, so subclasses of T are not finished; finish does not remove
        // entries here, so iterating the list while finishing is not disturbed.
        activityList.forEach {
            if (it.javaClass == T::class.java) {
                it.finish()
            }
        }
    }

    /**
     * 除了指定Activity,移除所有Activity
     */
    inline fun <reified T : Activity> finishAllExcept() {
        activityList.forEach {
            if (it.javaClass != T::class.java) {
                it.finish()
            }
        }
    }

    /**
     * 最先被回调
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        setTopActivity(activity)
    }

    /**
     * 启动
     */
    override fun onActivityStarted(activity: Activity) {
        if (!runOnBackground) {
            setTopActivity(activity)
        }

        // Rotation trace: the old instance stops with a config change, so this count goes from 0
        // to -1; the new instance starts and returns it to 0, leaving mForegroundCount at 1.
        if (mConfigCount < 0) {
            ++mConfigCount
        } else {
            ++mForegroundCount
        }
    }

    override fun onActivityResumed(activity: Activity) {
        setTopActivity(activity)
        // The flag is cleared only here, so a start alone does not reset it; reordering waits
        // until the activity resumes.
        if (runOnBackground) {
            runOnBackground = false
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    /**
     * 停止
     */
    override fun onActivityStopped(activity: Activity) {
        if (activity.isChangingConfigurations) {
            --mConfigCount
        } else {
            --mForegroundCount
            // For example, with one visible activity, pressing home takes the count from 1 to 0
            // and sets the flag.
            if (mForegroundCount <= 0) {
                runOnBackground = true
            }
        }
    }

    /**
     * 销毁
     */
    override fun onActivityDestroyed(activity: Activity) {
        activityList.remove(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    /**
     * Moves an existing entry to the head or inserts a new one, so the list never holds
     * duplicates.
     */
    private fun setTopActivity(activity: Activity) {
        if (activityList.contains(activity)) {
            if (activityList.first != activity) {
                activityList.remove(activity)
                activityList.addFirst(activity)
            }
        } else {
            activityList.addFirst(activity)
        }
    }

}
