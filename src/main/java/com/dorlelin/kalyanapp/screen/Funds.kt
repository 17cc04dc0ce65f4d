/*
 * A menu screen that opens the deposit and withdraw screens or the deposit history.
 */
package com.dorlelin.kalyanapp.screen

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dorlelin.kalyanapp.R

/** Add fund, withdraw fund and the deposit history. */
class Funds : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_funds)
        findViewById<View>(R.id.backBt).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvTitle).text = "Funds"
        findViewById<View>(R.id.addFund).setOnClickListener {
            startActivity(Intent(this, DepositeFund::class.java))
        }
        findViewById<View>(R.id.withdrawFund).setOnClickListener {
            startActivity(Intent(this, WithdrawFund::class.java))
        }
        findViewById<View>(R.id.depositHistory).setOnClickListener {
            // Transactions reads this static in onCreate, so it has to be set before
            // startActivity; "deposit" gives the Deposit History title rather than Passbook.
            Transactions.screenType = "deposit"
            startActivity(Intent(this, Transactions::class.java))
        }
    }
}
