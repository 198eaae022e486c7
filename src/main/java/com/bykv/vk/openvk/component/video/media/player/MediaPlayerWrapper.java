/*
 * Adapts android.media.MediaPlayer to the BasePlayer interface: each override forwards to the
 * single player created in the constructor, and some of them swallow errors and return 0 instead.
 * Player callbacks go through one PlayerListener that holds the wrapper only weakly and relays
 * each event to BasePlayer's notify methods. The wrapper owns the Surface given to setSurface and
 * the VideoDataSource built in setDataSource(VideoModel); the data source is closed on reset and
 * release, and the surface on release, on replacement and in finalize. release does its work once,
 * guarded by lock and the released flag, and both reset and release reinstall the listeners after
 * clearing state.
 */
package com.bykv.vk.openvk.component.video.media.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bykv.vk.openvk.component.video.api.ContextHolder;
import com.bykv.vk.openvk.component.video.api.PlaybackSpeed;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bykv.vk.openvk.component.video.media.source.VideoDataSource;
import com.bytedance.component.sdk.annotation.RequiresApi;

import java.io.FileDescriptor;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MediaPlayerWrapper extends com.bykv.vk.openvk.component.video.media.player.BasePlayer {
    /**
     * Guards player creation, release and setDisplay; because setDisplay checks released under
     * this lock, it cannot attach a display once release has finished.
     */
    private final Object lock = new Object();
    private final MediaPlayer mediaPlayer;
    private final PlayerListener listener;
    /**
     * Set only by release and never cleared, so reset does not make a released wrapper usable
     * again through this flag.
     */
    private volatile boolean released;
    /**
     * Surface most recently passed to setSurface; this wrapper releases it when it is replaced, on
     * release and in finalize.
     */
    private Surface surface;
    /**
     * Built by setDataSource(VideoModel); closeDataSource closes and clears it.
     */
    private VideoDataSource dataSource;

    /**
     * The listener is created after the player because setListeners registers it on that player. A
     * failure in setAudioStreamType is ignored, so construction still succeeds.
     */
    public MediaPlayerWrapper() {
        synchronized (this.lock) {
            this.mediaPlayer = new MediaPlayer();
        }
        attachSubtitleController(mediaPlayer);
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } catch (Throwable ignored) {
        }
        this.listener = new PlayerListener(this);
        setListeners();
    }

    // Before Android P, installs a SubtitleController with a Handler on the player through reflection.
    private void attachSubtitleController(MediaPlayer mediaPlayer) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return;
        }
        try {
            Class<?> mediaTimeProviderClass = Class.forName("android.media.MediaTimeProvider");
            Class<?> subtitleControllerClass = Class.forName("android.media.SubtitleController");
            Class<?> subtitleControllerAnchorClass = Class.forName("android.media.SubtitleController$Anchor");
            Class<?> subtitleControllerListenerClass = Class.forName("android.media.SubtitleController$Listener");
            Constructor<?> constructor = subtitleControllerClass.getConstructor(Context.class, mediaTimeProviderClass,
                    subtitleControllerListenerClass);
            // The time provider and listener arguments are passed as null.
            Object subtitleController = constructor.newInstance(ContextHolder.getContext(), null, null);
            // The controller's mHandler field gets a Handler built on the calling thread; the
            // no-argument Handler constructor throws when that thread has no Looper, and that
            // failure is caught below and ends the method before the anchor is set.
            Field mHandlerField = subtitleControllerClass.getDeclaredField("mHandler");
            mHandlerField.setAccessible(true);
            try {
                mHandlerField.set(subtitleController, new Handler());
            } catch (Throwable ignored) {
                return;
            } finally {
                // Runs in finally, so accessibility is turned off again even when the set fails.
                mHandlerField.setAccessible(false);
            }
            // setSubtitleAnchor is invoked with a null anchor; a failure in any lookup or call is
            // swallowed by the outer catch so construction continues.
            Method setSubtitleAnchorMethod = mediaPlayer.getClass().getMethod("setSubtitleAnchor",
                    subtitleControllerClass, subtitleControllerAnchorClass);
            setSubtitleAnchorMethod.invoke(mediaPlayer, subtitleController, null);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Errors are swallowed; if Surface.release throws, the field keeps its old reference because
     * the null assignment is skipped.
     */
    private void releaseSurface() {
        try {
            if (this.surface != null) {
                this.surface.release();
                this.surface = null;
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Acts only on API 23 and up, the level required by setDataSource(VideoModel); the field is
     * cleared even when close throws.
     */
    private void closeDataSource() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.dataSource != null) {
                try {
                    this.dataSource.close();
                } catch (Throwable ignored) {
                }
                this.dataSource = null;
            }
        }
    }

    /**
     * One PlayerListener instance serves all seven callback types; reset and release call this
     * again to re-register it after clearing state.
     */
    private void setListeners() {
        mediaPlayer.setOnPreparedListener(listener);
        mediaPlayer.setOnBufferingUpdateListener(listener);
        mediaPlayer.setOnCompletionListener(listener);
        mediaPlayer.setOnSeekCompleteListener(listener);
        mediaPlayer.setOnVideoSizeChangedListener(listener);
        mediaPlayer.setOnErrorListener(listener);
        mediaPlayer.setOnInfoListener(listener);
    }

    @Override
    public void setLooping(boolean isLooping) throws Throwable {
        mediaPlayer.setLooping(isLooping);
    }

    /**
     * Returns 0 instead of throwing, for example when MediaPlayer throws IllegalStateException
     * because the position cannot be read in its current state.
     */
    @Override
    public long getCurrentPosition() {
        try {
            return mediaPlayer.getCurrentPosition();
        } catch (Throwable e) {
            return 0;
        }
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer != null ? mediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer != null ? mediaPlayer.getVideoHeight() : 0;
    }

    @Override
    public void start() throws Throwable {
        mediaPlayer.start();
    }

    @Override
    public void prepareAsync() {
        if (mediaPlayer != null) {
            mediaPlayer.prepareAsync();
        }
    }

    /**
     * super.finalize runs first, then the owned surface is released; the MediaPlayer itself is not
     * released here.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        releaseSurface();
    }

    /**
     * Volume 0 on both channels mutes and 1 on both restores full volume; no earlier volume is
     * remembered, so unmuting always goes to 1.
     */
    @Override
    public void setMute(boolean isMute) throws Throwable {
        if (mediaPlayer == null) {
            return;
        }
        if (isMute) {
            mediaPlayer.setVolume(0, 0);
        } else {
            mediaPlayer.setVolume(1, 1);
        }
    }

    /**
     * Errors from MediaPlayer.reset are swallowed so the data source is still closed and state
     * reset; the surface is kept, unlike in release.
     */
    @Override
    public void reset() throws Throwable {
        try {
            mediaPlayer.reset();
        } catch (Throwable e) {
        }

        closeDataSource();
        resetState();
        setListeners();
    }

    /**
     * The released check under lock makes repeat calls do nothing. released is set only after
     * mediaPlayer.release returns, so if that call throws, the flag stays false and the cleanup
     * steps after it are skipped.
     */
    @Override
    public void release() throws Throwable {
        synchronized (this.lock) {
            if (!this.released) {
                mediaPlayer.release();
                this.released = true;
                releaseSurface();
                closeDataSource();
                resetState();
                setListeners();
            }
        }
    }

    @Override
    public void stop() throws Throwable {
        mediaPlayer.stop();
    }


    @Override
    public void pause() throws Throwable {
        mediaPlayer.pause();
    }

    @Override
    public long getDuration() {
        try {
            return mediaPlayer.getDuration();
        } catch (Throwable e) {
            return 0;
        }
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) throws Throwable {
        mediaPlayer.setScreenOnWhilePlaying(screenOn);
    }

    /**
     * Does nothing unless the wrapper is not released, the holder has a surface and the inherited
     * surfaceReady flag is true; errors from MediaPlayer.setDisplay are swallowed.
     */
    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) throws Throwable {
        synchronized (this.lock) {
            try {
                if (!this.released && surfaceHolder != null && surfaceHolder.getSurface() != null && this.surfaceReady) {
                    mediaPlayer.setDisplay(surfaceHolder);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Releases the currently owned surface before storing and attaching the new one; passing null
     * releases the current surface and detaches output from the player.
     */
    @Override
    public void setSurface(Surface surface) {
        this.releaseSurface();
        this.surface = surface;
        mediaPlayer.setSurface(surface);
    }

    /**
     * Reads the current PlaybackParams and changes only the speed, so other playback settings are
     * kept; the runtime check skips devices below API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void setPlaybackSpeed(PlaybackSpeed speed) throws Throwable {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PlaybackParams pb = mediaPlayer.getPlaybackParams().setSpeed(speed.getSpeed());
            mediaPlayer.setPlaybackParams(pb);
        }
    }

    @Override
    public void setDataSource(String path) throws Throwable {
        Uri uri = Uri.parse(path);
        String scheme = uri.getScheme();
        if (!TextUtils.isEmpty(scheme) && scheme.equalsIgnoreCase("file")) {
            mediaPlayer.setDataSource(uri.getPath());
        } else {
            mediaPlayer.setDataSource(path);
        }
    }

    @Override
    public void setDataSource(FileDescriptor fd) throws Throwable {
        mediaPlayer.setDataSource(fd);
    }

    /**
     * Wraps the model in a VideoDataSource kept in dataSource so reset and release can close it;
     * the model is passed to SourceTracker.track before the player receives the source.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public synchronized void setDataSource(VideoModel dataSource) {
        this.dataSource = VideoDataSource.create(ContextHolder.getContext(), dataSource);
        com.bykv.vk.openvk.component.video.media.source.track.SourceTracker.track(dataSource);
        mediaPlayer.setDataSource(this.dataSource);
    }

    /**
     * On API 26 and up the four MediaPlayer seek modes are passed through and any other value
     * falls back to the one-argument seekTo; older devices always use that form. The position is
     * narrowed to int, so values above Integer.MAX_VALUE lose their high bits.
     */
    @Override
    public void seekTo(long seekCurrent, int seekStrategy) throws Throwable {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            switch (seekStrategy) {
                case MediaPlayer.SEEK_PREVIOUS_SYNC:
                    mediaPlayer.seekTo((int) seekCurrent, MediaPlayer.SEEK_PREVIOUS_SYNC);
                    break;
                case MediaPlayer.SEEK_NEXT_SYNC:
                    mediaPlayer.seekTo((int) seekCurrent, MediaPlayer.SEEK_NEXT_SYNC);
                    break;
                case MediaPlayer.SEEK_CLOSEST_SYNC:
                    mediaPlayer.seekTo((int) seekCurrent, MediaPlayer.SEEK_CLOSEST_SYNC);
                    break;
                case MediaPlayer.SEEK_CLOSEST:
                    mediaPlayer.seekTo((int) seekCurrent, MediaPlayer.SEEK_CLOSEST);
                    break;
                default: {
                    mediaPlayer.seekTo((int) seekCurrent);
                    break;
                }
            }
        } else {
            mediaPlayer.seekTo((int) seekCurrent);
        }
    }

    /**
     * Holds the wrapper through a WeakReference so the player's callbacks do not keep it
     * reachable; once the wrapper is collected each callback does nothing, and any exception from
     * a notify method is swallowed.
     */
    private static class PlayerListener implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
                                                   MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener,
                                                   MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener {
        private final WeakReference<com.bykv.vk.openvk.component.video.media.player.BasePlayer> playerRef;

        public PlayerListener(MediaPlayerWrapper player) {
            this.playerRef = new WeakReference<com.bykv.vk.openvk.component.video.media.player.BasePlayer>(player);
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            try {
                com.bykv.vk.openvk.component.video.media.player.BasePlayer player = this.playerRef.get();
                if (player != null) {
                    player.notifyBufferingUpdate(percent);
                }
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            try {
                com.bykv.vk.openvk.component.video.media.player.BasePlayer player = this.playerRef.get();
                if (player != null) {
                    player.notifyCompletion();
                }
            } catch (Throwable ignored) {
            }
        }

        /**
         * Returns notifyError's result, or false when the wrapper is gone or notifyError throws;
         * with false, MediaPlayer goes on to call the completion listener.
         */
        @SuppressWarnings("NullableProblems")
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            try {
                com.bykv.vk.openvk.component.video.media.player.BasePlayer player = this.playerRef.get();
                if (player != null) {
                    return player.notifyError(what, extra);
                }
            } catch (Throwable ignored) {
            }
            return false;
        }

        /**
         * Returns notifyInfo's result, or false when the wrapper is gone or the call throws.
         */
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            try {
                com.bykv.vk.openvk.component.video.media.player.BasePlayer player = this.playerRef.get();
                if (player != null) {
                    return player.notifyInfo(what, extra);
                }
            } catch (Throwable ignored) {
            }

            return false;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            try {
                com.bykv.vk.openvk.component.video.media.player.BasePlayer player = this.playerRef.get();
                if (player != null) {
                    player.notifyPrepared();
                }
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void onSeekComplete(MediaPlayer mp) {
            try {
                com.bykv.vk.openvk.component.video.media.player.BasePlayer player = this.playerRef.get();
                if (player != null) {
                    player.notifySeekComplete();
                }
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            try {
                com.bykv.vk.openvk.component.video.media.player.BasePlayer player = this.playerRef.get();
                if (player != null) {
                    // Width and height are forwarded with the last two arguments fixed at 1 and 1.
                    player.notifyVideoSizeChanged(width, height, 1, 1);
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
