/*
 * Implements the player on AliPlayer. It turns AliPlayer listener events into PlayView state
 * calls, which are posted to the main thread. Once a TextureView SurfaceTexture or a SurfaceHolder
 * first becomes available, it binds that surface and calls prepare(). The prepared callback then
 * calls start() only while active. Position and state are cached from the listeners rather than
 * queried, and detach() clears both together with the surfaces and views so the instance can be
 * attached again.
 */
package com.talbelix.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.SurfaceHolder
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource

class AliMediaPlayer(context: Context) : AbsMediaPlayer(context) {

    private val mAliPlayer: AliPlayer
    /**
     * Updated only by InfoCode.CurrentPosition events, so it lags the engine slightly and reads 0
     * until the first event.
     */
    private var mCurrentPosition: Long = 0
    /**
     * Holds the last value passed to the state-changed listener. isPlaying compares against it.
     */
    private var mCurrentState: Int = 0
    private var mSurface: Surface? = null

    init {
        mAliPlayer = AliPlayerFactory.createAliPlayer(context)
        textureView.surfaceTextureListener = this
        surfaceView.holder.addCallback(this)
        mAliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
        mAliPlayer.setOnPreparedListener {
            handler.post {
                playView?.onStatePrepared()
            }
            // Runs on the listener's thread, outside the posted block, so the start is not delayed
            // behind UI work.
            if (active) {
                start()
            }
        }
        mAliPlayer.setOnCompletionListener {
            handler.post {
                playView?.onStateCompletion()
            }
        }
        mAliPlayer.setOnErrorListener {
            // Playback is stopped before the view is told, so the engine is no longer running when
            // onStateError reaches the UI.
            mAliPlayer.stop()
            handler.post {
                playView?.onStateError()
            }
        }
        mAliPlayer.setOnInfoListener {
            when (it.code) {
                InfoCode.CurrentPosition -> mCurrentPosition = it.extraValue
                InfoCode.BufferedPosition -> {
                    val duration = mAliPlayer.getDuration()
                    if (duration > 0) {
                        // Percentage of the duration that has been buffered. For example, 30000
                        // buffered over 120000 gives 25. The duration > 0 guard avoids dividing by
                        // zero before the duration is known.
                        val bufferProgress = it.extraValue * 100 / duration
                        handler.post {
                            playView?.setBufferProgress(bufferProgress.toInt())
                        }
                    }
                }
            }
        }
        mAliPlayer.setOnStateChangedListener {
            mCurrentState = it
        }
        mAliPlayer.setOnSeekCompleteListener {
            handler.post {
                playView?.onSeekComplete()
            }
        }
        mAliPlayer.setOnVideoSizeChangedListener { width, height ->
            currentVideoWidth = width
            currentVideoHeight = height
        }
        // Reads the config, edits it and writes it back, because changes to the returned copy are
        // only applied through the setter.
        val aliPlayerConfig = mAliPlayer.config
        aliPlayerConfig.mEnableLocalCache = false
        mAliPlayer.config = aliPlayerConfig
    }

    override fun prepare() {
        // Resets the size so that values from the previous source are not reported until the new
        // source sends a size-changed event.
        currentVideoWidth = 0
        currentVideoHeight = 0
        mAliPlayer.setDataSource(UrlSource().apply {
            uri = playView?.playUrl
        })
        mAliPlayer.prepare()
    }

    override fun start() {
        mAliPlayer.start()
        handler.post {
            playView?.onStatePlaying()
        }
    }

    override fun pause() {
        mAliPlayer.pause()
        handler.post {
            playView?.onStatePause()
        }
    }

    override fun isPlaying(): Boolean {
        // 3: player state "started"
        return mCurrentState == 3
    }

    override fun seekTo(time: Long) {
        mAliPlayer.seekTo(time)
    }

    override fun release() {
        mAliPlayer.release()
    }

    override fun getCurrentPosition(): Long {
        return mCurrentPosition
    }

    override fun getDuration(): Long {
        return mAliPlayer.duration
    }

    override fun detach() {
        // Stops the engine and unbinds the surface before the surfaces are released, then resets
        // the cached state so that a later attach starts from a clean state.
        mAliPlayer.stop()
        mAliPlayer.setSurface(null)
        mAliPlayer.clearScreen()
        mSurface?.release()
        mSurface = null
        savedSurface?.release()
        savedSurface = null
        surfaceHolder?.surface?.release()
        surfaceHolder = null
        mCurrentState = 0
        mCurrentPosition = 0
        playView = null
        viewContainer = null
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // The first texture binds the engine and begins preparing. After that, the saved texture
        // is put back onto the TextureView so playback continues on the same buffer without
        // preparing again.
        if (savedSurface == null) {
            savedSurface = surface
            mSurface = Surface(savedSurface)
            mAliPlayer.setSurface(mSurface)
            prepare()
        } else {
            textureView.setSurfaceTexture(savedSurface!!)
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        mAliPlayer.surfaceChanged()
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning false keeps the SurfaceTexture alive after the view goes away, which is what
        // lets savedSurface be reattached later.
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // The display is rebound on every creation, but prepare() runs only for the first holder,
        // so recreating the SurfaceView does not restart the source.
        mAliPlayer.setDisplay(holder)
        if (surfaceHolder == null) {
            surfaceHolder = holder
            prepare()
        } else {
            surfaceHolder = holder
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        mAliPlayer.surfaceChanged()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {

    }

}
