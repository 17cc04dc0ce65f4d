/*
 * Checks where the splash screen sends the user. Without a saved login it opens registration after
 * a one-second delay. With a login and a mobile it opens home with an m_pin extra of pin and saves
 * the wallet. With a login but no mobile it goes to registration at once.
 */
package com.dorlelin.kalyanapp

import android.os.Looper
import com.dorlelin.kalyanapp.screen.MainActivity
import com.dorlelin.kalyanapp.screen.Register
import com.dorlelin.kalyanapp.screen.Splash
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SplashTest : AppTest() {
    @Test
    fun newUserGoesToRegisterAfterASecond() {
        val splash = launch(Splash::class.java)
        // Robolectric runs delayed posts only when the main looper's clock is moved on, so idling
        // one second lets the delayed jump to registration fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(Register::class.java.name, nextStarted(splash)!!.component!!.className)
    }

    @Test
    fun loggedInUserGoesHomeWithThePinFlag() {
        login("9876543210")
        val splash = launch(Splash::class.java)
        waitFor { splash.isFinishing }
        val next = nextStarted(splash)!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("pin", next.getStringExtra("m_pin"))
        // The 1500 must come from the server's record for this number, so the splash has to fetch
        // and save it before finishing.
        assertEquals("1500", prefs.getString("wallet", ""))
    }

    @Test
    fun loginWithoutMobileGoesToRegisterAtOnce() {
        prefs.edit().putString("login", "true").apply()
        val splash = launch(Splash::class.java)
        // No wait is needed: with no mobile saved, the jump to registration happens during launch
        // itself.
        assertEquals(Register::class.java.name, nextStarted(splash)!!.component!!.className)
    }

    @Test
    fun unknownUserStillGoesHome() {
        login("9000000001")
        val splash = launch(Splash::class.java)
        waitFor { splash.isFinishing }
        // Unlike the test above, this checks neither the wallet nor the extra, only that home
        // still opens.
        assertEquals(MainActivity::class.java.name, nextStarted(splash)!!.component!!.className)
    }
}
