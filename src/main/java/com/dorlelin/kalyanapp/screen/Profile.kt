/*
 * Shows the name and mobile number that Register saved in the shared preferences; nothing is
 * fetched from the server.
 */
package com.dorlelin.kalyanapp.screen

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dorlelin.kalyanapp.Common
import com.dorlelin.kalyanapp.R

/** The saved name and mobile number. */
class Profile : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_profile)
        val preference = Common(this).preference
        findViewById<View>(R.id.backBt).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvTitle).text = "Profile"
        // An unsaved key falls back to "" and leaves the field blank.
        findViewById<TextView>(R.id.tvName).text = preference.getString("name", "")
        findViewById<TextView>(R.id.tvMobile).text = preference.getString("mobile", "")
    }
}
