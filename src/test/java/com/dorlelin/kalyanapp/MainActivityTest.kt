/*
 * Exercises the home screen against the StubServer. It covers the wallet, slides and markets the
 * screen loads, what an inactive account hides, and the drawer and app cards it routes to. It also
 * covers language and log-out handling, the PIN check on a later start, and that reloads create no
 * new Volley queues. home logs a user in, launches with the m_pin extra and waits until the market
 * list has rows.
 */
package com.dorlelin.kalyanapp

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.NetworkDispatcher
import com.denzcoskun.imageslider.ImageSlider
import com.dorlelin.kalyanapp.screen.ChartMenu
import com.dorlelin.kalyanapp.screen.Funds
import com.dorlelin.kalyanapp.screen.MainActivity
import com.dorlelin.kalyanapp.screen.MyBids
import com.dorlelin.kalyanapp.screen.Profile
import com.dorlelin.kalyanapp.screen.Splash
import com.dorlelin.kalyanapp.screen.Transactions
import com.dorlelin.kalyanapp.screen.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MainActivityTest : AppTest() {
    private fun home(mobile: String = "9876543210"): MainActivity {
        login(mobile)
        val main = launch(MainActivity::class.java, homeIntent())
        waitFor { main.findViewById<RecyclerView>(R.id.rvGame).adapter!!.itemCount > 0 }
        return main
    }

    private fun homeIntent() = Intent(context, MainActivity::class.java).putExtra("m_pin", "pin")

    @Test
    fun homeFillsBalanceSlidesAndMarketsFromTheServer() {
        val main = home()
        assertEquals("1500", main.findViewById<TextView>(R.id.tvBalance).text.toString())
        assertEquals(2, main.findViewById<RecyclerView>(R.id.rvGame).adapter!!.itemCount)
        // The slider may fill later than the market list, so it gets its own wait.
        waitFor { main.findViewById<ImageSlider>(R.id.image_slider).childCount == 2 }
        // The home load saves the payment id and the admin number into preferences, where the fund
        // screens read them.
        assertEquals("kalyangames@upi", prefs.getString("upi_payment_id", ""))
        assertEquals("+919800000001", prefs.getString("admin_mobile", ""))
        val again = launch(MainActivity::class.java, homeIntent())
        // A second launch shows the site text at once without waiting, so that text comes from
        // what the first load stored.
        assertEquals("Results are declared daily. Play responsibly.", again.findViewById<TextView>(R.id.siteName).text.toString())
    }

    @Test
    fun inactiveAccountHidesPlayAndMoneyParts() {
        // The server holds this number as an inactive account.
        val main = home("9123456780")
        for (id in listOf(R.id.rvGame, R.id.balaceView, R.id.cardAddFund, R.id.withdrawFoundCard, R.id.funds, R.id.navFunds, R.id.cv_starline)) {
            assertEquals(View.GONE, main.findViewById<View>(id).visibility)
        }
        // The toolbar stays visible, so the drawer can still be reached.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.toolbar).visibility)
    }

    @Test
    fun drawerItemsOpenTheirScreens() {
        val main = home()
        val screens = mapOf(R.id.navmyBids to MyBids::class.java, R.id.navPassbook to Transactions::class.java,
            R.id.navFunds to Funds::class.java, R.id.navCharts to ChartMenu::class.java,
            R.id.navSettings to Profile::class.java, R.id.navHowToPlay to WebView::class.java)
        for ((id, screen) in screens) {
            click(main, id)
            assertEquals(screen.name, nextStarted(main)!!.component!!.className)
        }
        // Opening the passbook item leaves the static screenType at passbook.
        assertEquals("passbook", Transactions.screenType)
        click(main, R.id.navshareApp)
        val share = nextStarted(main)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // Share sends the download address as plain text.
        assertEquals("https://app-host.example/download", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun logOutClearsTheSettingsAndReturnsToSplash() {
        val main = home()
        click(main, R.id.navLogOut)
        assertEquals(Splash::class.java.name, nextStarted(main)!!.component!!.className)
        assertTrue(main.isFinishing)
        // Log-out blanks the login flag, so a fresh start no longer counts as logged in.
        assertEquals("", prefs.getString("login", ""))
    }

    @Test
    fun languageChoiceIsSavedAndApplied() {
        val main = home()
        click(main, R.id.navChooseLanguage)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 1 in the language list is saved as hi in the settings preferences.
        dialog.listView.performItemClick(null, 1, 1)
        assertEquals("hi", context.getSharedPreferences("settings", 0).getString("language", ""))
        val again = launch(MainActivity::class.java, homeIntent())
        // The new launch applies the saved language to its configuration.
        assertEquals("hi", again.resources.configuration.locales[0].language)
    }

    @Test
    fun appCardsOpenWhatsAppAndTelegramOrSayTheyAreMissing() {
        val main = home()
        click(main, R.id.cardWhatsapp)
        val whatsApp = nextStarted(main)!!
        assertEquals("com.whatsapp", whatsApp.`package`)
        assertEquals("https://wa.me/+919800000001", whatsApp.dataString)
        click(main, R.id.telegram)
        assertEquals("https://t.me/kalyan_results", nextStarted(main)!!.dataString)
        // From here Robolectric refuses intents that no installed activity can handle, which makes
        // the app fall back to its not-installed toasts.
        shadowOf(main.application).checkActivities(true)
        click(main, R.id.cardWhatsapp)
        assertEquals("WhatsApp is not installed", toast())
        click(main, R.id.telegram)
        assertEquals("Telegram is not installed", toast())
        click(main, R.id.not_view)
        assertEquals("Notifications clicked", toast())
    }

    @Test
    fun appCardsWorkBeforeTheWalletAnswers() {
        // Port 1 on the loopback is unreachable, so the wallet load fails; the cards must still
        // open their apps.
        Common.baseUrl = "http://127.0.0.1:1/"
        login("9876543210")
        val main = launch(MainActivity::class.java, homeIntent())
        click(main, R.id.cardWhatsapp)
        assertEquals("com.whatsapp", nextStarted(main)!!.`package`)
        click(main, R.id.telegram)
        assertEquals("org.telegram.messenger", nextStarted(main)!!.`package`)
    }

    @Test
    fun reloadsReuseOneRequestQueue() {
        login("9876543210")
        // The controller is kept so that pause and resume can be driven on the same activity.
        val home = Robolectric.buildActivity(MainActivity::class.java, homeIntent()).setup()
        // Five answers come from the first load.
        settle(5)
        // Each Volley RequestQueue runs its own NetworkDispatcher threads, so their count shows
        // whether a new queue was made.
        val dispatchers = { Thread.getAllStackTraces().keys.count { it is NetworkDispatcher } }
        val before = dispatchers()
        repeat(3) { home.pause().resume() }
        // 11 allows for the first 5 answers plus two for each of the three resumes.
        settle(11)
        // Equal counts mean every reload went through the same queue.
        assertEquals(before, dispatchers())
    }

    @Test
    fun supportOpensTheHelpDialog() {
        val main = home()
        click(main, R.id.support)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.layCall).performClick()
        val call = nextStarted(main)!!
        assertEquals(Intent.ACTION_DIAL, call.action)
        // The plus sign of the number is percent-encoded as %2B in the dial URI.
        assertEquals("tel:%2B919800000001", call.dataString)
        dialog.findViewById<View>(R.id.laywhatsapphelp).performClick()
        // The WhatsApp help address carries the number without the plus.
        assertEquals("https://wa.me/919800000001", nextStarted(main)!!.dataString)
    }

    @Test
    fun savedPinIsAskedForOnStart() {
        home()
        // The first start asks for no PIN.
        assertNull(ShadowDialog.getLatestDialog())
        // This second start shows the PIN dialog.
        val main = launch(MainActivity::class.java, homeIntent())
        val dialog = ShadowDialog.getLatestDialog()
        val pin = dialog.findViewById<EditText>(R.id.mpinEditText)
        val submit = dialog.findViewById<View>(R.id.submitMpinBtn)
        pin.setText("12")
        submit.performClick()
        // Two digits fail the length check before any comparison.
        assertEquals("Enter Valid PIN Number 4", toast())
        pin.setText("9999")
        submit.performClick()
        assertEquals("Your PIN is not correct", toast())
        // A wrong PIN keeps the dialog open.
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.titleTextForgot).performClick()
        // Forgot PIN leads to WhatsApp.
        assertEquals("com.whatsapp", nextStarted(main)!!.`package`)
        pin.setText("1234")
        submit.performClick()
        // 1234 is accepted and closes the dialog.
        assertFalse(dialog.isShowing)
    }
}
