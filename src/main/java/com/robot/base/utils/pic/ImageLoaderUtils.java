package com.robot.base.utils.pic;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.robot.base.util.AppUtils;

/**
 * Glide entry points for the app's images.
 */
public class ImageLoaderUtils {

    public static void display(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayCircle(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Bound to the Application, so loads are not tied to one screen's lifecycle.
     */
    public static RequestManager getGlideManager() {
        return Glide.with(AppUtils.getApp());
    }
}
