/*
 * Collects a deposit amount and checks it against the min_deposite and max_deposite settings. It
 * then opens PaymentMethodBottomSheet with this activity as the sheet's listener. The chosen
 * method and the checked amount go to UpiPaymentDetails as string extras.
 */
package com.dorlelin.kalyanapp.screen

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dorlelin.kalyanapp.Common
import com.dorlelin.kalyanapp.R
import com.dorlelin.kalyanapp.utils.checkAmount

/** Takes an amount within the deposit limits, then asks for the payment method. */
class DepositeFund : BaseActivity(), PaymentMethodBottomSheet.PaymentMethodListener {
    /**
     * Kept as a field because the sheet calls back later; it stays 0 until an entry passes the
     * check.
     */
    private var amount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_list)
        findViewById<View>(R.id.backBt).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvTitle).text = "Add Fund"
        findViewById<View>(R.id.btnSubmit).setOnClickListener {
            val text = findViewById<EditText>(R.id.etAmount).text.toString()
            // A null from checkAmount ends the click, so no sheet opens for a rejected amount.
            amount = Common(this).checkAmount(text, "min_deposite", "max_deposite") ?: return@setOnClickListener
            val sheet = PaymentMethodBottomSheet()
            sheet.setPaymentMethodListener(this)
            sheet.show(supportFragmentManager, "payment_method")
        }
    }

    override fun onPaymentMethodSelected(paymentMethod: String) {
        // UpiPaymentDetails reads these two keys; an amount of 500 is sent as "500".
        startActivity(Intent(this, UpiPaymentDetails::class.java)
            .putExtra("amount", amount.toString()).putExtra("method", paymentMethod))
    }
}
