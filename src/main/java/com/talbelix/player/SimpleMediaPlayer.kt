/*
 * Wraps an Android MediaPlayer behind AbsMediaPlayer and renders to either the TextureView or the
 * SurfaceView from the base class. The first surface to become available calls prepare(), which
 * loads playView's URL asynchronously. The prepared listener starts playback only while active is
 * set. Player events are posted through handler to playView. detach() stops output and drops the
 * surfaces, holder, view and container, while release() frees the player itself.
 */
package com.talbelix.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder

class SimpleMediaPlayer : AbsMediaPlayer {
    private val mPlayer: MediaPlayer
    private var mSurface: Surface? = null

    constructor(context: Context) : super(context) {
        mPlayer = MediaPlayer()
        textureView.surfaceTextureListener = this
        surfaceView.holder.addCallback(this)
        mPlayer.setOnPreparedListener(MediaPlayer.OnPreparedListener {
            handler.post { playView?.onStatePrepared() }
            if (active) {
                start()
            }
        })
        mPlayer.setOnCompletionListener(MediaPlayer.OnCompletionListener { handler.post { playView?.onStateCompletion() } })
        mPlayer.setOnErrorListener { mp, what, extra ->
            mPlayer.reset()
            handler.post {
                playView?.onStateError()
            }
            true
        }
        mPlayer.setOnInfoListener(MediaPlayer.OnInfoListener { mp, what, extra -> true })
        mPlayer.setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener { mp, percent -> Log.e("simplePlayer", "buffer $percent") })
        mPlayer.setOnSeekCompleteListener { handler.post { playView?.onSeekComplete() } }
    }

    override fun prepare() {
        mPlayer.setDataSource(playView?.playUrl)
        mPlayer.prepareAsync()
    }

    override fun start() {
        mPlayer.start()
        handler.post { playView?.onStatePlaying() }
    }

    override fun pause() {
        mPlayer.pause()
        handler.post { playView?.onStatePause() }
    }

    override fun isPlaying(): Boolean {
        return mPlayer.isPlaying()
    }

    override fun seekTo(time: Long) {
        // The millisecond position is narrowed to Int, so values beyond Int range wrap.
        mPlayer.seekTo(time.toInt())
    }

    override fun release() {
        mPlayer.release()
    }

    override fun getCurrentPosition(): Long =
        mPlayer.currentPosition.toLong()
    override fun getDuration(): Long =
        mPlayer.duration.toLong()

    override fun detach() {
        mPlayer.stop()
        mPlayer.setSurface(null)
        mSurface?.release()
        mSurface = null
        if (null != savedSurface) {
            savedSurface!!.release()
            savedSurface = null
        }
        if (null != surfaceHolder) {
            val surface = surfaceHolder!!.surface
            if (null != surface) {
                surface.release()
            }
            surfaceHolder = null
        }
        playView = null
        viewContainer = null
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // For the first texture, a Surface is created, attached and prepared. Any later texture is
        // replaced with the saved one, so playback keeps its existing output.
        if (savedSurface == null) {
            savedSurface = surface
            mSurface = Surface(savedSurface)
            mPlayer.setSurface(mSurface)
            prepare()
        } else {
            textureView.setSurfaceTexture(savedSurface!!)
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning false keeps the SurfaceTexture alive after the view goes away, so
        // onSurfaceTextureAvailable can restore it.
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    override fun surfaceCreated(holder: SurfaceHolder) {
        mPlayer.setDisplay(holder)
        // Only the first holder triggers prepare(). Later holders just rebind the display set
        // above.
        if (surfaceHolder == null) {
            surfaceHolder = holder
            prepare()
        } else {
            surfaceHolder = holder
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
    override fun surfaceDestroyed(holder: SurfaceHolder) {}
}
