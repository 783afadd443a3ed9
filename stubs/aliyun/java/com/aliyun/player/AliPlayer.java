/*
 * Stands in for the Aliyun player SDK (com.aliyun.player, not served here): the player. It hands
 * the work on to android.media.MediaPlayer (under Robolectric its shadow), so prepare (async),
 * start, pause, seek, completion, errors, position and duration come from that player. While
 * playing, the position is reported every 500 ms through OnInfoListener as
 * InfoCode.CurrentPosition; buffering comes as InfoCode.BufferedPosition and the first drawn frame
 * through OnVideoRenderedListener. Listeners are called on the main thread. The SDK takes its calls
 * in any state; MediaPlayer allows each only in some, so a call is passed on only where MediaPlayer
 * allows it.
 */
package com.aliyun.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

public class AliPlayer implements IPlayer {

    // The SDK's state numbers, as given to OnStateChangedListener.
    private static final int IDLE = 0;
    private static final int INITIALIZED = 1;
    private static final int PREPARED = 2;
    private static final int STARTED = 3;
    private static final int PAUSED = 4;
    private static final int STOPPED = 5;
    private static final int COMPLETION = 6;
    private static final int ERROR = 7;

    private static final long POSITION_INTERVAL_MS = 500;

    private final MediaPlayer mPlayer = new MediaPlayer();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mState = IDLE;
    private boolean mReleased;
    private long mDuration;
    private String mUrl;
    private Surface mSurface;
    private SurfaceHolder mHolder;
    private ScaleMode mScaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private PlayerConfig mConfig = new PlayerConfig();

    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;
    private OnErrorListener mOnErrorListener;
    private OnInfoListener mOnInfoListener;
    private OnStateChangedListener mOnStateChangedListener;
    private OnSeekCompleteListener mOnSeekCompleteListener;
    private OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    private OnVideoRenderedListener mOnVideoRenderedListener;

    private final Runnable mPositionTick = new Runnable() {
        @Override
        public void run() {
            reportInfo(InfoCode.CurrentPosition, mPlayer.getCurrentPosition());
            mHandler.postDelayed(this, POSITION_INTERVAL_MS);
        }
    };

    AliPlayer() {
        mPlayer.setOnPreparedListener(mp -> {
            mDuration = mp.getDuration();
            changeState(PREPARED);
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared();
            }
        });
        mPlayer.setOnCompletionListener(mp -> {
            changeState(COMPLETION);
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion();
            }
        });
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            fail();
            // Handled here, so MediaPlayer does not call the completion listener as well.
            return true;
        });
        mPlayer.setOnSeekCompleteListener(mp -> {
            reportInfo(InfoCode.CurrentPosition, mp.getCurrentPosition());
            if (mOnSeekCompleteListener != null) {
                mOnSeekCompleteListener.onSeekComplete();
            }
        });
        mPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (mOnVideoSizeChangedListener != null) {
                mOnVideoSizeChangedListener.onVideoSizeChanged(width, height);
            }
        });
        mPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            if (mDuration > 0) {
                reportInfo(InfoCode.BufferedPosition, mDuration * percent / 100);
            }
        });
        mPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && mOnVideoRenderedListener != null) {
                mOnVideoRenderedListener.onVideoRendered(SystemClock.uptimeMillis(), mp.getCurrentPosition());
            }
            return false;
        });
    }

    public ScaleMode getScaleMode() {
        return mScaleMode;
    }

    /**
     * Only held: MediaPlayer draws the picture over the whole surface it is given, so the size of
     * that surface decides the fit.
     */
    public void setScaleMode(ScaleMode scaleMode) {
        mScaleMode = scaleMode;
    }

    public PlayerConfig getConfig() {
        return mConfig;
    }

    public void setConfig(PlayerConfig config) {
        mConfig = config;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mOnStateChangedListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListener = listener;
    }

    public void setOnVideoRenderedListener(OnVideoRenderedListener listener) {
        mOnVideoRenderedListener = listener;
    }

    public void setDataSource(UrlSource source) {
        mUrl = source.getUri();
    }

    /**
     * Prepares the last data source from the start, also after completion, stop or error. A source
     * MediaPlayer refuses is reported through the error listener, as the SDK does.
     */
    public void prepare() {
        if (mReleased) {
            return;
        }
        mHandler.removeCallbacks(mPositionTick);
        mPlayer.reset();
        mDuration = 0;
        try {
            mPlayer.setDataSource(mUrl);
            // MediaPlayer forgets its output on reset, so the surface is given again.
            if (mSurface != null) {
                mPlayer.setSurface(mSurface);
            } else if (mHolder != null) {
                mPlayer.setDisplay(mHolder);
            }
            mPlayer.prepareAsync();
            changeState(INITIALIZED);
        } catch (Exception e) {
            mHandler.post(() -> {
                if (!mReleased) {
                    fail();
                }
            });
        }
    }

    public void start() {
        if (mState == PREPARED || mState == STARTED || mState == PAUSED || mState == COMPLETION) {
            mPlayer.start();
            changeState(STARTED);
            mHandler.removeCallbacks(mPositionTick);
            mHandler.post(mPositionTick);
        }
    }

    public void pause() {
        if (mState == STARTED) {
            mPlayer.pause();
            changeState(PAUSED);
        }
    }

    public void stop() {
        if (mState == INITIALIZED) {
            // Still preparing: reset drops the pending prepare.
            mPlayer.reset();
            changeState(STOPPED);
        } else if (mState == PREPARED || mState == STARTED || mState == PAUSED || mState == COMPLETION) {
            mPlayer.stop();
            changeState(STOPPED);
        }
    }

    public void seekTo(long position) {
        if (mState == PREPARED || mState == STARTED || mState == PAUSED || mState == COMPLETION) {
            mPlayer.seekTo((int) position);
        }
    }

    public void release() {
        if (!mReleased) {
            mReleased = true;
            mHandler.removeCallbacksAndMessages(null);
            mPlayer.release();
            mState = IDLE;
        }
    }

    /**
     * Duration in ms as MediaPlayer gave it when prepared; 0 before that.
     */
    public long getDuration() {
        return mDuration;
    }

    public void setSurface(Surface surface) {
        if (mReleased) {
            return;
        }
        mSurface = surface;
        mHolder = null;
        mPlayer.setSurface(surface);
    }

    public void setDisplay(SurfaceHolder holder) {
        if (mReleased) {
            return;
        }
        mHolder = holder;
        mSurface = null;
        mPlayer.setDisplay(holder);
    }

    /**
     * MediaPlayer follows a surface's size itself, so there is nothing to do.
     */
    public void surfaceChanged() {
    }

    /**
     * Not passed on: MediaPlayer has no call that blanks a surface.
     */
    public void clearScreen() {
    }

    private void changeState(int state) {
        if (state != STARTED) {
            mHandler.removeCallbacks(mPositionTick);
        }
        if (mState != state) {
            mState = state;
            if (mOnStateChangedListener != null) {
                mOnStateChangedListener.onStateChanged(state);
            }
        }
    }

    private void fail() {
        changeState(ERROR);
        if (mOnErrorListener != null) {
            mOnErrorListener.onError(new ErrorInfo());
        }
    }

    private void reportInfo(InfoCode code, long value) {
        if (mOnInfoListener != null) {
            mOnInfoListener.onInfo(new InfoBean(code, value));
        }
    }
}
