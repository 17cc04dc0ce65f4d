/*
 * Fetches the markets from get_games.php and lists their names. Tapping a name stores it in the
 * static StarChartActivity.gameName and opens that screen. The static has to be written before
 * startActivity, because the chart screen reads it when it starts.
 */
package com.dorlelin.kalyanapp.screen

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dorlelin.kalyanapp.R
import com.dorlelin.kalyanapp.utils.postForm
import com.dorlelin.kalyanapp.utils.resultRows
import com.dorlelin.kalyanapp.utils.showList

/** The markets of get_games.php; a tapped one opens its chart. */
class ChartMenu : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_game_types)
        findViewById<View>(R.id.backBt).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvTitle).text = "Charts"
        // An empty HashMap sends no parameters.
        postForm("get_games.php", HashMap()) { answer ->
            showList(answer.resultRows().map { it.optString("games_name") }) { name ->
                StarChartActivity.gameName = name
                startActivity(Intent(this, StarChartActivity::class.java))
            }
        }
    }
}
