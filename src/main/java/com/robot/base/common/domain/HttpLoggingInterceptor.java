/*
 * An OkHttp interceptor that logs each call under the OkHttp tag at the level last set. NONE
 * passes requests straight through. BASIC logs the request line, then the response code with
 * elapsed milliseconds. BODY also logs request bodies that are not multipart, plus text or JSON
 * response bodies.
 */
package com.robot.base.common.domain;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * 网络请求日志：BASIC 打印方法、地址、返回码和耗时；BODY 再打印文本内容
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, BODY
    }

    private static final String TAG = "OkHttp";

    /**
     * Volatile, so a level set on another thread is seen by the next call; it is NONE until
     * setLevel is called.
     */
    private volatile Level level = Level.NONE;

    public void setLevel(Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read once into a local, so a concurrent setLevel cannot change the level partway through
        // one call.
        Level level = this.level;
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        boolean logBody = level == Level.BODY;

        Log.d(TAG, "--> " + request.method() + " " + request.url());
        RequestBody requestBody = request.body();
        // 文件上传的内容不打印
        if (logBody && requestBody != null && !(requestBody instanceof MultipartBody)) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Log.d(TAG, buffer.readUtf8());
        }

        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        Log.d(TAG, "<-- " + response.code() + " " + request.method() + " " + request.url() + " (" + tookMs + "ms)");
        MediaType type = response.body() != null ? response.body().contentType() : null;
        // 只打印文本内容，且不读走返回体（下载 APK 时不打印）
        if (logBody && type != null && ("text".equals(type.type()) || type.subtype().contains("json"))) {
            // peekBody copies at most 64 × 1024 = 65,536 bytes without consuming the body, so the
            // caller can still read the whole response.
            Log.d(TAG, response.peekBody(64 * 1024).string());
        }
        return response;
    }
}
