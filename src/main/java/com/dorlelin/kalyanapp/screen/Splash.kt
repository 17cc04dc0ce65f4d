/*
 * Routes the app's first screen from a saved login flag. A progress bar is shown, and a user not
 * marked as logged in is sent to Register after a one-second delay. A logged-in user has the
 * stored mobile number posted to the wallet endpoint. A successful reply writes the user's status
 * and wallet to preferences before MainActivity opens, and every other outcome, including network
 * errors and unparseable replies, opens MainActivity with the same "m_pin" extra. Each path
 * finishes this activity, so back navigation does not return here.
 */
package com.dorlelin.kalyanapp.screen

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.dorlelin.kalyanapp.Common
import com.dorlelin.kalyanapp.R
import org.json.JSONObject

class Splash : BaseActivity() {

    private lateinit var progressBar: ProgressBar
    /**
     * Bound to the main looper so the delayed redirect runs on the UI thread; kept as a field so
     * onDestroy can cancel it.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion throws if the activity's theme supplies no action bar.
        supportActionBar!!.hide()
        setContentView(R.layout.activity_splash)
        progressBar = findViewById<ProgressBar>(R.id.progressBar)

        // Show progress bar
        progressBar.visibility = View.VISIBLE

        // Check user status
        checkUserStatus()
    }

    private fun checkUserStatus() {

            val preferences = getSharedPreferences("kalyanking34", MODE_PRIVATE)
            val login = preferences.getString("login", "")

            // Only the exact string "true" counts as logged in; a missing key yields "" and takes
            // the Register path.
            if (login == "true") {

                fetchUserStatusFromAPI()
            } else {

                handler.postDelayed({
                    val intent = Intent(applicationContext, Register::class.java)
                    startActivity(intent)
                    finish()
                }, 1000)

            }
    }

    private fun fetchUserStatusFromAPI() {
        val cmn = Common(this)
        val mobile = cmn.preference.getString("mobile", "")

        // With no stored number there is nothing to send, so Register opens at once, with no delay
        // and no network call.
        if (mobile.isNullOrEmpty()) {
            val intent = Intent(applicationContext, Register::class.java)
            startActivity(intent)
            finish()
            return
        }

        val url = Common.baseUrl + "get_wallet.php"
        val requestQueue = Common.requestQueue(this)



            val postRequest = object : StringRequest(
                Request.Method.POST,

                url,
                Response.Listener { response ->
                    try {
                        val jsonObject = JSONObject(response)
                        // getString throws JSONException when "success" is absent, and a missing
                        // "data" object makes the next line throw; both land in the catch below,
                        // which still opens MainActivity.
                        if (jsonObject.getString("success").equals("1", ignoreCase = true)) {
                            val userData = jsonObject.optJSONObject("data")
                            val status = userData.optString("status", "")

                            // Save user status in SharedPreferences
                            cmn.preference.edit()
                                .putString("status", status)
                                .putString("wallet", userData.optString("wallet"))
                                .apply()

                            // Both branches start MainActivity the same way, so the status value
                            // only affects what was stored just above.
                            if (status == "0") {


                                val intent = Intent(applicationContext, MainActivity::class.java)
                                intent.putExtra("m_pin", "pin")
                                startActivity(intent)
                                finish()


                            } else {

                                val intent = Intent(applicationContext, MainActivity::class.java)
                                intent.putExtra("m_pin", "pin")
                                startActivity(intent)
                                finish()

                            }

                        } else {

                            val intent = Intent(applicationContext, MainActivity::class.java)
                            intent.putExtra("m_pin", "pin")
                            startActivity(intent)
                            finish()
                        }
                    } catch (e: Exception) {
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        intent.putExtra("m_pin", "pin")
                        startActivity(intent)
                        finish()
                    }





                },
                Response.ErrorListener {


                    val intent = Intent(applicationContext, MainActivity::class.java)
                    intent.putExtra("m_pin", "pin")
                    startActivity(intent)
                    finish()
                }
            ) {
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    // The number was checked non-empty before the request was built, so this
                    // assertion holds when Volley asks for the body.
                    params["phone_number"] = mobile!!
                    return params
                }
            }
            requestQueue.add(postRequest)

    }

    override fun onDestroy() {
        // A null token removes every pending callback on this handler, so the one-second Register
        // redirect cannot fire after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }



}
