/*
 * Launches the app's entry activity under Robolectric against a StubServer, optionally logging a
 * user in first. It then follows each activity that the current one starts until none is started,
 * and prints the visible texts of the last one.
 */
package com.dorlelin.kalyanapp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/**
 * Starts the app in Robolectric against the stand-in server (`mvn -B test -Dtest=AppHost`; with
 * -Dhost.mobile=NUMBER that user is logged in first), follows the screens it opens by itself and
 * prints the texts that the last one shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    @Test
    fun start() {
        val server = StubServer(System.getProperty("stub.seed"))
        Common.baseUrl = server.start()
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("host.mobile")?.let {
            Common(app).preference.edit().putString("login", "true").putString("mobile", it).apply()
        }
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            println("Opened " + type.simpleName)
            // Twenty rounds of a 50 ms real sleep and 100 ms of looper time: the sleep lets
            // Volley's network threads answer, and the idle runs their deliveries and any delayed
            // posts.
            repeat(20) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            // This is null when the screen started nothing, which ends the loop.
            intent = shadowOf(activity).nextStartedActivity
        }
        printTexts(activity!!.window.decorView)
        server.stop()
    }

    private fun printTexts(view: View) {
        // isShown is false when the view or any ancestor is hidden, so a hidden branch is skipped
        // whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
