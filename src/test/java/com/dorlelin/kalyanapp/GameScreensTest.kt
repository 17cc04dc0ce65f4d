/*
 * Covers the routes into the game screens: the home cards, the Galidisawar market list with its
 * open and closed rows, and the game type lists built by showList. The market list loads from the
 * StubServer, so galidisawarRows waits for its two rows and lays the list out before reading them.
 * The status preference decides whether any market can be played.
 */
package com.dorlelin.kalyanapp

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelin.kalyanapp.galidisawar.GalidisawarActivity
import com.dorlelin.kalyanapp.galidisawar.GalidisawarGameTypeActivity
import com.dorlelin.kalyanapp.screen.GameTypes
import com.dorlelin.kalyanapp.screen.MainActivity
import com.dorlelin.kalyanapp.screen.StarChartActivity
import com.dorlelin.kalyanapp.starline.StarlineActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class GameScreensTest : AppTest() {
    /**
     * This works because showList adds one plain TextView per label.
     */
    private fun texts(list: LinearLayout) = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    private fun galidisawarRows(): Pair<GalidisawarActivity, List<View>> {
        val screen = launch(GalidisawarActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        // The markets arrive asynchronously, so reading the adapter too early would see fewer
        // rows.
        waitFor { list.adapter!!.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        return screen to (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun homeCardsOpenStarlineAndGalidisawar() {
        login("9876543210")
        val main = launch(MainActivity::class.java, Intent(context, MainActivity::class.java).putExtra("m_pin", "pin"))
        // Each click starts one intent and nextStarted consumes it, so every assertion checks the
        // intent from the click just before it.
        click(main, R.id.cv_starline)
        assertEquals(StarlineActivity::class.java.name, nextStarted(main)!!.component!!.className)
        click(main, R.id.cv_galidisawar)
        assertEquals(GalidisawarActivity::class.java.name, nextStarted(main)!!.component!!.className)
        // galiBig leads to the same Galidisawar screen as its card.
        click(main, R.id.galiBig)
        assertEquals(GalidisawarActivity::class.java.name, nextStarted(main)!!.component!!.className)
        val starline = launch(StarlineActivity::class.java)
        assertEquals("Starline", starline.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun galidisawarListsPlayAndClosedMarkets() {
        val (screen, rows) = galidisawarRows()
        assertEquals("Play Now", rows[0].findViewById<TextView>(R.id.marketStatus).text.toString())
        assertEquals("47", rows[0].findViewById<TextView>(R.id.marketId).text.toString())
        assertEquals("Closed", rows[1].findViewById<TextView>(R.id.marketStatus).text.toString())
        // Tapping a closed market opens a dialog named after it instead of a game screen.
        rows[1].performClick()
        assertEquals("Disawar", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.marketName).text.toString())
        // The chart link leaves the market name in the static StarChartActivity.gameName.
        rows[1].findViewById<View>(R.id.ll_chart).performClick()
        assertEquals(StarChartActivity::class.java.name, nextStarted(screen)!!.component!!.className)
        assertEquals("Disawar", StarChartActivity.gameName)
        rows[0].performClick()
        assertEquals(GalidisawarGameTypeActivity::class.java.name, nextStarted(screen)!!.component!!.className)
        val types = launch(GalidisawarGameTypeActivity::class.java)
        // Launched with no extras, the screen still titles itself Gali, the open row tapped above.
        assertEquals("Gali", types.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(listOf("Left Digit", "Right Digit", "Jodi Digit"), texts(types.findViewById(R.id.typeList)))
    }

    @Test
    fun inactiveAccountSeesEveryGalidisawarMarketClosed() {
        // status 0 in preferences marks the account inactive. That closes every market and hides
        // its play card, whatever the server answers.
        prefs.edit().putString("status", "0").apply()
        val (_, rows) = galidisawarRows()
        for (row in rows) {
            assertEquals("Closed", row.findViewById<TextView>(R.id.marketStatus).text.toString())
            assertEquals(View.GONE, row.findViewById<View>(R.id.plcard).visibility)
        }
    }

    @Test
    fun gameTypesShowTheMarketFromItsExtras() {
        val intent = Intent(context, GameTypes::class.java).putExtra("games_name", "Kalyan")
            .putExtra("open_time", "10:00 AM").putExtra("close_time", "11:59 PM")
        val screen = launch(GameTypes::class.java, intent)
        assertEquals("Kalyan", screen.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The two extras are joined with three spaces between them.
        assertEquals("Open: 10:00 AM   Close: 11:59 PM", screen.findViewById<TextView>(R.id.tvTime).text.toString())
        // A regular market has seven game types, against three for Galidisawar.
        assertEquals(7, screen.findViewById<LinearLayout>(R.id.typeList).childCount)
    }
}
