// Stand-in for the AgentWeb library (com.just.agentweb): the builder chain loads the URL in a WebView
// with JavaScript on, links staying inside it. A parent that is itself a WebView is used as the
// WebView; any other parent gets a new WebView added with the given layout params.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {

    private AgentWeb() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private WebView webView;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            if (parent instanceof WebView) {
                webView = (WebView) parent;
            } else {
                webView = new WebView(activity);
                parent.addView(webView, layoutParams);
            }
            return this;
        }

        /** The stand-in draws no progress indicator. */
        public Builder useDefaultIndicator() {
            return this;
        }

        public Builder createAgentWeb() {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            return this;
        }

        public Builder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            webView.loadUrl(url);
            return new AgentWeb();
        }
    }
}
