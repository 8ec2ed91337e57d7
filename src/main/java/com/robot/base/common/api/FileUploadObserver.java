/*
 * Upload observer that routes RxJava events to upload callbacks. onNext reports success and
 * onError reports failure. onProgressChange turns byte counts into a percentage for onProgress.
 */
package com.robot.base.common.api;

import io.reactivex.observers.DefaultObserver;

/**
 * 功能描述：上传文件请求结果监听
 */
public abstract class FileUploadObserver<T> extends DefaultObserver<T> {

    /**
     * 上传成功
     **/
    public abstract void onUpLoadSuccess(T responseBody);

    /**
     * 上传失败
     **/
    public abstract void onUpLoadFail(Throwable throwable);

    /**
     * 上传进度
     *
     * @param progress 当前的进度0~100
     */
    public abstract void onProgress(int progress);

    @Override
    public void onNext(T t) {
        //请求成功
        onUpLoadSuccess(t);
    }

    @Override
    public void onError(Throwable throwable) {
        //请求时异常
        onUpLoadFail(throwable);
    }

    @Override
    public void onComplete() {

    }

    /**
     * 负责计算当前的上传进度
     * Progress
     *
     * @param currentBytes 已经上传的字节大小
     * @param contentLength    这个文件总大小
     */
    public void onProgressChange(long currentBytes, long contentLength) {
        // Multiplying before dividing keeps precision: 512 of 2048 bytes gives 51200 / 2048 = 25.
        // A zero contentLength throws ArithmeticException.
        onProgress((int) (currentBytes * 100 / contentLength));
    }

}
