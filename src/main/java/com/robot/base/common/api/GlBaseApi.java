/*
 * Builds the Retrofit instances used by the API interfaces. Both getRetrofit overloads take the
 * base URL from the sign.api.url system property, falling back to API_SERVER_URL, and use
 * FastJsonConverterFactory with RxJava2 call adapters. The default client trusts only a bundled
 * certificate, attaches auth and device headers, and serves cached responses when offline. The
 * timed overload builds a simpler client with millisecond timeouts and none of that TLS or header
 * setup.
 */
package com.robot.base.common.api;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.robot.base.common.domain.HttpLoggingInterceptor;
import com.robot.base.configs.PrefsManager;
import com.robot.base.util.AppUtils;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class GlBaseApi {

    public static final String API_SERVER_URL_DEV = "https://www.api-host.example/";

    public static final String PIC_BASE_URL_DEV = "https://media-bucket.oss-accelerate.example/";
    public static final String API_SERVER_URL = "https://www.api-host.example/";

    public static final String PIC_BASE_URL = "https://media-bucket.oss-accelerate.example/";
    public static final String PIC_BASE_URL_REG = "https://media-bucket.oss-cn-hangzhou.example/";
    public static final String PIC_BASE_URL_FORMAL = "https://media-bucket.oss-cn-hangzhou.example/";

    public static final String PIC_BASE_URL_360 = "https://media-bucket.oss-cn-hangzhou.example/";

    /**
     * Seconds, applied to the read, connect and write timeouts of the certificate-based client.
     */
    private static final int DEFAULT_TIMEOUT = 20;

    /**
     * 设置公共参数
     *
     * @return
     */
    public static Retrofit getRetrofit() {
        // Building that client throws checked exceptions from asset reading, the keystore and TLS
        // setup, so any failure is rethrown unchecked here.
        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("sign.api.url", API_SERVER_URL))
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(getOkhttpInstance())
                    .build();

            return retrofit;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


    }

    /**
     * maxTimes is in milliseconds, for example 5000 gives five-second read and connect timeouts.
     * The write timeout keeps OkHttp's default.
     */
    public static Retrofit getRetrofit(long maxTimes) {


            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("sign.api.url", API_SERVER_URL))
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(getOkhttpInstance(maxTimes))
                    .build();

            return retrofit;
    }

    /**
     * 设置日志专用okhttp
     */
    public static OkHttpClient getOkhttpInstance(long maxTimes) {
        //日志显示级别
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
        //新建log拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(level);
        //Stetho网络数据查看
        StethoInterceptor stethoInterceptor = new StethoInterceptor();

        // 10 MiB response cache (1024 * 1024 * 10 = 10485760 bytes) in the app's cache directory.
        Cache cache = new Cache(AppUtils.getApp().getCacheDir(), 1024 * 1024 * 10); //缓存

        OkHttpClient configOkhttp = new OkHttpClient()
                .newBuilder()
                .readTimeout(maxTimes, TimeUnit.MILLISECONDS)
                .connectTimeout(maxTimes, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(stethoInterceptor)
                .cache(cache)
                .build();
        return configOkhttp;
    }


    /**
     * 设置日志专用okhttp
     */
    public static OkHttpClient getOkhttpInstance() throws Exception {

        // The assets are reached through the current top activity. The PEM stream is parsed as a
        // single X.509 certificate.
        final InputStream inputStream = ActivityUtils.getTopActivity().getAssets()
                .open("dormetro.pem"); // 得到证书的输入流
        final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType()); // 内存中保存证书
        // load(null, null) initializes an empty keystore so the certificate entry can be stored.
        keyStore.load(null, null);
        final CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509"); // 证书工厂
        final X509Certificate certificate = (X509Certificate) certificateFactory.generateCertificate(inputStream);
        // This keystore holds only this one certificate, so server chains must validate against it
        // rather than the system CAs.
        keyStore.setCertificateEntry("server", certificate);
        final TrustManagerFactory trustManagerFactory = TrustManagerFactory
                .getInstance(TrustManagerFactory.getDefaultAlgorithm()); // 信任证书工厂
        trustManagerFactory.init(keyStore);
        // Create an SSLContext that uses the TrustManager
        SSLContext sslContext = SSLContext.getInstance("TLS"); // 用TLS安全协议
        // No key managers are given, so no client certificate is presented. A null SecureRandom
        // selects the default source.
        sslContext.init(null, trustManagerFactory.getTrustManagers(), null);

        //日志显示级别
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        //新建log拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(level);

        //Stetho网络数据查看
        StethoInterceptor stethoInterceptor = new StethoInterceptor();


        Cache cache = new Cache(AppUtils.getApp().getCacheDir(), 1024 * 1024 * 10); //缓存

        OkHttpClient.Builder builder = new OkHttpClient()
                .newBuilder();
        // Application interceptors run in the order they are added, so the logger sees each
        // request before the header interceptor below modifies it.
        builder.addInterceptor(loggingInterceptor);
        // The cache-forcing interceptor runs before the offline check, so that check proceeds with
        // the only-if-cached request.
        OkHttpClient configOkhttp = builder
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addNetworkInterceptor(stethoInterceptor)
                .sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagerFactory.getTrustManagers()[0])
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        // Delegates to the platform default verifier, so the hostname is still
                        // matched against the certificate.
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                })
                //添加拦截器 网络不可用的时候 强制使用缓存
                .addInterceptor(chain -> {

                    Request request = chain.request();
                    //判断网络
                    boolean netConnected = NetworkUtils.isAvailable();
                    // Offline requests are marked only-if-cached and accept entries up to seven
                    // days stale (60 * 60 * 24 * 7 = 604800 s).
                    if (!netConnected) {
                        //网络断开强制使用缓存
                        CacheControl cacheControl = new CacheControl.Builder()
                                .onlyIfCached()
                                .maxStale(60 * 60 * 24 * 7, TimeUnit.SECONDS)
                                .build();
                        request = request.newBuilder()
                                .cacheControl(cacheControl)
                                .build();
                    }

                    return chain.proceed(request);


                })
                .addInterceptor(chain -> {
                    if (!NetworkUtils.isAvailable()) {
                        // 网络断开时只有缓存能应答，缓存里没有才报网络错误
                        Response response = chain.proceed(chain.request());
                        // OkHttp answers an unsatisfiable only-if-cached request with a synthetic
                        // 504 and no cacheResponse, so this test separates a real cache hit from a
                        // miss.
                        if (response.cacheResponse() != null) {
                            return response;
                        }
                        // Closes the unused response so its body is released before the exception
                        // is thrown.
                        response.close();
                        throw new AppNetErrorException();
                    } else {
                        return chain.proceed(chain.request());
                    }
                })
                .addInterceptor(chain -> {

                        // The token is read on every request, so a new login takes effect without
                        // rebuilding the client.
                        Request request1 = chain.request();
                        String tokenId = "";
                        if (!TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getAccessToken())) {
                            tokenId = PrefsManager.getUserLoginInfo().getAccessToken();
                        }

                        Request.Builder builder1 = request1.newBuilder();

                        // An empty token sends no Access-Token header at all, rather than an empty
                        // value.
                        if (!TextUtils.isEmpty(tokenId)) {
                            builder1.addHeader("Access-Token", tokenId);
                        }

                        // Device model and SDK version code go on every request, for example
                        // Device-Version: 29.
                        builder1.addHeader("Device-Type", DeviceUtils.getModel());
                        builder1.addHeader("Device-Version", DeviceUtils.getSDKVersionCode()+"");
                        // Logs only whether a token exists, masking its value as ***.
                        Log.d("HeadParams-----", "Access-Token:" + (TextUtils.isEmpty(tokenId) ? "" : "***"));

                        // Reapplies the original method and body, so the added headers are the
                        // only change to the request.
                        Request build = builder1.method(request1.method(), request1.body()).build();
                        return chain.proceed(build);


                }).cache(cache)
                .build();
        return configOkhttp;
    }

}
