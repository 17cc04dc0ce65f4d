// Stand-in for the AdvancedWebView library (no registry serves it): the platform WebView, with
// JavaScript on and links kept inside the view.
package im.delight.android.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

class AdvancedWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    init {
        settings.javaScriptEnabled = true
        webViewClient = WebViewClient()
    }
}
