/*
 * Lets the user ask for a withdrawal and lists past requests, using the amount form and list of
 * the shared activity_list layout. An amount that passes the min_withdraw and max_withdraw check
 * is posted to withdraw_request.php with the saved mobile number. Whatever the answer, its message
 * is shown and the request list is fetched again. The list is also loaded once when the screen
 * opens.
 */
package com.dorlelin.kalyanapp.screen

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlelin.kalyanapp.Common
import com.dorlelin.kalyanapp.R
import com.dorlelin.kalyanapp.adepters.WithdrawRequestAdepter
import com.dorlelin.kalyanapp.models.WithdrawRequestModel
import com.dorlelin.kalyanapp.utils.checkAmount
import com.dorlelin.kalyanapp.utils.postForm
import com.dorlelin.kalyanapp.utils.resultRows

/** Sends a withdraw request within the limits and lists the user's requests. */
class WithdrawFund : BaseActivity() {
    private lateinit var cmn: Common
    private lateinit var recyclerView: RecyclerView
    private val itemList = ArrayList<WithdrawRequestModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_list)
        // cmn is set before any click or response can call mobile(), which reads through it.
        cmn = Common(this)
        findViewById<View>(R.id.backBt).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvTitle).text = "Withdraw Fund"
        recyclerView = findViewById(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = WithdrawRequestAdepter(itemList, this, object : WithdrawRequestAdepter.ClickAdepterListener {
            override fun deleteClicked(position: Int) {}
        })
        findViewById<View>(R.id.btnSubmit).setOnClickListener {
            val text = findViewById<EditText>(R.id.etAmount).text.toString()
            // A null from checkAmount ends the click without a request; an amount that passes,
            // such as 500, is sent as "500".
            val amount = cmn.checkAmount(text, "min_withdraw", "max_withdraw") ?: return@setOnClickListener
            postForm("withdraw_request.php", mapOf("phone_number" to mobile(), "amount" to amount.toString())) { answer ->
                cmn.showToast(answer.optJSONObject("data")?.optString("msg") ?: "")
                // Reloading after every answer makes an accepted request show in the list without
                // leaving the screen.
                loadRequests()
            }
        }
        loadRequests()
    }

    /**
     * Read on every call, so it gives the mobile number saved at that moment, or "" when none is
     * saved.
     */
    private fun mobile() = cmn.preference.getString("mobile", "") ?: ""

    private fun loadRequests() {
        postForm("get_withdraw_requests.php", mapOf("phone_number" to mobile())) { answer ->
            itemList.clear()
            for (row in answer.resultRows()) {
                val item = WithdrawRequestModel()
                item.date = row.optString("date")
                item.points = row.optString("points")
                item.remark = row.optString("remark")
                item.status = row.optString("status")
                itemList.add(item)
            }
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
