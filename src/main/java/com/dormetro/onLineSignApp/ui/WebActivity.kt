/*
 * Shows a web page inside an activity. start packs the URL and title into intent extras, and
 * onCreate reads them back, puts the title in the header and has AgentWeb load the URL into the
 * web view container of a WebLayout. Extras that are absent become empty strings in the fields.
 */
package com.dormetro.onLineSignApp.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.robot.base.view.webview.WebLayout
import com.dormetro.onLineSignApp.R

class WebActivity : AppCompatActivity() {

    /**
     * Assigned once, at the end of onCreate; it is null before that.
     */
    private var agentWeb: AgentWeb? = null

    private var mUrl: String = ""
    private var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root: WebLayout =
            WebLayout(this)
        setContentView(root.getLayout())
        ImmersionBar.with(this).apply {
            transparentBar()//透明状态栏和导航栏
            fitsSystemWindows(false)//界面从状态栏开始
            statusBarDarkFont(true)//深色状态栏字体
        }.init()

        if (intent != null) {
            mUrl = intent.getStringExtra(EXTRA_URL) ?: ""
            title = intent.getStringExtra(EXTRA_TITLE) ?: ""
        }
        root.getLayout().findViewById<AppCompatTextView>(R.id.tv_title).text = title
        root.getLayout().findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // AgentWeb fills the container at match-parent size (-1, -1), shows its default progress
        // indicator and loads mUrl. The !! makes onCreate throw if WebLayout returns no web view.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                root.getWebView()!!,
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(mUrl)
    }

    private fun load(webView: WebView?, url: String) {
        webView?.loadUrl(url)
    }

    companion object {
        fun start(ctx: Context, url: String, title: String) {
            Log.d("WebService", "url-${url}")
            val intent = Intent(ctx, WebActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            // NEW_TASK lets callers pass a non-activity context, such as the application context,
            // without startActivity throwing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent)
        }

        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
    }
}
