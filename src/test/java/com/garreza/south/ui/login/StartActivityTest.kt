package com.garreza.south.ui.login

import android.view.View
import com.garreza.south.R
import com.garreza.south.Screen
import com.garreza.south.ui.main.MainActivity
import com.garreza.south.util.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    @Before
    fun setUp() = Screen.fresh()

    private fun launch(): StartActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(StartActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
    }

    @Test
    fun firstRunAgreementLeadsToMain() {
        val activity = launch()
        Screen.advance(2000)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tv_agree)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertTrue(SpUtil.instance.getBoolean("agreement_shown"))
    }

    @Test
    fun refusingFinishes() {
        val activity = launch()
        Screen.advance(2000)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_refuse)!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun laterRunsPassToMain() {
        SpUtil.instance.putBoolean("agreement_shown", true)
        val activity = launch()
        Screen.waitFor { Screen.advance(500); shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
