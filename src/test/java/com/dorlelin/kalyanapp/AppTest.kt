/*
 * Shared base for the Robolectric screen tests. Volley hands its answers to the main looper, which
 * Robolectric only runs when told, so waitFor and settle alternate real sleeps with idling the
 * looper. server.answered() counts across the whole test, so settle takes a running total.
 */
package com.dorlelin.kalyanapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Runs each test against a fresh stand-in server that Common.baseUrl points at. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer
    val context: android.content.Context get() = RuntimeEnvironment.getApplication()
    val prefs get() = Common(context).preference

    @Before
    fun startServer() {
        server = StubServer(System.getProperty("stub.seed"))
        Common.baseUrl = server.start()
    }

    @After
    fun stopServer() = server.stop()

    fun login(mobile: String) {
        prefs.edit().putString("login", "true").putString("mobile", mobile).apply()
    }

    /** Runs the main looper until condition holds, as Volley answers arrive on it. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The deadline is ten seconds after the first check, at which point this assertion
            // fails the test.
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Waits until the server has answered count requests and their answers have been handled. */
    fun settle(count: Int) {
        waitFor { server.answered() >= count }
        // The server counts a request when it answers, before the app has handled that answer on
        // the main looper, so about 200 ms more of idling lets the handling finish.
        repeat(10) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(context, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /**
     * Each call takes the oldest intent off the shadow's list, so consecutive calls return
     * successive starts and then null.
     */
    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // Idling runs the work the click posted to the main looper before the test checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
