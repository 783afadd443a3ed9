/*
 * Extension helpers shared across screens: launching activities and the dialer, status bar,
 * keyboard and inset handling through WindowCompat, MD5 hashing, tap handling, popup layout and
 * FileProvider URIs. Helpers that read BaseApplication.baseApplication work only after the
 * application's onCreate has run. Every pixel helper funnels into Float.dp, which uses the system
 * display density.
 */
package com.garreza.south

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.garreza.south.util.BarUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.io.File
import java.security.MessageDigest

import kotlin.math.abs

import rxhttp.wrapper.utils.LogUtil

inline fun <reified T : Activity> Context.startActivity() {
    startActivity(Intent(this, T::class.java))
}

/**
 * When light is true the status bar icons are drawn dark, to suit a light background.
 */
fun FragmentActivity.changeStatusFontColor(light: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView)?.apply {
        isAppearanceLightStatusBars = light
    }
}

fun FragmentActivity.setTransparentStyle(view: View) {
    window.statusBarColor = Color.TRANSPARENT
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // Root insets exist only once the view is attached, so an unattached view waits for
    // attachment, and the listener removes itself so this runs once.
    if (view.isAttachedToWindow) {
        ViewCompat.getRootWindowInsets(window.decorView)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.let {
            // abs(top - bottom) gives the bar's size on either edge: a bottom bar with top 0 and
            // bottom 48 gives padding 48.
            view.setPadding(0, 0, 0, abs(it.top - it.bottom))
        }
    } else {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.getRootWindowInsets(window.decorView)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.let {
                    v.setPadding(0, 0, 0, abs(it.top - it.bottom))
                }
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}

fun FragmentActivity.changeKeyboard(show: Boolean, v: View? = null) {
    if (show) {
        WindowCompat.getInsetsController(window, v ?: window.decorView)?.run {
            show(WindowInsetsCompat.Type.ime())
        }
    } else {
        WindowCompat.getInsetsController(window, v ?: window.decorView)?.run {
            hide(WindowInsetsCompat.Type.ime())
        }
    }
}

/**
 * Returns the lowercase hex MD5 of the UTF-8 bytes, 32 characters for the 16-byte digest; if
 * hashing fails, the original string comes back unchanged.
 */
fun String.md5(): String {
    return try {
        val instance: MessageDigest = MessageDigest.getInstance("MD5")
        instance.update(toByteArray(charset("UTF-8")))
        val sb = StringBuilder()
        instance.digest().forEach {
            sb.append(String.format("%02X", it))
        }
        sb.toString().lowercase()
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

/**
 * ACTION_DIAL only opens the dialer with the number filled in; the NEW_TASK flag lets a
 * non-Activity context start it.
 */
fun Context.dial(tel: String) {
    val intent = Intent()
    intent.setAction(Intent.ACTION_DIAL)
    val data = Uri.parse("tel:$tel")
    intent.data = data
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * The RecyclerView's own touch listener receives only touches no child consumed, so onClick fires
 * for single taps outside consuming items.
 */
fun RecyclerView.addBlankClick(onClick: () -> Unit) {
    val detector = GestureDetector(context, object : GestureDetector.OnGestureListener {
        override fun onDown(e: MotionEvent): Boolean {
            return false
        }

        override fun onShowPress(e: MotionEvent) {

        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onClick.invoke()
            return false
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            return false
        }

        override fun onLongPress(e: MotionEvent) {
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            return false
        }
    })

    setOnTouchListener { v, event ->
        if (v is RecyclerView) {
            // The detector's result stays false because onDown, onSingleTapUp and the rest return
            // false, so the RecyclerView still handles each touch for scrolling.
            detector.onTouchEvent(event)
        } else false
    }

}

fun View.showDrop(activity: FragmentActivity, onClick: () -> Unit) {
    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    val size = 150.dp()
    val iv = ImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_CENTER
    }
    val lp = WindowManager.LayoutParams().apply {
        width = size
        height = size
        gravity = Gravity.LEFT or Gravity.TOP
        format = PixelFormat.TRANSPARENT
    }
    // Counts showings still waiting for their delayed callback; zero means the overlay is not
    // currently added.
    var pending = 0
    val detector = GestureDetector(context, object : GestureDetector.OnGestureListener {
        override fun onDown(e: MotionEvent): Boolean {
            return false
        }

        override fun onShowPress(e: MotionEvent) {

        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            LogUtil.log("x=${e?.rawX},y=${e?.rawY}")
            LogUtil.log("x=${e?.x},y=${e?.y}")
            var x = e?.rawX?.toInt() ?: screenWidth / 2
            var y = e?.rawY?.toInt() ?: screenHeight / 2
            // Clamps the centre so the square stays on screen: with size 300 px, a tap at x 100
            // moves to 150, making lp.x 0.
            x = if (x < size / 2) {
                size / 2
            } else if (x > screenWidth - size / 2) {
                screenWidth - size / 2
            } else {
                x
            }
            y = if (y < size / 2) {
                size / 2
            } else if (y > screenHeight - size / 2) {
                screenHeight - size / 2
            } else {
                y
            }

            // lp.x and lp.y are the top-left corner, hence the half-size offset; y is also moved
            // up by BarUtil.statusBarHeight.
            lp.x = x - size / 2
            lp.y = y - size / 2 - BarUtil.statusBarHeight
            if (pending == 0) {
                // WindowManager throws if an added view is added again, so later taps only move
                // the existing overlay.
                activity.windowManager.addView(iv, lp)
            } else {
                activity.windowManager.updateViewLayout(iv, lp)
            }
            pending++
            Glide.with(activity).asGif().load(R.drawable.drop2)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv)
            // Taps share one overlay view; it is removed 500 ms after the last tap, right after
            // that tap's onClick runs.
            postDelayed({
                onClick.invoke()
                pending--
                if (pending == 0) {
                    activity.windowManager.removeView(iv)
                }
            }, 500)
            return false
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            return false
        }

        override fun onLongPress(e: MotionEvent) {

        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            return false
        }

    })


    // Returning true consumes every touch, so the view's own click listeners never fire and
    // onClick runs only through the delayed callback.
    setOnTouchListener { v, event ->
        detector.onTouchEvent(event)
        true
    }
}

fun PopupWindow.fitPopupWindowOverStatusBar() {
    // setIsLaidOutInScreen exists from API 29; older versions set the private field by reflection,
    // and a failure there is only printed.
    if (Build.VERSION.SDK_INT < 29) {
        try {
            //Reflect to support mLayoutInScreen before android Q
            val mLayoutInScreen =
                PopupWindow::class.java.getDeclaredField(
                    "mLayoutInScreen"
                )
            mLayoutInScreen.isAccessible = true
            mLayoutInScreen[this] = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        //Android Q
        setIsLaidOutInScreen(true)
    }
    // Without clipping, the popup may extend past the screen bounds rather than being pushed
    // inside them.
    isClippingEnabled = false
}

/**
 * The authority is the package name plus .provider; FileProvider.getUriForFile throws
 * IllegalArgumentException when no configured path covers the file.
 */
fun File.toUriByProvider(): Uri {
    val application = BaseApplication.baseApplication
    return FileProvider.getUriForFile(
        application,
        application.packageName + ".provider", this
    )
}

/**
 * Reads the static application instance, so it must not be called before onCreate.
 */
fun appNoLogin(): Boolean = BaseApplication.baseApplication.loginBean == null

fun Float.dp(): Int {
    val density = Resources.getSystem().displayMetrics.density //dp转换px的倍率
    // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.625, 10f gives 26.25
    // + 0.5 = 26.75, so 26.
    return (this * density + 0.5f ).toInt()
}

// The other spellings callers use: dp(10f), 10f.dp, 10.dp and 150.dp(), all the same pixels.
@JvmName("dpOf") fun dp(value: Float): Int = value.dp()
val Float.dp: Int get() = dp()
val Int.dp: Int get() = toFloat().dp()
fun Int.dp(): Int = toFloat().dp()
