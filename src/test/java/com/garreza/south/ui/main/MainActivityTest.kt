/*
 * Robolectric tests of MainActivity: tab switching, back-to-exit, the home tab's banners, season
 * cards and channels, and the me tab. main builds the activity and waits for the first season card
 * to have text, since the home tab fills it from requests. opened waits for and removes the next
 * started intent, and opens also checks its target class. tap sends a down and an up 50 ms apart
 * at (5, 5) and then advances the clock, 600 ms by default. shown returns the class of the single
 * visible fragment. Login state comes from Screen.login and BaseApplication's loginBean.
 */
package com.garreza.south.ui.main

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garreza.south.BaseApplication
import com.garreza.south.R
import com.garreza.south.bean.HomeSeasonBean
import com.garreza.south.Screen
import com.garreza.south.ui.admin.ChangeMobileActivity
import com.garreza.south.ui.admin.ChangePwdActivity
import com.garreza.south.ui.admin.MyCollectActivity
import com.garreza.south.ui.admin.MyCommentActivity
import com.garreza.south.ui.admin.MyHistoryActivity
import com.garreza.south.ui.admin.MyInfoActivity
import com.garreza.south.ui.admin.SetActivity
import com.garreza.south.ui.culture.StoryActivity
import com.garreza.south.ui.develop.VillageActivity
import com.garreza.south.ui.home.BrightSouthActivity
import com.garreza.south.ui.home.NaviActivity
import com.garreza.south.ui.home.Season2Activity
import com.garreza.south.ui.home.SpringList2Activity
import com.garreza.south.ui.home.TouristActivity
import com.garreza.south.ui.home.WebActivity
import com.garreza.south.ui.hotel.HotelDetailActivity
import com.garreza.south.ui.login.LoginActivity
import com.garreza.south.ui.login.MsgHomeActivity
import com.garreza.south.ui.scenery.SceneryDetailActivity
import com.garreza.south.ui.scenery.SeasonSceneryListActivity
import com.garreza.south.ui.search.SearchHistoryActivity
import com.garreza.south.util.TimeUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() = Screen.fresh()

    /** MainActivity as StartActivity.toMain starts it, with the home tab's answers in. */
    private fun main(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.waitFor { controller.get().findViewById<TextView>(R.id.tv_cur1)!!.text.isNotEmpty() }
        return controller
    }

    private fun Activity.view(id: Int) = findViewById<View>(id)!!

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** The screen [this] started last, waiting for it where a request comes first. */
    private fun Activity.opened(): android.content.Intent {
        Screen.waitFor { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity
    }

    private fun Activity.opens(cls: Class<*>) = opened().also { assertEquals(cls.name, it.component!!.className) }

    /** A finger tap, for the views whose touch listener (showDrop) takes every touch. */
    private fun tap(v: View, then: Long = 600) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        Screen.advance(then)
    }

    /**
     * single throws when no fragment or more than one fragment is visible, so every check also
     * proves that only one tab shows.
     */
    private fun MainActivity.shown() = supportFragmentManager.fragments.single { it.isVisible }.javaClass

    @Test
    fun tabsSwitchAndTheMeTabAsksForLogin() {
        val activity = main().get()
        assertEquals(MainHome2Fragment::class.java, activity.shown())
        activity.view(R.id.ll_scenery).performClick()
        Screen.waitFor { activity.shown() == MainSceneryFragment::class.java }
        activity.view(R.id.ll_circle).performClick()
        Screen.waitFor { activity.shown() == MainCircleFragment::class.java }
        activity.view(R.id.ll_home).performClick()
        Screen.waitFor { activity.shown() == MainHome2Fragment::class.java }
        activity.view(R.id.ll_admin).performClick()
        activity.opens(LoginActivity::class.java)
        // The me tab opens login for a logged-out user and leaves home selected.
        assertTrue(activity.view(R.id.ll_home).isSelected)
    }

    @Test
    fun recreatedMainShowsOneTab() {
        val controller = main()
        controller.get().view(R.id.ll_scenery).performClick()
        Screen.waitFor { controller.get().shown() == MainSceneryFragment::class.java }
        controller.recreate()
        Screen.advance(100)
        // After recreate, exactly one fragment is visible, and it is home, not the scenery tab
        // chosen before.
        assertEquals(MainHome2Fragment::class.java, controller.get().shown())
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val activity = main().get()
        // The first back only shows a toast. A second back with no clock advance, well inside two
        // seconds, finishes.
        activity.onBackPressed()
        assertEquals("再按一次退出", Screen.lastToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeTabShowsBannersAndTheCurrentSeason() {
        val activity = main().get()
        val vp2 = activity.findViewById<ViewPager2>(R.id.vp2)!!
        assertEquals(3, vp2.adapter!!.itemCount)
        val dots = activity.findViewById<RadioGroup>(R.id.rg)!!
        assertEquals(3, dots.childCount)
        Screen.advance(3000)
        // After 3000 ms the banner has moved on to page 1, and the checked dot's id is 1, so the
        // dots' ids match their positions.
        assertEquals(1, vp2.currentItem)
        assertEquals(1, dots.checkedRadioButtonId)
        val month = TimeUtil.month
        assertEquals("${month}月去哪儿", activity.text(R.id.tv_month))
        // The season follows the month: (month + 9) % 12 / 3 + 1. For example, March gives 12 % 12
        // = 0, so season 1. June gives 15 % 12 = 3, so season 2. December and January give 9 and
        // 10, so season 4.
        assertEquals("${(month + 9) % 12 / 3 + 1}", BaseApplication.baseApplication.currentSeason!!.seasonType)
        val cards = listOf(R.id.tv_cur1, R.id.tv_cur2, R.id.tv_cur3, R.id.tv_cur4, R.id.tv_cur5).map { activity.text(it) }
        // The five cards must show five distinct, non-blank names.
        assertEquals(5, cards.filter { it.isNotBlank() }.distinct().size)
        tap(activity.view(R.id.fl_cur1))
        assertTrue(activity.opens(SceneryDetailActivity::class.java).getIntExtra("id", 0) > 0)
        tap(activity.view(R.id.ll_more_cur_season))
        // The more link passes the current season as the Parcelable "season", equal to the app's
        // own.
        assertEquals(BaseApplication.baseApplication.currentSeason, activity.opens(SeasonSceneryListActivity::class.java).getParcelableExtra<HomeSeasonBean>("season"))
        // banners route by keyType: 3 scenery 1, 2 rich text, 5 hotel 1
        val pages = vp2.getChildAt(0) as RecyclerView
        val routes = listOf(SceneryDetailActivity::class.java, WebActivity::class.java, HotelDetailActivity::class.java)
        for ((i, cls) in routes.withIndex()) {
            vp2.setCurrentItem(i, false)
            Screen.advance(100)
            pages.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            val route = activity.opens(cls)
            // The rich-text banner passes its HTML as content, and the other two pass id 1.
            if (cls == WebActivity::class.java) assertEquals("<p>南山区山海相连，处处是风景。</p>", route.getStringExtra("content"))
            else assertEquals(1, route.getIntExtra("id", 0))
        }
    }

    @Test
    fun homeTabChannelsSearchAndMessages() {
        val activity = main().get()
        val channels = mapOf(
            R.id.iv_season to Season2Activity::class.java, R.id.iv_spring to SpringList2Activity::class.java,
            R.id.iv_story to StoryActivity::class.java, R.id.iv_develop to VillageActivity::class.java,
            R.id.iv_catalog to BrightSouthActivity::class.java, R.id.iv_tourist to TouristActivity::class.java,
            R.id.iv_nav to NaviActivity::class.java,
        )
        for ((id, cls) in channels) {
            tap(activity.view(id))
            activity.opens(cls)
        }
        // a second tap within the drop's 500 ms opens the channel again instead of crashing
        val season = activity.view(R.id.iv_season)
        // A 100 ms tap followed by a full tap must start the screen twice, so two intents are
        // read.
        tap(season, 100)
        tap(season)
        activity.opens(Season2Activity::class.java)
        activity.opens(Season2Activity::class.java)
        activity.view(R.id.sll_search).performClick()
        activity.opens(SearchHistoryActivity::class.java)
        // The message icon needs login: it opens login first and the message home once logged in.
        activity.view(R.id.iv_msg).performClick()
        activity.opens(LoginActivity::class.java)
        Screen.login()
        activity.view(R.id.iv_msg).performClick()
        activity.opens(MsgHomeActivity::class.java)
    }

    @Test
    fun meTabShowsTheUserAndOpensEachRow() {
        Screen.login()
        val controller = main()
        val activity = controller.get()
        // The user is fetched after start, so the test waits before opening the me tab.
        Screen.waitFor { BaseApplication.baseApplication.userBean != null }
        activity.view(R.id.ll_admin).performClick()
        Screen.waitFor { activity.shown() == MainAdminFragment::class.java }
        val user = BaseApplication.baseApplication.userBean!!
        assertEquals("旅行者小南", activity.text(R.id.tv_nickname))
        assertEquals("走遍南山的每一个角落", activity.text(R.id.tv_sign))
        // The four counts appear as plain numbers, in the order fans, follows, likes, circle.
        assertEquals(
            listOf(user.fansCount, user.followCount, user.likeCount, user.circleCount).map { it.toString() },
            listOf(R.id.tv_fan, R.id.tv_follow, R.id.tv_good, R.id.tv_circle).map { activity.text(it) },
        )
        val rows = mapOf(
            R.id.siv_edit to MyInfoActivity::class.java, R.id.ll_msg to MsgHomeActivity::class.java,
            R.id.ll_comment to MyCommentActivity::class.java, R.id.ll_collect to MyCollectActivity::class.java,
            R.id.ll_history to MyHistoryActivity::class.java, R.id.ll_phone to ChangeMobileActivity::class.java,
            R.id.ll_set to SetActivity::class.java,
        )
        for ((id, cls) in rows) {
            activity.view(id).performClick()
            activity.opens(cls)
        }
        activity.view(R.id.ll_pwd).performClick()
        // The password row passes from = 2, and the blog row opens WebActivity with the given
        // title.
        assertEquals(2, activity.opens(ChangePwdActivity::class.java).getIntExtra("from", 0))
        activity.view(R.id.ll_blog).performClick()
        assertEquals("上传须知", activity.opens(WebActivity::class.java).getStringExtra("title"))
        // logged out elsewhere (settings), the tab hands back to home on return
        BaseApplication.baseApplication.loginBean = null
        // pause then resume stands for returning from another screen. The tab must then drop back
        // to home, both selected and shown.
        controller.pause().resume()
        assertTrue(activity.view(R.id.ll_home).isSelected)
        assertEquals(MainHome2Fragment::class.java, activity.shown())
    }
}
