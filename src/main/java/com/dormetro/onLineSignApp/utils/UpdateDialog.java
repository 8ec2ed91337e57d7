/*
 * Shows an update prompt for the version held in a VersionUpdateBean, then downloads and installs
 * the new package when the user confirms. Confirming first asks for the storage permission group;
 * only a grant starts download, which hands the bean's URL to the Downloader singleton with two
 * listeners. The listeners swap the dialog between its prompt layout and its progress layout and
 * dismiss it when the download ends. setVersionInfo and onCreate may run in either order, because
 * both call setUI and setUI skips any view not yet inflated.
 */
package com.dormetro.onLineSignApp.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.robot.base.model.VersionUpdateBean;
import com.dormetro.onLineSignApp.GlApp;
import com.dormetro.onLineSignApp.R;
import com.dormetro.onLineSignApp.downloader.DownloadListener;
import com.dormetro.onLineSignApp.downloader.DownloadProgressListener;
import com.dormetro.onLineSignApp.downloader.Downloader;
import com.dormetro.onLineSignApp.downloader.FailReason;

import java.io.File;

public class UpdateDialog extends Dialog {

    private TextView contentView;
    private TextView versionView;
    private TextView cancelView;
    private TextView confirmView;
    private View contentLayout;
    private View btnView;

    private View progressParLayout;
    private NumberProgressBar progressPar;

    private VersionUpdateBean bean;

    /**
     * Uses the BottomDialog theme; the views stay null until onCreate inflates the layout.
     */
    public UpdateDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    /**
     * Stores the bean and fills whatever views already exist, returning this so the call can be
     * chained onto the constructor.
     */
    public UpdateDialog setVersionInfo(VersionUpdateBean bean) {
        this.bean = bean;
        setUI();
        return this;
    }


    /**
     * Does nothing without a bean, and null-checks each view so it works before initView has run.
     */
    private void setUI() {
        if (bean == null) {
            return;
        }
        if (versionView != null) {
            versionView.setText(bean.getVersion());
        }
        if (contentView != null) {
            contentView.setText("您有新版本需要更新!");
        }
        if (cancelView != null) {
            cancelView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates the layout, wires the views, then points the Downloader at the Downloads folder
     * inside the app directory from GlApp before any download can start.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        setCanceledOnTouchOutside(false);
        initView();
        // 下载模块初始化
        Downloader.getInstance().init(GlApp.Companion.getMAppDir() + File.separator + Environment.DIRECTORY_DOWNLOADS);
    }

    private void initView() {
        btnView = findViewById(R.id.ll_btn);
        contentView = findViewById(R.id.tv_content);
        versionView = findViewById(R.id.tv_version);

        progressPar = findViewById(R.id.number_progress_bar_room);
        // The bar shows only its fill, without a percentage label.
        progressPar.setProgressTextVisibility(NumberProgressBar.ProgressTextVisibility.Invisible);
        progressParLayout = findViewById(R.id.ll_version_progress);
        contentLayout = findViewById(R.id.ll_version_content);

        cancelView = findViewById(R.id.cancel);
        confirmView = findViewById(R.id.confirm);
        cancelView.setOnClickListener(v -> {
            dismiss();
        });
        confirmView.setOnClickListener(v -> {
            // A grant starts the download; a denial shows a toast and leaves the dialog open so
            // the user can try again.
            PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    download();
                }
                @Override
                public void onDenied() {
                    ToastUtils.showShort("没有权限!");
                }
            }).request();

        });
        //设置宽度全屏
        WindowManager.LayoutParams params;
        Window window = getWindow();
        params = window.getAttributes();
        // Stretches the dialog to the full screen width, since the theme alone does not set it.
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);

        // Back and outside taps cannot close it, so it closes only through the cancel button or a
        // download callback.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        //设置弹窗展示的位置
        getWindow().setGravity(Gravity.CENTER);
        //设置弹窗展示的动画效果
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // Reapplies the bean in case setVersionInfo was called before the views were found.
        setUI();
    }

    final void download() {

        // onStarted hides the prompt and buttons and shows the progress bar, so confirm cannot be
        // pressed twice during a download.
        DownloadListener listener = new DownloadListener() {
            @Override
            public void onStarted(String uri, View view) {
                progressParLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                btnView.setVisibility(View.GONE);
                Log.d("Downloader", "started---" + uri);
            }

            @Override
            public void onFailed(String failUri, FailReason failReason, View view) {
                dismiss();
                progressParLayout.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                btnView.setVisibility(View.VISIBLE);
                Log.d("Downloader", "onFailed---" + failUri + "," + failReason.getCause().getMessage());
            }

            @Override
            public void onComplete(String completeUri, String file, View view) {
                dismiss();
                // Hands the downloaded file path to the system installer after the dialog closes.
                AppUtils.installApp(file);
                progressParLayout.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                btnView.setVisibility(View.VISIBLE);
                Log.d("Downloader", "onComplete---" + file);
            }

            @Override
            public void onCancelled(String cancelUri, View view) {
                dismiss();
                Log.d("onCancelled", "started---" + cancelUri);
            }
        };

        // 下载进度监听器
        DownloadProgressListener progressListener = new DownloadProgressListener() {
            @Override
            public void onProgressUpdate(String progressUri, View view, int current, int total) {
                // The max is reset on every update, so the bar tracks current/total directly; 512
                // of 2048 bytes fills a quarter.
                progressPar.setMax(total);
                progressPar.setProgress(current);
                Log.d("Downloader", "onProgressUpdate---current-" + current + "," + "total-" + total);
            }
        };

        // The URL comes from the bean passed to setVersionInfo.
        String mUrl = bean.getUrl();

        Downloader.getInstance().addDownload(mUrl, listener, progressListener);
    }
}
