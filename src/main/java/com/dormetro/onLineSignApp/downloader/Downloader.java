/*
 * Downloads one URL per call into the folder set by init. Each addDownload starts its own thread,
 * which streams the response body into a file named after the URL's last path segment. Every
 * listener call is posted to a Handler on the main looper. The single instance holds the folder,
 * so init must run before addDownload for files to land there.
 */
package com.dormetro.onLineSignApp.downloader;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.robot.base.common.api.GlBaseApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into the folder given to init, on a worker thread, through the API's OkHttp
 * client (which trusts the server's certificate). Listeners are called on the main thread.
 */
public class Downloader {

    private static final Downloader INSTANCE = new Downloader();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String dir;

    public static Downloader getInstance() {
        return INSTANCE;
    }

    public void init(String dir) {
        this.dir = dir;
    }

    /**
     * Both listeners are called from posted runnables outside the try, so neither may be null.
     */
    public void addDownload(String url, DownloadListener listener, DownloadProgressListener progressListener) {
        // Posted before the thread starts, so on the main looper onStarted comes before the
        // progress calls and the final onComplete or onFailed.
        mainHandler.post(() -> listener.onStarted(url, null));
        new Thread(() -> {
            try {
                // From here on, any exception, including a non-success status turned into an
                // IOException, is caught and reported through onFailed instead of being thrown.
                File file = new File(dir, Uri.parse(url).getLastPathSegment());
                file.getParentFile().mkdirs();
                Request request = new Request.Builder().url(url).build();
                try (Response response = GlBaseApi.getOkhttpInstance().newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    ResponseBody body = response.body();
                    int total = (int) body.contentLength();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int current = 0;
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            current += read;
                            // The running count is copied into an effectively final local for the
                            // lambda. Each read posts one update: a 20000-byte body read in full
                            // 8192-byte chunks reports 8192, 16384 and 20000.
                            int done = current;
                            mainHandler.post(() -> progressListener.onProgressUpdate(url, null, done, total));
                        }
                    }
                }
                // Posted only after both try-with-resources blocks have closed the file and the
                // response, so the path points at a fully written file.
                mainHandler.post(() -> listener.onComplete(url, file.getAbsolutePath(), null));
            } catch (Exception e) {
                mainHandler.post(() -> listener.onFailed(url, new FailReason(e), null));
            }
        }).start();
    }
}
