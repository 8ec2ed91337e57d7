/*
 * Supplies the picture selector library with an image engine whose single-image, album cover and
 * grid load calls all pass the same context, view and URL to ImageLoaderUtils.display. One shared
 * instance is created on first request and reused after that. Pausing and resuming requests does
 * nothing.
 */
package com.dormetro.onLineSignApp.jpush;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.robot.base.utils.pic.ImageLoaderUtils;

/**
 * @describe：图片加载引擎
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    public static GlideEngine createGlideEngine() {
        if (null == instance) instance = new GlideEngine();
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        ImageLoaderUtils.display(context,imageView,url);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        ImageLoaderUtils.display(context,imageView,url);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        ImageLoaderUtils.display(context,imageView,url);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        ImageLoaderUtils.display(context,imageView,url);
    }

    @Override
    public void pauseRequests(Context context) {
    }

    @Override
    public void resumeRequests(Context context) {
    }
}
