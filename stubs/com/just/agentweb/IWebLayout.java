// Stand-in for the AgentWeb library (com.just.agentweb): a layout that brings its own WebView.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout {

    ViewGroup getLayout();

    WebView getWebView();
}
