/*
 * Plays one video by keeping a MediaPlayer that is driven from two sides. setDataPath creates the
 * player and prepares it asynchronously, and playback starts in the prepared callback. The surface
 * callbacks attach the player to the surface or detach it. destory releases the player and clears
 * the field, and pause acts only while the player is playing.
 */
package com.robot.base.view.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Plays one video file or URL with MediaPlayer. Playback starts once the source is prepared; the
 * picture is shown whenever the surface exists.
 */
public class VideoPlayerView extends SurfaceView implements SurfaceHolder.Callback {

    private MediaPlayer player;

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setDataPath(String path) {
        if (path == null) {
            return;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            // The prepared listener receives the player that finished preparing, so the method
            // reference starts that player.
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            // A bad path is only logged. The player field still holds the unprepared player.
            Log.e("VideoPlayerView", "cannot play " + path, e);
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void destory() {
        if (player != null) {
            player.release();
            // Clearing the field turns later pause, destory and surface callbacks into no-ops.
            player = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (player != null) {
            // Detaches the display when the surface goes away, so the player does not draw to a
            // destroyed surface.
            player.setDisplay(null);
        }
    }
}
