/*
 * Lists the galidisawar markets. It reuses the activity_list screen with its form hidden, posts
 * get_galidisawar_games.php with no parameters and copies each result row into a GalidisawarModel.
 * The adapter holds this same itemList, so the callback refills the list in place and then tells
 * the adapter to redraw.
 */
package com.dorlelin.kalyanapp.galidisawar

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlelin.kalyanapp.R
import com.dorlelin.kalyanapp.adepters.GalidisawarMarketAdepter
import com.dorlelin.kalyanapp.models.GalidisawarModel
import com.dorlelin.kalyanapp.screen.BaseActivity
import com.dorlelin.kalyanapp.utils.postForm
import com.dorlelin.kalyanapp.utils.resultRows

/** The galidisawar markets of get_galidisawar_games.php. */
class GalidisawarActivity : BaseActivity() {
    private val itemList = ArrayList<GalidisawarModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_list)
        // activity_list also carries the amount form that the fund screens use; this screen needs
        // only the list.
        findViewById<View>(R.id.form).visibility = View.GONE
        findViewById<View>(R.id.backBt).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvTitle).text = "Galidisawar"
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = GalidisawarMarketAdepter(itemList, this)
        postForm("get_galidisawar_games.php", HashMap()) { answer ->
            itemList.clear()
            for (row in answer.resultRows()) {
                val item = GalidisawarModel()
                // optString gives "" for a missing key, which matches the model's empty defaults.
                item.games_name = row.optString("games_name")
                item.close_time = row.optString("close_time")
                item.game_status = row.optString("game_status")
                item.left_digit = row.optString("left_digit")
                item.right_digit = row.optString("right_digit")
                itemList.add(item)
            }
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
