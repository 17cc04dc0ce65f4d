/*
 * Helpers shared by the app's screens: postForm sends a form POST through Volley and hands the
 * parsed JSON to a callback, and resultRows unpacks that answer's result array. setUpDateRange
 * fills two ISO date fields that pickDate later parses and rangeParams reads into a form, so it
 * must run before a calendar icon is tapped. showList builds a screen's row list, and checkAmount
 * checks an amount against limits kept in preferences, reporting problems as toasts.
 */
package com.dorlelin.kalyanapp.utils

import android.app.Activity
import android.app.DatePickerDialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.dorlelin.kalyanapp.Common
import com.dorlelin.kalyanapp.R
import org.json.JSONException
import org.json.JSONObject
import java.time.LocalDate

/** Posts form params to a page of the server and hands its JSON answer on; a failure is a toast. */
fun Activity.postForm(page: String, params: Map<String, String>, onAnswer: (JSONObject) -> Unit) {
    val request = object : StringRequest(Method.POST, Common.baseUrl + page,
        Response.Listener { response ->
            try {
                // A JSONException thrown inside onAnswer itself, such as one for a missing key, is
                // caught here too and shows the same parsing toast.
                onAnswer(JSONObject(response))
            } catch (e: JSONException) {
                Common(this).showToast("Parsing error")
            }
        },
        Response.ErrorListener {
            Common(this).showToast("Check your internet connection")
        }) {
        // Volley sends these pairs as the form-encoded POST body.
        override fun getParams(): Map<String, String> = params
    }
    Common.requestQueue(this).add(request)
}

/** The rows of an answer's "result" array; none when it is missing. */
fun JSONObject.resultRows(): List<JSONObject> {
    val result = optJSONArray("result") ?: return emptyList()
    // getJSONObject throws if an element is not an object; inside a postForm callback that ends as
    // the parsing toast.
    return (0 until result.length()).map { result.getJSONObject(it) }
}

/** Starts a from/to date range at the last week; each calendar icon picks its end of it. */
fun Activity.setUpDateRange(fromDate: TextView, toDate: TextView, fromIcon: View, toIcon: View) {
    toDate.text = LocalDate.now().toString()
    // Both fields hold yyyy-MM-dd text, which pickDate parses back; the range starts seven days
    // before today.
    fromDate.text = LocalDate.now().minusDays(7).toString()
    fromIcon.setOnClickListener { pickDate(fromDate) }
    toIcon.setOnClickListener { pickDate(toDate) }
}

/** The form of a date-range list: the user's mobile, the list's type and the chosen range. */
fun Activity.rangeParams(type: String, fromDate: TextView, toDate: TextView) = mapOf(
    "phone_number" to (Common(this).preference.getString("mobile", "") ?: ""),
    "type" to type,
    "from_date" to fromDate.text.toString(),
    "to_date" to toDate.text.toString()
)

/** Shows a date picker that writes the chosen day into target as yyyy-MM-dd. */
private fun Activity.pickDate(target: TextView) {
    // Throws unless the field already holds an ISO date, as setUpDateRange or an earlier pick
    // leaves it.
    val day = LocalDate.parse(target.text)
    // The dialog counts months 0 to 11, hence the -1 when seeding it and the +1 when writing back;
    // month 11 becomes December.
    DatePickerDialog(this, { _, year, month, dayOfMonth ->
        target.text = LocalDate.of(year, month + 1, dayOfMonth).toString()
    }, day.year, day.monthValue - 1, day.dayOfMonth).show()
}

/** Fills the screen's typeList with one row a label; a tapped row is handed to onClick. */
fun Activity.showList(labels: List<String>, onClick: ((String) -> Unit)? = null) {
    val list = findViewById<LinearLayout>(R.id.typeList)
    // Clearing first makes a second call replace the rows rather than append to them.
    list.removeAllViews()
    for (label in labels) {
        val row = TextView(this)
        row.text = label
        row.textSize = 18f
        row.setPadding(32, 32, 32, 32)
        if (onClick != null) row.setOnClickListener { onClick(label) }
        list.addView(row)
    }
}

/**
 * Reads an amount and checks it against the saved limits under minKey and maxKey; a missing or
 * out-of-range amount is a toast and gives null.
 */
fun Common.checkAmount(text: String, minKey: String, maxKey: String): Int? {
    val amount = text.trim().toIntOrNull()
    val min = preference.getString(minKey, "")?.toIntOrNull() ?: 0
    // A missing or non-numeric limit leaves that side open: 0 below, Int.MAX_VALUE above.
    val max = preference.getString(maxKey, "")?.toIntOrNull() ?: Int.MAX_VALUE
    if (amount == null) {
        showToast("Enter amount")
    } else if (amount < min || amount > max) {
        // With limits 100 and 50000, an input of 50 shows this toast and yields null, " 500 " is
        // trimmed and returned as 500, and blank or too-long input already got the Enter amount
        // toast.
        showToast("Amount must be between $min and $max")
    } else {
        return amount
    }
    return null
}
