/*
 * Lists wallet transactions or deposit requests for a date range. The static screenType picks the
 * mode. onCreate copies it into type, wires the date pickers, the list and the filter button, then
 * loads once. Each load posts get_transactions.php with the range parameters and refills the list
 * that the adapter shares.
 */
package com.dorlelin.kalyanapp.screen

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorlelin.kalyanapp.adepters.TransactionAdepter
import com.dorlelin.kalyanapp.databinding.ActivityTransactionsBinding
import com.dorlelin.kalyanapp.models.TransactionModel
import com.dorlelin.kalyanapp.utils.postForm
import com.dorlelin.kalyanapp.utils.rangeParams
import com.dorlelin.kalyanapp.utils.resultRows
import com.dorlelin.kalyanapp.utils.setUpDateRange

/** The wallet ledger ("passbook") or, for any other screenType, the deposit requests, in a date range. */
class Transactions : BaseActivity() {
    companion object {
        /** Set by the caller before the screen starts. */
        var screenType = "passbook"
    }

    private lateinit var binding: ActivityTransactionsBinding
    private val itemList = ArrayList<TransactionModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityTransactionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Copied once, so the title, the adapter and every reload use the same mode even if
        // screenType changes later.
        val type = screenType
        // The match ignores case, so "PASSBOOK" also gives Passbook; any other value, such as
        // "deposit", gives Deposit History.
        binding.titleTv.text = if (type.equals("passbook", true)) "Passbook" else "Deposit History"
        binding.backBt.setOnClickListener { finish() }
        setUpDateRange(binding.fromDate, binding.toDate, binding.ivCalander, binding.ivCalander1)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = TransactionAdepter(itemList, this, object : TransactionAdepter.ClickAdepterListener {
            override fun deleteClicked(position: Int) {}
        }, type)
        binding.btFilter.setOnClickListener { load(type) }
        load(type)
    }

    private fun load(type: String) {
        // Each tap on the filter sends a new request; its answer replaces the whole list, because
        // the list is cleared before the rows are copied in.
        postForm("get_transactions.php", rangeParams(type, binding.fromDate, binding.toDate)) { answer ->
            itemList.clear()
            for (row in answer.resultRows()) {
                val item = TransactionModel()
                item.date = row.optString("date")
                item.amount = row.optString("amount")
                item.updated_amount = row.optString("updated_amount")
                item.remarks = row.optString("remarks")
                item.status = row.optString("status")
                itemList.add(item)
            }
            binding.recyclerview.adapter?.notifyDataSetChanged()
        }
    }
}
