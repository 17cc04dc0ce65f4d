/*
 * Shows the how-to-play page in a WebView, loading the address saved under "how_to_play" in the
 * shared preferences.
 */
package com.dorlelin.kalyanapp.screen

import android.os.Bundle
import com.dorlelin.kalyanapp.Common
import com.dorlelin.kalyanapp.databinding.ActivityWebViewBinding

/** How to play: the page whose address get_wallet.php saved. */
class WebView : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        val binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backBt.setOnClickListener { finish() }
        // With nothing saved, an empty string is passed to loadUrl.
        binding.webView.loadUrl(Common(this).preference.getString("how_to_play", "") ?: "")
    }
}
