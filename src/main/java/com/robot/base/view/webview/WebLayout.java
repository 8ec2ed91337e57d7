/*
 * Gives AgentWeb a custom layout: the constructor inflates it once without a parent and finds its
 * WebView, and both getters return those cached objects.
 */
package com.robot.base.view.webview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.just.agentweb.IWebLayout;
import com.robot.base.R;

public class WebLayout  implements IWebLayout {
    private Activity mActivity;
    private View mView;
    private android.webkit.WebView mWebView = null;

    public WebLayout(Activity mActivity) {
        this.mActivity = mActivity;
        mView = LayoutInflater.from(mActivity).inflate(R.layout.fragment_twk_web, null);
        // findViewById returns null if the layout has no view with this id, and getWebView would
        // then return null.
        mWebView = mView.findViewById(R.id.webView);
    }

    @Override
    public ViewGroup getLayout() {
        // The cast requires the inflated root to be a ViewGroup.
        return (ViewGroup) mView;
    }

    @Override
    public android.webkit.WebView getWebView() {
        return mWebView;
    }
}
