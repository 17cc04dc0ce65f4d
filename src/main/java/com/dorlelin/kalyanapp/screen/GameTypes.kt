/*
 * Shows a market's name and its opening and closing times, taken from the games_name, open_time
 * and close_time extras, above the list of game types.
 */
package com.dorlelin.kalyanapp.screen

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dorlelin.kalyanapp.R
import com.dorlelin.kalyanapp.utils.showList

/** The market that MarketAdapter hands over in extras, and the game types it offers. */
class GameTypes : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_game_types)
        findViewById<View>(R.id.backBt).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvTitle).text = intent.getStringExtra("games_name")
        // A missing time extra is joined into the text as "null" after its label.
        findViewById<TextView>(R.id.tvTime).text = getString(R.string.open1) + intent.getStringExtra("open_time") +
            "   " + getString(R.string.close1) + intent.getStringExtra("close_time")
        // This one-argument showList call passes no tap handler.
        showList(resources.getStringArray(R.array.game_types).toList())
    }
}
