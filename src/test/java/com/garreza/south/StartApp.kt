package com.garreza.south

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command: starts the backend stand-in, then the launcher activity that the
 * manifest names, lets the app run as a first-time user who agrees to the terms, and prints the
 * screen it reached with its texts, writing a PNG of it to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        Backend.url
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch)
            .setup().get()
        Screen.advance(2000)
        ShadowDialog.getLatestDialog()?.let { dialog ->
            dialog.findViewById<View>(R.id.tv_agree)!!.performClick()
        }
        Screen.advance(1000)
        shadowOf(activity).nextStartedActivity?.let { next ->
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                .setup().get()
        }
        runCatching { Screen.waitFor { Screen.texts(activity).size >= 8 } }
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("reached: ${activity.javaClass.name}")
        println("shows: ${Screen.texts(activity).joinToString(" | ")}")
        println("picture: target/start.png")
    }
}
