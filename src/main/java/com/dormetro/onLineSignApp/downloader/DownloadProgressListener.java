package com.dormetro.onLineSignApp.downloader;

import android.view.View;

/**
 * Bytes received so far and the total (-1 if the server does not say), on the main thread.
 */
public interface DownloadProgressListener {

    void onProgressUpdate(String uri, View view, int current, int total);
}
