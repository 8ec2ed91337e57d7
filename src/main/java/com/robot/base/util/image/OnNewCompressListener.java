/*
 * Callbacks of one compression run: a start, then a success or an error for each source.
 */
package com.robot.base.util.image;

import java.io.File;

/**
 * Luban 压缩回调，每个源各回调一次（主线程）
 */
public interface OnNewCompressListener {

    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
