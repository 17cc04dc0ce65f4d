/*
 * Tests MarketAdapter row binding outside any screen. Each test binds one MarketModel into a view
 * holder on a bare Activity, then checks the status shown and what a tap does. Both depend on
 * game_status, on the close time against the start_time preference and on the account's status
 * preference. The last two tests follow the chart link into StarChartActivity and check that a
 * failed reload leaves no old rows.
 */
package com.dorlelin.kalyanapp

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlelin.kalyanapp.adepters.MarketAdapter
import com.dorlelin.kalyanapp.models.MarketModel
import com.dorlelin.kalyanapp.screen.GameTypes
import com.dorlelin.kalyanapp.screen.StarChartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class MarketTest : AppTest() {
    /**
     * The activity is built on first use, and JUnit makes a new test instance per test, so each
     * test gets its own activity.
     */
    private val activity: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private fun market(name: String, close: String, status: String) = MarketModel().apply {
        // The results are fixed so that the joined market number can be checked.
        games_name = name; open_time = "10:00 AM"; close_time = close; game_status = status
        open_pana = "123"; open_digit = "6"; close_digit = "8"; close_pana = "459"
    }

    private fun bind(item: MarketModel): MarketAdapter.ViewHolder {
        // The theme must be set before onCreateViewHolder inflates the row.
        activity.setTheme(R.style.AppTheme)
        val adapter = MarketAdapter(listOf(item), activity, Common(activity))
        // Any ViewGroup works as the parent, just as a RecyclerView would pass itself.
        val holder = adapter.onCreateViewHolder(android.widget.FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        return holder
    }

    @Test
    fun openMarketOffersPlayAndOpensItsGameTypes() {
        prefs.edit().putString("start_time", "12:00 AM").apply()
        val holder = bind(market("Kalyan", "11:59 PM", "1"))
        assertEquals("Play Now", holder.marketStatus.text.toString())
        // The number is open pana 123, then the two digits 6 and 8 joined as 68, then close pana
        // 459.
        assertEquals("123-68-459", holder.marketId.text.toString())
        // Only the open time is shown on the row.
        assertEquals("Open: 10:00 AM", holder.tvTime.text.toString())
        holder.itemView.performClick()
        val next = nextStarted(activity)!!
        assertEquals(GameTypes::class.java.name, next.component!!.className)
        assertEquals("Kalyan", next.getStringExtra("games_name"))
        // The close time travels as an extra to the game types screen.
        assertEquals("11:59 PM", next.getStringExtra("close_time"))
    }

    @Test
    fun closedMarketShowsTheCloseDialog() {
        prefs.edit().putString("start_time", "12:00 AM").apply()
        // Three ways to be closed: status 0, a close time equal to start_time, and a close time
        // that does not parse.
        for (item in listOf(market("Milan", "11:59 PM", "0"), market("Late", "12:00 AM", "1"), market("Bad", "25:99", "1"))) {
            val holder = bind(item)
            assertEquals("Closed", holder.marketStatus.text.toString())
            holder.itemView.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(item.games_name, dialog.findViewById<TextView>(R.id.marketName).text.toString())
            dialog.findViewById<View>(R.id.btClose).performClick()
            // btClose dismisses the dialog, so each round of the loop starts without it.
            assertFalse(dialog.isShowing)
        }
    }

    @Test
    fun inactiveAccountSeesNoPlayAndNoDialog() {
        prefs.edit().putString("start_time", "12:00 AM").putString("status", "0").apply()
        val holder = bind(market("Kalyan", "11:59 PM", "1"))
        // For an inactive account the play card is hidden, and a tap starts nothing and opens no
        // dialog.
        assertEquals(View.GONE, holder.playCard.visibility)
        holder.itemView.performClick()
        assertNull(nextStarted(activity))
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun statusDialogCloses() {
        val adapter = MarketAdapter(listOf(), activity, Common(activity))
        activity.setTheme(R.style.AppTheme)
        // An empty model is enough to show the dialog.
        adapter.showStatusDialog(MarketModel())
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btClose).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun chartLinkShowsThatMarketsResultsInAFourColumnGrid() {
        val holder = bind(market("Kalyan Morning", "11:59 PM", "1"))
        // The chart link starts StarChartActivity, and the launch below relies on the market name
        // it left in static state.
        holder.llChart.performClick()
        assertEquals(StarChartActivity::class.java.name, nextStarted(activity)!!.component!!.className)
        val chart = launch(StarChartActivity::class.java)
        val grid = chart.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor { grid.adapter!!.itemCount == 2 }
        // The grid shows four results per row.
        assertEquals(4, (grid.layoutManager as GridLayoutManager).spanCount)
        grid.measure(0, 0); grid.layout(0, 0, 480, 800)
        val first = grid.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("2026-12-10", first.findViewById<TextView>(R.id.tvDate).text.toString())
        assertEquals("123-68-459", first.findViewById<TextView>(R.id.tvNumber).text.toString())
    }

    @Test
    fun chartShowsNoOldRowsWhenAReloadFails() {
        StarChartActivity.gameName = "Kalyan Morning"
        val chart = Robolectric.buildActivity(StarChartActivity::class.java).setup()
        val grid = chart.get().findViewById<RecyclerView>(R.id.recyclerview)
        waitFor { grid.adapter!!.itemCount == 2 }
        grid.measure(0, 0); grid.layout(0, 0, 480, 800)
        // Requests to port 1 fail, so the reload on resume gets an error.
        Common.baseUrl = "http://127.0.0.1:1/"
        chart.pause().resume()
        // The loading dialog is dismissed once the failed request ends.
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        grid.measure(0, 0); grid.layout(0, 0, 480, 800)
        // No rows remain, so a failed reload clears the earlier results.
        assertEquals(0, grid.childCount)
    }
}
