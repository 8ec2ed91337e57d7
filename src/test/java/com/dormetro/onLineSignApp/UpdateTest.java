/*
 * Checks the in-app update that MainActivity offers once the server from AppRule.reset reports
 * version 9.9.9. setUp sets that version and grants storage permissions, updateDialog starts
 * MainActivity and waits for its UpdateDialog, and each test taps 立即更新 and waits for the dialog to
 * close. The first test serves random bytes and expects them saved under the app's Downloads
 * folder, the progress bar full at their length and an install intent for an APK. The second
 * points the dialog at a file the server lacks and expects no saved file, the button row shown and
 * no screen started.
 */
package com.dormetro.onLineSignApp;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.dormetro.onLineSignApp.ui.MainActivity;
import com.dormetro.onLineSignApp.utils.UpdateDialog;
import com.robot.base.model.VersionUpdateBean;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import signapi.SignApiServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update dialog downloads the package and installs it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @After
    public void finishScreens() {
        AppRule.finishScreens();
    }

    private SignApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRule.reset();
        server.setVersion("9.9.9");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void downloadsWithProgressAndInstalls() throws Exception {
        // A fixed seed gives the same 300 000 bytes every run, so the saved file and the bar's max
        // and progress can be checked against one exact length.
        byte[] apk = new byte[300_000];
        new Random(7).nextBytes(apk);
        server.setApk(apk);
        Dialog dialog = updateDialog();
        assertTrue(AppRule.texts(dialog.getWindow().getDecorView()).contains("9.9.9"));
        Ui.click(dialog.getWindow().getDecorView(), "立即更新");
        // The file and bar checks below only hold once the download has ended, and the dialog
        // closing is the sign the test waits for.
        AppRule.waitFor(() -> !dialog.isShowing());
        assertArrayEquals(apk, Files.readAllBytes(download("apk.apk").toPath()));
        NumberProgressBar progress = dialog.findViewById(R.id.number_progress_bar_room);
        // Max and progress both equal the byte count, so the bar counts bytes and finished full.
        assertEquals(apk.length, progress.getMax());
        assertEquals(apk.length, progress.getProgress());
        Intent install = Ui.next();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void missingPackageReportsFailure() {
        UpdateDialog dialog = updateDialog();
        VersionUpdateBean missing = new VersionUpdateBean();
        missing.setVersion("9.9.9");
        // The server was never given missing.apk, so this download fails.
        missing.setUrl(server.filesUrl() + "files/missing.apk");
        dialog.setVersionInfo(missing);
        Ui.click(dialog.getWindow().getDecorView(), "立即更新");
        AppRule.waitFor(() -> !dialog.isShowing());
        assertFalse(download("missing.apk").exists());
        // After the failure the button row is visible again rather than the dialog staying closed
        // with nothing to press.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_btn).getVisibility());
        assertNull(Ui.next());
    }

    private static File download(String name) {
        // The folder the dialog is expected to save to: the app directory from GlApp plus the
        // standard downloads folder name, e.g. the app directory followed by /Download/apk.apk.
        return new File(GlApp.Companion.getMAppDir() + "/" + Environment.DIRECTORY_DOWNLOADS, name);
    }

    private static UpdateDialog updateDialog() {
        // setup() runs create, start and resume, but the dialog shows later, so the helper waits
        // until the latest shown dialog is an UpdateDialog.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        return (UpdateDialog) ShadowDialog.getLatestDialog();
    }
}
