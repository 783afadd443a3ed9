/*
 * Hosts a video inside an Android FrameLayout with its own overlay controls (cover, top bar,
 * bottom bar, thin progress bar, loading spinner, play switch, replay and retry) and hands
 * playback to a bound AbsMediaPlayer. Callers bind a player and URL with bindSource, then
 * loadVideo attaches the player's texture view and the player drives the view through the onState*
 * callbacks, which set mCurrentState and pick which overlays show. Click handlers read
 * mCurrentState to decide what a tap means. Two java.util.Timer tasks post back to the UI thread:
 * one refreshes progress every 300 ms while playing, the other hides the controls 3000 ms after
 * they are shown. Fullscreen swaps this view into the window's decor view and leaves a blank
 * placeholder in its old parent.
 */
package com.talbelix.player

import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.SeekBar
import com.bumptech.glide.Glide
import com.talbelix.player.databinding.ViewPlayerBinding
import java.util.Timer
import java.util.TimerTask

class PlayView : FrameLayout {

    /**
     * Playback states set by the onState* methods and screen modes held in mScreen; the click
     * handlers and timer tasks branch on these values.
     */
    companion object {
        const val STATE_IDLE = 0
        const val STATE_PREPARING = 1
        const val STATE_PREPARED = 2
        const val STATE_PLAYING = 3
        const val STATE_PAUSE = 4
        const val STATE_AUTO_COMPLETE = 5
        const val STATE_ERROR = 6
        const val SCREEN_NORMAL = 0
        const val SCREEN_FULLSCREEN = 1
    }

    /**
     * Assigned in both constructors before any listener is wired, so every other member may use
     * it.
     */
    private lateinit var mViewBinding: ViewPlayerBinding

    /**
     * Drives whether the top bar is hidden by the state layouts and whether the back and screen
     * buttons leave fullscreen.
     */
    private var mScreen: Int = SCREEN_NORMAL
    /**
     * Position of this view inside its original parent, recorded by goFullscreen so quitFullscreen
     * can put it back; stays -1 until fullscreen is first entered.
     */
    private var mPlaceholderIndex: Int = -1
    private var mPlaceholderLayoutParams: ViewGroup.LayoutParams? = null
    private var mProgressTask: ProgressTask? = null
    private var mProgressTimer: Timer? = null
    private var mDismissControlTimer: Timer? = null
    private var mDismissControlTask: DismissControlViewTask? = null

    var playUrl: String? = null
    internal var mCurrentState: Int = STATE_IDLE

    internal var mMediaPlayer: AbsMediaPlayer? = null

    /**
     * Inflates the player layout into this view and wires every control; the listeners only act in
     * the states they check, so a tap in any other state does nothing.
     */
    constructor(context: Context) : super(context) {
        val layoutInflater = LayoutInflater.from(context)
        mViewBinding = ViewPlayerBinding.inflate(layoutInflater, this, true)
        //点击切换控制栏显示
        mViewBinding.flContainer.setOnClickListener {
            // While playing, a tap shows the controls with the pause icon and arms the 3000 ms
            // auto-hide; a second tap hides them at once. While paused the controls toggle with no
            // timer, so they stay until tapped again.
            if (mCurrentState == STATE_PLAYING) {
                if (mViewBinding.llBottom.visibility == View.INVISIBLE) {
                    changeControlShow(false)
                    startDismissControlViewTimer()
                } else {
                    cancelDismissControlViewTimer()
                    changeControlClear()
                }
            } else if (mCurrentState == STATE_PAUSE) {
                if (mViewBinding.llBottom.visibility == View.INVISIBLE) {
                    changeControlShow(true)
                } else {
                    changeControlClear()
                }
            }
        }
        //返回窗口
        mViewBinding.ivBack.setOnClickListener {
            // Leaving fullscreen drops any pending hide; the timer is re-armed only when playing,
            // because paused controls should stay visible.
            quitFullscreen()
            cancelDismissControlViewTimer()
            if (mCurrentState == STATE_PLAYING) startDismissControlViewTimer()
        }
        //切换播放暂停状态
        mViewBinding.ivSwitch.setOnClickListener {
            // Idle starts loading; playing pauses; paused resumes and clears the controls right
            // away. Other states ignore the button.
            when (mCurrentState) {
                STATE_IDLE -> loadVideo()
                STATE_PLAYING -> mMediaPlayer?.pause()
                STATE_PAUSE -> {
                    mMediaPlayer?.start()
                    cancelDismissControlViewTimer()
                    changeControlClear()
                }
            }
        }
        //切换全屏
        mViewBinding.ivScreen.setOnClickListener {
            if (mScreen == SCREEN_FULLSCREEN) {
                quitFullscreen()
            } else {
                goFullscreen()
            }
            // Each screen switch restarts the auto-hide countdown from zero while playing.
            cancelDismissControlViewTimer()
            if (mCurrentState == STATE_PLAYING) startDismissControlViewTimer()
        }
        //播放完成，重播
        mViewBinding.tvReplay.setOnClickListener {
            mMediaPlayer?.prepare()
        }
        //播放错误，重试
        mViewBinding.tvRetry.setOnClickListener {
            // A null playView means the player was detached from this view, so the texture view
            // must be attached again through loadVideo before playback; otherwise preparing the
            // player again is enough.
            if (mMediaPlayer?.playView == null) {
                loadVideo()
            } else {
                mMediaPlayer?.prepare()
            }
        }
        //播放进度
        mViewBinding.sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Only user drags update the time label; the seek bar is treated as a percent
                    // of duration, so duration 200000 and progress 40 show 80000.
                    mViewBinding.tvCurrent.text = PlayerUtil.stringForTime(mMediaPlayer!!.getDuration() * progress / 100)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Stops both timers so the progress task cannot move the thumb back and the
                // controls cannot vanish mid-drag.
                cancelDismissControlViewTimer()
                cancelProgressTimer()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Seeks only when a prepared source exists; the timers are restarted by
                // onSeekComplete once the seek finishes, not here.
                if (mCurrentState == STATE_PLAYING || mCurrentState == STATE_PAUSE) {
                    val time = seekBar!!.progress * mMediaPlayer!!.getDuration() / 100
                    mMediaPlayer?.seekTo(time.toLong())
                }
            }
        })
    }

    /**
     * Constructor used for XML inflation; it wires the same listeners with the same behaviour as
     * the single-argument constructor, so a change to one must be made to both.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = LayoutInflater.from(context)
        mViewBinding = ViewPlayerBinding.inflate(layoutInflater, this, true)
        //点击切换控制栏显示
        mViewBinding.flContainer.setOnClickListener {
            if (mCurrentState == STATE_PLAYING) {
                if (mViewBinding.llBottom.visibility == View.INVISIBLE) {
                    changeControlShow(false)
                    startDismissControlViewTimer()
                }else {
                    cancelDismissControlViewTimer()
                    changeControlClear()
                }
            } else if (mCurrentState == STATE_PAUSE) {
                if (mViewBinding.llBottom.visibility == View.INVISIBLE) {
                    changeControlShow(true)
                } else {
                    changeControlClear()
                }
            }
        }
        //返回窗口
        mViewBinding.ivBack.setOnClickListener {
            quitFullscreen()
            cancelDismissControlViewTimer()
            if (mCurrentState == STATE_PLAYING) startDismissControlViewTimer()
        }
        //切换播放暂停状态
        mViewBinding.ivSwitch.setOnClickListener {
            when (mCurrentState) {
                STATE_IDLE -> loadVideo()
                STATE_PLAYING -> mMediaPlayer?.pause()
                STATE_PAUSE -> {
                    mMediaPlayer?.start()
                    cancelDismissControlViewTimer()
                    changeControlClear()
                }
            }
        }
        //切换全屏
        mViewBinding.ivScreen.setOnClickListener {
            if (mScreen == SCREEN_FULLSCREEN) {
                quitFullscreen()
            } else {
                goFullscreen()
            }
            cancelDismissControlViewTimer()
            if (mCurrentState == STATE_PLAYING) startDismissControlViewTimer()
        }
        //播放完成，重播
        mViewBinding.tvReplay.setOnClickListener {
            mMediaPlayer?.prepare()
        }
        //播放错误，重试
        mViewBinding.tvRetry.setOnClickListener {
            if (mMediaPlayer?.playView == null) {
                loadVideo()
            } else {
                mMediaPlayer?.prepare()
            }
        }
        //播放进度
        mViewBinding.sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    mViewBinding.tvCurrent.text = PlayerUtil.stringForTime(mMediaPlayer!!.getDuration() * progress / 100)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                cancelDismissControlViewTimer()
                cancelProgressTimer()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (mCurrentState == STATE_PLAYING || mCurrentState == STATE_PAUSE) {
                    val time = seekBar!!.progress * mMediaPlayer!!.getDuration() / 100
                    mMediaPlayer?.seekTo(time.toLong())
                }
            }
        })
    }

    /**
     * Stores the player and URL, loads the optional cover image with Glide, and returns the view
     * to the idle layout; nothing is attached or played until loadVideo.
     */
    fun bindSource(player: AbsMediaPlayer, url: String, cover: String? = null) {
        mMediaPlayer = player
        playUrl = url
        cover?.let {
            Glide.with(this).load(it).into(mViewBinding.ivCover)
        }
        onStateIdle()
    }

    fun loadVideo() {
        // Resets whichever view the shared player is currently attached to, which saves its
        // progress and detaches its texture view before this view takes the player over.
        mMediaPlayer?.playView?.reset()
        // A null or empty URL goes straight to the error layout so the retry button is shown.
        if (playUrl.isNullOrEmpty()) {
            onStateError()
            return
        }
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mViewBinding.flContainer.addView(mMediaPlayer?.textureView, params)
        // Marks this view as the player's owner; the retry button checks this link to decide
        // between loadVideo and prepare.
        mMediaPlayer?.playView = this
        val activity = PlayerUtil.scanForActivity(context)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onStatePreparing()
    }

    /**
     * Clears both timers and every progress display and shows the cover and play switch;
     * setViewsInvisible takes eight flags, true meaning hidden.
     */
    fun onStateIdle() {
        mCurrentState = STATE_IDLE
        cancelProgressTimer()
        cancelDismissControlViewTimer()
        mViewBinding.pbProgress.progress = 0
        mViewBinding.pbProgress.secondaryProgress = 0
        mViewBinding.sbProgress.progress = 0
        mViewBinding.sbProgress.secondaryProgress = 0
        mViewBinding.tvCurrent.text = PlayerUtil.stringForTime(0)
        mViewBinding.tvDuration.text = PlayerUtil.stringForTime(0)
        mViewBinding.ivSwitch.setImageResource(R.drawable.jz_play_normal)
        // Cover and switch visible, top bar visible only in fullscreen, everything else hidden.
        setViewsInvisible(false, mScreen == SCREEN_NORMAL, true, true, true, false, true, true)
    }

    fun onStatePreparing() {
        mCurrentState = STATE_PREPARING
        // Same as idle except the loading spinner appears and the play switch is hidden.
        setViewsInvisible(false, mScreen == SCREEN_NORMAL, true, true, false, true, true, true)
    }

    fun onStatePrepared() {
        mCurrentState = STATE_PREPARED
        val duration = mMediaPlayer?.getDuration() ?: 0L
        mViewBinding.tvDuration.text = PlayerUtil.stringForTime(duration)
        // Hides every overlay except the top bar in fullscreen, showing the bare video surface.
        setViewsInvisible(true, mScreen == SCREEN_NORMAL, true, true, true, true, true, true)
    }

    fun onStatePlaying() {
        // Restoring saved progress only on the first play after preparing keeps a resume from
        // pause from jumping back to the saved point.
        if (mCurrentState == STATE_PREPARED) {
            val seekToPosition = PlayerUtil.getSavedProgress(playUrl)
            if (seekToPosition != 0L) {
                mMediaPlayer?.seekTo(seekToPosition)
            }
        }
        mCurrentState = STATE_PLAYING
        startProgressTimer()
        changeControlClear()
    }

    /**
     * Stops the progress task so the display freezes, and shows the controls with the play icon
     * with no auto-hide.
     */
    fun onStatePause() {
        mCurrentState = STATE_PAUSE
        cancelProgressTimer()
        cancelDismissControlViewTimer()
        changeControlShow(true)
    }

    fun onStateCompletion() {
        mCurrentState = STATE_AUTO_COMPLETE
        cancelProgressTimer()
        cancelDismissControlViewTimer()
        // Shows only the replay button, plus the top bar in fullscreen.
        setViewsInvisible(true, mScreen == SCREEN_NORMAL, true, true, true, true, false, true)
        val activity = PlayerUtil.scanForActivity(context)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Finished videos drop the saved position so the next play starts from the beginning.
        PlayerUtil.removeProgress(playUrl)
    }

    fun onStateError() {
        mCurrentState = STATE_ERROR
        cancelProgressTimer()
        cancelDismissControlViewTimer()
        // Shows only the retry button, plus the top bar in fullscreen, and clears the saved
        // position as completion does.
        setViewsInvisible(true, mScreen == SCREEN_NORMAL, true, true, true, true, true, false)
        val activity = PlayerUtil.scanForActivity(context)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        PlayerUtil.removeProgress(playUrl)
    }

    /**
     * Reverses goFullscreen: removes this from the decor view, then swaps the placeholder at
     * mPlaceholderIndex back for this view with its original layout params. If viewContainer is
     * null the view is only removed from the decor view.
     */
    fun quitFullscreen() {
        PlayerUtil.scanForActivity(context)?.window?.decorView?.let {
            (it as ViewGroup).removeView(this)
        }
        mMediaPlayer?.viewContainer?.let {
            it.removeViewAt(mPlaceholderIndex)
            it.addView(this, mPlaceholderIndex, mPlaceholderLayoutParams)
        }
        // Clearing the container prevents a second call from removing the restored view again.
        mMediaPlayer?.viewContainer = null
        mScreen = SCREEN_NORMAL
        mViewBinding.ivScreen.setImageResource(R.drawable.jz_enlarge)
        mViewBinding.flTop.visibility = View.INVISIBLE
        PlayerUtil.scanForActivity(context)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        PlayerUtil.showSystemUI(context)
    }

    /**
     * Records this view's index and layout params, then inserts a blank View with those params at
     * the same index so siblings in the old parent keep their places while this view covers the
     * window.
     */
    fun goFullscreen() {
        val vg = (parent as ViewGroup)
        mPlaceholderIndex = vg.indexOfChild(this)
        mPlaceholderLayoutParams = layoutParams
        vg.removeView(this)
        val placeholderView = View(context)
        vg.addView(placeholderView, mPlaceholderIndex, mPlaceholderLayoutParams)
        mMediaPlayer?.viewContainer = vg
        PlayerUtil.scanForActivity(context)?.window?.decorView?.let {
            (it as ViewGroup).addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        mScreen = SCREEN_FULLSCREEN
        mViewBinding.ivScreen.setImageResource(R.drawable.jz_shrink)
        mViewBinding.flTop.visibility = View.VISIBLE
        // Landscape is forced only when width is at least height, so 1920x1080 rotates while
        // 720x1280 keeps the current orientation.
        if (mMediaPlayer!!.currentVideoWidth >= mMediaPlayer!!.currentVideoHeight) {
            PlayerUtil.scanForActivity(context)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        PlayerUtil.hideSystemUI(context)
    }

    /**
     * Leaving fullscreen first puts the view back in its original parent before the player is
     * detached. Progress is saved only while playing or paused, since other states have no valid
     * position.
     */
    fun reset() {
        if (mScreen == SCREEN_FULLSCREEN) {
            quitFullscreen()
        }
        if (mCurrentState == STATE_PLAYING || mCurrentState == STATE_PAUSE) {
            PlayerUtil.saveProgress(playUrl, getCurrentPosition())
        }
        onStateIdle()
        mMediaPlayer?.detach()
        // Removes the player's texture view so a later loadVideo can add it again.
        mViewBinding.flContainer.removeAllViews()
        PlayerUtil.scanForActivity(context)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Buffer progress is shown as secondary progress on both bars, on the same percent scale as
     * the main progress.
     */
    fun setBufferProgress(bufferProgress: Int) {
        mViewBinding.pbProgress.secondaryProgress = bufferProgress
        mViewBinding.sbProgress.secondaryProgress = bufferProgress
    }

    /**
     * Restarts the timers stopped by onStartTrackingTouch, but only while playing; a paused seek
     * keeps the controls visible and the progress still.
     */
    fun onSeekComplete() {
        if (mCurrentState == STATE_PLAYING) {
            startDismissControlViewTimer()
            startProgressTimer()
        }
    }

    private fun getCurrentPosition(): Long {
        return mMediaPlayer?.getCurrentPosition() ?: 0
    }

    /**
     * Flags in order: cover, top bar, bottom bar, thin progress bar, loading spinner, play switch,
     * replay, retry. Fewer than eight arguments would throw on indexing.
     */
    private fun setViewsInvisible(vararg invisible: Boolean) {
        mViewBinding.ivCover.visibility = if (invisible[0]) View.INVISIBLE else View.VISIBLE
        mViewBinding.flTop.visibility = if (invisible[1]) View.INVISIBLE else View.VISIBLE
        mViewBinding.llBottom.visibility = if (invisible[2]) View.INVISIBLE else View.VISIBLE
        mViewBinding.pbProgress.visibility = if (invisible[3]) View.INVISIBLE else View.VISIBLE
        mViewBinding.pbLoading.visibility = if (invisible[4]) View.INVISIBLE else View.VISIBLE
        mViewBinding.ivSwitch.visibility = if (invisible[5]) View.INVISIBLE else View.VISIBLE
        mViewBinding.tvReplay.visibility = if (invisible[6]) View.INVISIBLE else View.VISIBLE
        mViewBinding.tvRetry.visibility = if (invisible[7]) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Leaves only the thin progress bar visible, the layout used while playing with controls
     * hidden.
     */
    private fun changeControlClear(){
        setViewsInvisible(true, true, true,
            false, true, true,
            true, true)
    }

    /**
     * Shows the bottom bar and play switch, with the top bar in fullscreen; pause selects the play
     * icon, since the button will resume.
     */
    private fun changeControlShow(pause: Boolean) {
        mViewBinding.ivSwitch.setImageResource(if (pause) R.drawable.jz_play_normal else R.drawable.jz_pause_normal)
        setViewsInvisible(true, mScreen == SCREEN_NORMAL, false,
            true, true, false,
            true, true)
    }

    /**
     * Cancels any running timer first, because a cancelled java.util.Timer cannot schedule again
     * and two live tasks would both update the bars.
     */
    private fun startProgressTimer() {
        cancelProgressTimer()
        mProgressTask = ProgressTask()
        mProgressTimer = Timer()
        mProgressTimer!!.schedule(mProgressTask, 0, 300)
    }

    /**
     * Cancels the timer and its task and nulls both so the start methods always build fresh ones;
     * safe to call when nothing is running.
     */
    internal fun cancelProgressTimer() {
        if (mProgressTimer != null) {
            mProgressTimer!!.cancel()
            mProgressTimer = null
        }
        if (mProgressTask != null) {
            mProgressTask!!.cancel()
            mProgressTask = null
        }
    }

    /**
     * One-shot task: fires once, 3000 ms after being armed, and starting again restarts the
     * countdown.
     */
    private fun startDismissControlViewTimer() {
        cancelDismissControlViewTimer()
        mDismissControlTask = DismissControlViewTask()
        mDismissControlTimer = Timer()
        mDismissControlTimer!!.schedule(mDismissControlTask, 3000)
    }

    internal fun cancelDismissControlViewTimer() {
        if (mDismissControlTimer != null) {
            mDismissControlTimer!!.cancel()
            mDismissControlTimer = null
        }
        if (mDismissControlTask != null) {
            mDismissControlTask!!.cancel()
            mDismissControlTask = null
        }
    }

    /**
     * Runs on the Timer thread every 300 ms; it checks the state there and posts the view updates
     * to the UI thread. Position 30000 and duration 120000 give progress 25, and a zero duration
     * gives 0.
     */
    inner class ProgressTask : TimerTask() {
        override fun run() {
            if (mCurrentState == STATE_PLAYING) {
                post {
                    val position = mMediaPlayer!!.getCurrentPosition()
                    val duration = mMediaPlayer!!.getDuration()
                    val progress = if (duration > 0) position * 100 / duration else 0L
                    mViewBinding.tvCurrent.text = PlayerUtil.stringForTime(position)
                    mViewBinding.pbProgress.progress = progress.toInt()
                    mViewBinding.sbProgress.progress = progress.toInt()
                }
            }
        }
    }

    /**
     * Posts to the UI thread because Timer tasks run on a background thread and views may only be
     * changed from the UI thread.
     */
    inner class DismissControlViewTask : TimerTask() {
        override fun run() {
            post {
                changeControlClear()
            }
        }
    }
}
