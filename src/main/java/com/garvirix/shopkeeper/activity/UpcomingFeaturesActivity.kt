/*
 * Shows a fixed web page in a WebView, with a progress view visible while a page loads. The
 * WebViewClient drives the indicator from the page start and finish callbacks and reports load
 * errors as messages. The newer error callback is routed into the older one so that both paths
 * show the same description text. The activity takes no extras.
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
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ActivityUpcommingFeaturesBinding
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.UpComingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpcomingFeaturesActivity : Hilt_UpcomingFeaturesActivity<UpComingViewModel, ActivityUpcommingFeaturesBinding>() {
    override fun getTitleStr(): String
        = getString(R.string.upcomming_features)
    /**
     * Assigned in onCreate before the WebView begins loading, so showLoading and hideLoading must
     * not run earlier.
     */
    lateinit var progress: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upcomming_features)
        val webView = findViewById<WebView>(R.id.webview)
        progress = findViewById(R.id.progLoading)
        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
        // Starts the page at 100 percent scale; zoom support and the built-in controls let the
        // user change it afterwards.
        webView.setInitialScale(100)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoading()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideLoading()
            }

            // Only shows the description text; the progress view is not touched here.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                CommonMethods.showMessage(this@UpcomingFeaturesActivity, description)
            }

            override fun onReceivedError(view: WebView, req: WebResourceRequest, rerr: WebResourceError) {
                // Redirect to the deprecated overload
                onReceivedError(view, rerr.errorCode, rerr.description.toString(), req.url.toString())
            }
        }
        webView.loadUrl("https://docs.google.com/spreadsheets/d/SPREADSHEET_ID/edit?usp=sharing")
    }

    /**
     * Overrides the base versions so the loading indicator is this layout's progLoading view.
     */
    override fun showLoading() {
        progress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progress.visibility = View.GONE
    }

    override fun getLayoutRes(): Int
        = R.layout.activity_upcomming_features

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun getViewModelClass(): Class<UpComingViewModel> {
        return UpComingViewModel::class.java
    }

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, UpcomingFeaturesActivity::class.java))
        }
    }
}
