/*
 * Shows a web page inside a WebView and toggles a progress view while pages load. Load errors are
 * reported to the user as a message. The WebViewClient's page-start and page-finish callbacks call
 * this activity's showLoading and hideLoading overrides. Those overrides need progress to be
 * assigned in onCreate before loadUrl runs. The newer error callback forwards its request and
 * error details to the older four-argument overload, so both report errors the same way.
 */
package com.garvirix.shopkeeper.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.garvirix.shopkeeper.BaseActivity
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.utils.CommonMethods

class UpcommingFeaturesActivity : BaseActivity() {

    /**
     * Set in onCreate; if showLoading or hideLoading runs before that assignment, reading it
     * throws.
     */
    lateinit var progress: View

    companion object {
        /**
         * Starts this screen from any Context with a plain explicit Intent and no extras.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context,UpcommingFeaturesActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upcomming_features)
        val webview = findViewById(R.id.webview) as WebView

        // Assigned before the WebViewClient is installed and loadUrl is called, so the first
        // onPageStarted finds it initialised.
        progress = findViewById(R.id.progLoading)

        webview.settings.javaScriptEnabled = true
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setBuiltInZoomControls(true);

        // Starts the page at 100 percent scale; the two settings above still allow pinch and
        // built-in zoom.
        webview.setInitialScale(100);

        webview.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoading()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideLoading()
            }

            override fun onReceivedError(view: WebView, errorCode: Int,description: String, failingUrl: String) {
                // Shows the WebView's error description text as it is.
                CommonMethods.showMessage(this@UpcommingFeaturesActivity,description)
            }

            override fun onReceivedError(view: WebView,
                                         req: WebResourceRequest, rerr: WebResourceError) {
                // Redirect to the deprecated overload
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(),
                    req.getUrl().toString())
            }
        }

        webview.loadUrl("https://docs.google.com/spreadsheets/d/SPREADSHEET_ID/edit?usp=sharing")
    }

    override fun getTitleStr(): String {
        return getString(R.string.upcomming_features)
    }

    override fun showLoading() {
        progress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progress.visibility = View.GONE
    }
    
    
}
