/*
 * Shows one galidisawar market's name, closing time and game types. The market arrives through a
 * static setter, not through intent extras, so the caller sets it before starting this screen.
 */
package com.dorlelin.kalyanapp.galidisawar

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dorlelin.kalyanapp.R
import com.dorlelin.kalyanapp.models.GalidisawarModel
import com.dorlelin.kalyanapp.screen.BaseActivity
import com.dorlelin.kalyanapp.utils.showList

/** The chosen galidisawar market and its game types. */
class GalidisawarGameTypeActivity : BaseActivity() {
    companion object {
        /**
         * lateinit: reading it in onCreate before setGalidisawarModel has run throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var market: GalidisawarModel

        /** Must be called before this activity starts. */
        fun setGalidisawarModel(model: GalidisawarModel) {
            market = model
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_game_types)
        findViewById<View>(R.id.backBt).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvTitle).text = market.games_name
        // close_time fills the format argument of the game_last_time string.
        findViewById<TextView>(R.id.tvTime).text = getString(R.string.game_last_time, market.close_time)
        showList(resources.getStringArray(R.array.galidisawar_game_types).toList())
    }
}
