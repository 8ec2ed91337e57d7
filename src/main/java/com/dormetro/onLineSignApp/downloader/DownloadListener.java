package com.dormetro.onLineSignApp.downloader;

import android.view.View;

/**
 * Download events, called on the main thread. The view argument is always null here.
 */
public interface DownloadListener {

    void onStarted(String uri, View view);

    void onFailed(String uri, FailReason failReason, View view);

    void onComplete(String uri, String filePath, View view);

    void onCancelled(String uri, View view);
}
