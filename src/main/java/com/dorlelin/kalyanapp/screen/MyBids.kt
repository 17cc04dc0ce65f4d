/*
 * Shows the saved wallet balance and opens WinningHistory in one of two modes, chosen by the
 * "type" extra: "bid" or "win".
 */
package com.dorlelin.kalyanapp.screen

import android.content.Intent
import android.os.Bundle
import com.dorlelin.kalyanapp.Common
import com.dorlelin.kalyanapp.databinding.ActivityMyBidsBinding

/** The wallet balance and the way to the bid and winning histories. */
class MyBids : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        val binding = ActivityMyBidsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backBt.setOnClickListener { finish() }
        // The balance is whatever text was last saved under "wallet"; with nothing saved it reads
        // "₹0".
        binding.walletBalance.text = "₹" + Common(this).preference.getString("wallet", "0")
        binding.bidHistory.setOnClickListener {
            startActivity(Intent(this, WinningHistory::class.java).putExtra("type", "bid"))
        }
        binding.winningHistory.setOnClickListener {
            startActivity(Intent(this, WinningHistory::class.java).putExtra("type", "win"))
        }
    }
}
