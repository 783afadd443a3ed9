/*
 * Provides the base for a video player engine that can draw into a TextureView or a SurfaceView,
 * keeps the attached PlayView and fullscreen container, and maps host lifecycle events onto the
 * abstract playback calls that subclasses implement. onPause records whether playback was running,
 * and onResume uses that record to decide whether to restart. onDestroy resets the view before the
 * engine is released.
 */
package com.talbelix.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import android.view.ViewGroup

abstract class AbsMediaPlayer(context: Context) : TextureView.SurfaceTextureListener, SurfaceHolder.Callback {

    /**
     * Bound to the main looper so that subclasses can post PlayView updates onto the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    var textureView: TextureView = TextureView(context)
    var surfaceView: SurfaceView = SurfaceView(context)
    var surfaceHolder: SurfaceHolder? = null
    var savedSurface: SurfaceTexture? = null
    var currentVideoWidth = 0
    var currentVideoHeight = 0
    var playView: PlayView? = null

    var viewContainer: ViewGroup? = null

    /**
     * Set only in onPause. onResume reads it so that a video the user had already paused is not
     * restarted.
     */
    private var mPlayingBeforePause = false

    /**
     * False between onPause and onResume. Subclasses check it so that a prepare which finishes
     * while in the background does not start playback.
     */
    var active = true

    fun onResume() {
        active = true
        if (playView?.playUrl != null && mPlayingBeforePause) {
            start()
        }
    }

    fun onPause() {
        active = false
        // Read before pause() is called, so the flag holds the state at the moment of pausing and
        // not the state pause() leaves behind.
        mPlayingBeforePause = isPlaying()
        if (playView?.playUrl != null && isPlaying()) {
            pause()
        }
    }

    fun onDestroy() {
        playView?.reset()
        release()
    }

    fun onBackPress(): Boolean {
        // A non-null container counts as being in fullscreen here. In that case the back press is
        // consumed by leaving fullscreen, and false lets the host handle it.
        if (playView != null && viewContainer != null) {
            playView?.quitFullscreen()
            return true
        }
        return false
    }

    abstract fun prepare()
    abstract fun start()
    abstract fun pause()
    abstract fun seekTo(time: Long)
    abstract fun release()
    abstract fun detach()

    abstract fun isPlaying(): Boolean
    abstract fun getCurrentPosition(): Long
    abstract fun getDuration(): Long
}
