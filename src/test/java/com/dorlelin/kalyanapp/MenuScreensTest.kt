/*
 * Drives three menu screens under Robolectric through the shared AppTest helpers. The chart menu
 * must list the market names as rows and open the star chart for the tapped one. The profile must
 * show the name and mobile saved in preferences. The how-to-play page must load the address saved
 * under how_to_play.
 */
package com.dorlelin.kalyanapp

import android.widget.LinearLayout
import android.widget.TextView
import com.dorlelin.kalyanapp.screen.ChartMenu
import com.dorlelin.kalyanapp.screen.Profile
import com.dorlelin.kalyanapp.screen.StarChartActivity
import com.dorlelin.kalyanapp.screen.WebView
import im.delight.android.webview.AdvancedWebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MenuScreensTest : AppTest() {
    @Test
    fun chartMenuListsTheMarketsAndOpensTheChosenChart() {
        val menu = launch(ChartMenu::class.java)
        val list = menu.findViewById<LinearLayout>(R.id.typeList)
        // The rows are not there right after launch, so the test polls until both exist; the
        // second row must then read Milan Day.
        waitFor { list.childCount == 2 }
        assertEquals("Milan Day", (list.getChildAt(1) as TextView).text.toString())
        list.getChildAt(1).performClick()
        assertEquals(StarChartActivity::class.java.name, nextStarted(menu)!!.component!!.className)
        // The chosen market reaches the chart through the static StarChartActivity.gameName, so
        // the click must have set it to the tapped row's text.
        assertEquals("Milan Day", StarChartActivity.gameName)
    }

    @Test
    fun profileShowsTheSavedNameAndMobile() {
        // Saved before launch because the asserts follow launch with no wait, so the screen must
        // fill its views as it starts.
        prefs.edit().putString("name", "Ravi").putString("mobile", "9876543210").apply()
        val profile = launch(Profile::class.java)
        assertEquals("Ravi", profile.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("9876543210", profile.findViewById<TextView>(R.id.tvMobile).text.toString())
    }

    @Test
    fun howToPlayLoadsTheSavedAddress() {
        prefs.edit().putString("how_to_play", "https://app-host.example/how-to-play").apply()
        val page = launch(WebView::class.java)
        val web = page.findViewById<AdvancedWebView>(R.id.webView)
        // The Robolectric shadow records the last address passed to the view for loading, so this
        // checks the request without touching the network.
        assertEquals("https://app-host.example/how-to-play", shadowOf(web).lastLoadedUrl)
    }
}
