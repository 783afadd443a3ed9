package com.garreza.south

import android.app.Activity
import android.content.SharedPreferences
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garreza.south.net.NetWorker
import com.garreza.south.util.SpUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** What the tests share: waiting for the app's answers, reading screens, logging in. */
object Screen {

    /**
     * Starts a test as a first run: SpUtil keeps the preferences of the first test's application
     * for the whole JVM, so they are emptied here, and nobody is logged in. GPS is off, as on a
     * phone without a fix, so screens load without a position. The stand-in starts again from its
     * seed data.
     */
    fun fresh() {
        Backend.restart()
        val app = BaseApplication.baseApplication
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val prefs = SpUtil::class.java.getDeclaredField("mSp").apply { isAccessible = true }
        (prefs.get(SpUtil.instance) as SharedPreferences).edit().clear().commit()
        BaseApplication.baseApplication.loginBean = null
        BaseApplication.baseApplication.userBean = null
    }

    /** Runs the main looper until [done] holds; requests run on real threads meanwhile. */
    fun waitFor(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(15)
        }
        fail("timed out waiting")
    }

    /** Moves the app's clock on in small steps, running what falls due and what that posts. */
    fun advance(ms: Long) {
        for (step in 0 until ms step 100) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** Every text shown under [view], in order. */
    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** Logs in through the app's own request, as LoginActivity does. */
    fun login(mobile: String = "13800000000", password: String = "123456") {
        Backend.url
        BaseApplication.baseApplication.loginBean = runBlocking { NetWorker.loginByPwd(mobile, password) }
    }
}

/** Lays a list out on a tall screen and gives the view of its row [i]. */
fun RecyclerView.row(i: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return findViewHolderForAdapterPosition(i)!!.itemView
}
