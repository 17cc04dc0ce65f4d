/*
 * Lists the user's bid or winning history for a date range. The "type" extra fixes the mode for
 * the life of the screen. onCreate sets the title, wires the date pickers, the list and the filter
 * button, then loads once. Each load posts get_winning_history.php with the range parameters for
 * that type and replaces the rows of the shared list.
 */
package com.dorlelin.kalyanapp.screen

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorlelin.kalyanapp.adepters.WinningHistoryAdepter
import com.dorlelin.kalyanapp.databinding.ActivityWinningHistoryBinding
import com.dorlelin.kalyanapp.models.WinningHistoryModel
import com.dorlelin.kalyanapp.utils.postForm
import com.dorlelin.kalyanapp.utils.rangeParams
import com.dorlelin.kalyanapp.utils.resultRows
import com.dorlelin.kalyanapp.utils.setUpDateRange

/** The user's bids ("bid") or only the won ones ("win") in the chosen date range. */
class WinningHistory : BaseActivity() {
    private lateinit var binding: ActivityWinningHistoryBinding
    private val itemList = ArrayList<WinningHistoryModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityWinningHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without the extra the screen runs as "bid"; any value other than "win" also gets the Bid
        // History title but is still passed to rangeParams as given.
        val type = intent.getStringExtra("type") ?: "bid"
        binding.titleTv.text = if (type == "win") "Winning History" else "Bid History"
        binding.backBt.setOnClickListener { finish() }
        setUpDateRange(binding.fromDate, binding.toDate, binding.ivCalander, binding.ivCalander1)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // The adapter is given itemList itself, so load has to change that list in place, as clear
        // and add do, for notifyDataSetChanged to show the rows.
        binding.recyclerview.adapter = WinningHistoryAdepter(itemList, this, object : WinningHistoryAdepter.ClickAdepterListener {
            // Taps on delete are ignored on this screen.
            override fun deleteClicked(position: Int) {}
        })
        binding.btFilter.setOnClickListener { load(type) }
        load(type)
    }

    private fun load(type: String) {
        postForm("get_winning_history.php", rangeParams(type, binding.fromDate, binding.toDate)) { answer ->
            itemList.clear()
            // Missing keys in a row become "" through optString, which matches the model's
            // defaults.
            for (row in answer.resultRows()) {
                val item = WinningHistoryModel()
                item.game_name = row.optString("game_name")
                item.game_type = row.optString("game_type")
                item.session = row.optString("session")
                item.open_digit = row.optString("open_digit")
                item.close_digit = row.optString("close_digit")
                item.open_pana = row.optString("open_pana")
                item.close_pana = row.optString("close_pana")
                item.points_action = row.optString("points_action")
                item.winning_points = row.optString("winning_points")
                itemList.add(item)
            }
            binding.recyclerview.adapter?.notifyDataSetChanged()
        }
    }
}
