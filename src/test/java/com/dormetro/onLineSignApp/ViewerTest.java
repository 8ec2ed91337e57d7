package com.dormetro.onLineSignApp;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.dormetro.onLineSignApp.databinding.AppActivityImageBinding;
import com.dormetro.onLineSignApp.ui.ImageActivity;
import com.dormetro.onLineSignApp.ui.VideoActivity;
import com.robot.base.util.arouter.ARouterUtil;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import signapi.SignApiServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 15 and 16: the image viewer and the video player, opened from their routes. */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

    @After
    public void finishScreens() {
        AppRule.finishScreens();
    }

    private SignApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRule.reset();
    }

    @Test
    public void imageViewerShowsTheServersImage() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.setApk(png.toByteArray());
        Bundle extras = new Bundle();
        extras.putString("imagePath", server.filesUrl() + "files/apk.png");
        ARouterUtil.goToActivityWithBundle("/app/main/ImageActivity", extras);
        AppActivityImageBinding b = Ui.binding(Ui.open(ImageActivity.class));
        AppRule.waitFor(() -> b.ivImg.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void videoPlayerPlaysThePath() {
        String path = server.filesUrl() + "files/F1.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Bundle extras = new Bundle();
        extras.putString("videoPath", path);
        ARouterUtil.goToActivityWithBundle("/app/main/VideoActivity", extras);
        Ui.open(VideoActivity.class);
        assertEquals(1, players.size());
        assertEquals(DataSource.toDataSource(path), shadowOf(players.get(0)).getDataSource());
        AppRule.waitFor(() -> players.get(0).isPlaying());
    }
}
