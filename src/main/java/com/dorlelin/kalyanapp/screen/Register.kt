/*
 * Checks that a name and a mobile number are filled in and posts them to register.php. On a
 * success answer it saves the login flag, the name and the mobile number, then opens MainActivity.
 * Any other answer shows the server's message and leaves the form as it was.
 */
package com.dorlelin.kalyanapp.screen

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.dorlelin.kalyanapp.Common
import com.dorlelin.kalyanapp.R
import com.dorlelin.kalyanapp.utils.postForm

/** Creates the user on the server from a name and mobile number, then opens the home screen. */
class Register : BaseActivity() {
    lateinit var cmn: Common

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_register)
        cmn = Common(this)
        val etName = findViewById<EditText>(R.id.etName)
        val etMobile = findViewById<EditText>(R.id.etMobile)
        findViewById<Button>(R.id.btnRegister).setOnClickListener {
            val name = etName.text.toString().trim()
            val mobile = etMobile.text.toString().trim()
            // The checks run in order, so with both fields blank only the name prompt shows; trim
            // makes an entry of only spaces count as blank.
            when {
                name.isEmpty() -> cmn.showToast("Enter your name")
                mobile.isEmpty() -> cmn.showToast("Enter your mobile number")
                else -> register(name, mobile)
            }
        }
    }

    private fun register(name: String, mobile: String) {
        postForm("register.php", mapOf("name" to name, "phone_number" to mobile)) { answer ->
            if (answer.optString("success") == "1") {
                // Profile and WithdrawFund read these keys back.
                cmn.preference.edit().putString("login", "true").putString("name", name)
                    .putString("mobile", mobile).apply()
                startActivity(Intent(applicationContext, MainActivity::class.java).putExtra("m_pin", "pin"))
                // Finishing removes the registration screen, so pressing back from MainActivity
                // does not return here.
                finish()
            } else {
                // If the answer has no data object, the toast is empty.
                cmn.showToast(answer.optJSONObject("data")?.optString("msg") ?: "")
            }
        }
    }
}
