/*
 * Drives the order detail screen for order 1007 on a 3000dp-tall screen, so both the sign-photo
 * and sign-video lists can lay out their first rows. A PNG is picked into the first photo slot and
 * tapping it must open ImageActivity showing a bitmap; then a video is picked into the first video
 * slot and tapping it must start VideoActivity with a videoPath under the server's files URL.
 * setUp resets the server, stores a login for the seed driver and grants camera and storage
 * permissions. Robolectric's MediaPlayer shadow is given the clip's details so the player it
 * creates can start.
 */
package com.dormetro.onLineSignApp;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormetro.onLineSignApp.databinding.AppActivityImageBinding;
import com.dormetro.onLineSignApp.ui.ImageActivity;
import com.dormetro.onLineSignApp.ui.LogisticsDetailActivity;
import com.dormetro.onLineSignApp.ui.VideoActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static com.dormetro.onLineSignApp.Ui.pickFor;
import static com.dormetro.onLineSignApp.Ui.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The image viewer and the video player, opened from the order detail's sign photo and video rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class ViewerTest {

    @After
    public void finishScreens() {
        AppRule.finishScreens();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The token the server issues for PHONE is the one logIn stores, so the app and the server
        // share the same session.
        Ui.logIn(AppRule.reset().newToken(Ui.PHONE));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    @Test
    public void uploadedSignPhotoAndVideoOpenTheViewerAndPlayer() throws Exception {
        Intent intent = new Intent(app, LogisticsDetailActivity.class).putExtra("order_id", "1007");
        View screen = Robolectric.buildActivity(LogisticsDetailActivity.class, intent).setup().get().getWindow().getDecorView();
        RecyclerView photos = screen.findViewById(R.id.imgListSign);
        RecyclerView videos = screen.findViewById(R.id.videoListSign);
        // findViewHolderForAdapterPosition is null until a row is laid out, so this waits for the
        // first row of both lists.
        settle(() -> photos.findViewHolderForAdapterPosition(0) != null && videos.findViewHolderForAdapterPosition(0) != null);

        // pickFor answers the album picker with this PNG; the next settle waits until the row
        // shows it in its img view.
        pickFor(photos.findViewHolderForAdapterPosition(0).itemView, Ui.image("receipt.png"));
        settle(() -> photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img).isShown());
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img).performClick();
        // Ui.open fails unless the next started screen is ImageActivity, then builds that screen
        // from the same intent; its binding gives access to ivImg.
        AppActivityImageBinding b = Ui.binding(Ui.open(ImageActivity.class));
        // A BitmapDrawable in ivImg shows the picked PNG was decoded and set in the viewer.
        AppRule.waitFor(() -> b.ivImg.getDrawable() instanceof BitmapDrawable);

        pickFor(videos.findViewHolderForAdapterPosition(0).itemView, Ui.video("sign.mp4"));
        settle(() -> videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_video).isShown());
        videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_video).performClick();
        Intent play = Ui.next();
        String path = play.getStringExtra("videoPath");
        // The player is given the uploaded copy's URL under the server's files path, not the local
        // file path.
        assertTrue(path, path.startsWith(AppRule.server().filesUrl() + "files/"));
        // The shadow has no info for a source that was never registered; 5000 ms duration and 0 ms
        // preparation delay let the player prepare and start at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created from here on is collected, so the test can check that
        // VideoActivity creates exactly one and gives it this path.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Robolectric.buildActivity(VideoActivity.class, play).setup();
        assertEquals(1, players.size());
        assertEquals(DataSource.toDataSource(path), shadowOf(players.get(0)).getDataSource());
        // isPlaying only turns true once the player is prepared and started, so this waits for
        // playback to begin.
        AppRule.waitFor(() -> players.get(0).isPlaying());
    }
}
