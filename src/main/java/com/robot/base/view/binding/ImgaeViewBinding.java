/*
 * Static helpers that load images into an ImageView through the Glide-based ImageLoaderUtils,
 * keeping no state between calls. Avatars get a fixed URL prefix and circular display, and plain
 * pictures use the utility's default display. The local and resource variants build their own
 * RequestOptions with a placeholder, an error image, high priority and full disk caching, then
 * pass the request to the shared Glide manager.
 */
package com.robot.base.view.binding;

import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.robot.base.R;
import com.robot.base.util.AppUtils;
import com.robot.base.utils.pic.ImageLoaderUtils;

public class ImgaeViewBinding {

    

    public static void loadAvatar(ImageView im, String pic) {
        // pic is appended to a fixed prefix, so it must be a relative path; a null pic becomes the
        // text "null" in the URL.
        ImageLoaderUtils.displayCircle(AppUtils.getApp(), im, "https://cdn.example/" + pic);
    }

    public static void loadPic(ImageView im, String pic) {
        ImageLoaderUtils.display(AppUtils.getApp(), im, pic);
    }

    public static void loadLocalPic(ImageView im, String pic) {
        RequestOptions myOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_loading_placeholder)
                .error(R.mipmap.ic_gallery_img_empty)
                .priority(Priority.HIGH) // 优先级
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        ImageLoaderUtils.getGlideManager().load(pic).apply(myOptions).into(im);
    }

    public static void loadLocalPicAndDefault(ImageView im, String pic) {
        // Unlike loadLocalPic, fitCenter keeps the whole image visible, and the default avatar
        // shows both while loading and on failure.
        RequestOptions myOptions = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.ic_default_avatar)
                .error(R.drawable.ic_default_avatar)
                .priority(Priority.HIGH) // 优先级
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        ImageLoaderUtils.getGlideManager().load(pic).apply(myOptions).into(im);
    }

    public static void loadResPic(ImageView im, int res) {
        RequestOptions myOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_loading_placeholder)
                .error(R.mipmap.ic_gallery_img_empty)
                .priority(Priority.HIGH) // 优先级
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // res is a drawable resource id, loaded with the same options as loadLocalPic.
        ImageLoaderUtils.getGlideManager().load(res).apply(myOptions).into(im);
    }

}
