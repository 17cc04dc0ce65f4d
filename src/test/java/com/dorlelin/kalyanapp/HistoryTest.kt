/*
 * Checks the history screens for bids, winnings, the passbook and deposit requests, each filtered
 * by a from/to range. The sent counter tracks how many requests the opened screens have made,
 * because server.answered() counts over the whole test. rows uses that counter to wait first for
 * the opening load and then for the filter's answer.
 */
package com.dorlelin.kalyanapp

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelin.kalyanapp.screen.DepositeFund
import com.dorlelin.kalyanapp.screen.Funds
import com.dorlelin.kalyanapp.screen.MyBids
import com.dorlelin.kalyanapp.screen.Transactions
import com.dorlelin.kalyanapp.screen.WinningHistory
import com.dorlelin.kalyanapp.screen.WithdrawFund
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class HistoryTest : AppTest() {
    /** Requests the screens under test have sent: one when each opens, one a filter. */
    private var sent = 0

    /**
     * Opening a history screen sends its first load, so the count rises before the launch.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(context, type)): T {
        sent++
        return launch(type, intent)
    }

    /** Sets the range on the screen, filters, and gives the rows shown. */
    private fun rows(screen: Activity, from: String, to: String): List<View> {
        // Traced: after one open, sent is 1, so this waits for 1 answer and raises sent to 2 for
        // the filter, which the second settle waits for. A later call on the same screen waits for
        // 2, then 3.
        settle(sent++)
        // The texts are set directly, bypassing the date picker.
        screen.findViewById<TextView>(R.id.fromDate).text = from
        screen.findViewById<TextView>(R.id.toDate).text = to
        click(screen, R.id.btFilter)
        settle(sent)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        // The layout is tall so that every row gets a view holder; rows outside it would come back
        // null.
        list.measure(0, 0); list.layout(0, 0, 480, 4000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun myBidsShowsTheWalletAndOpensBothHistories() {
        // MyBids shows this saved wallet value with a rupee sign, without any login or server
        // wait.
        prefs.edit().putString("wallet", "1500").apply()
        val bids = launch(MyBids::class.java)
        assertEquals("₹1500", text(bids.window.decorView, R.id.walletBalance))
        click(bids, R.id.bidHistory)
        // The bid history button passes type bid, and WinningHistory launched with that extra
        // titles itself Bid History.
        assertEquals("bid", nextStarted(bids)!!.getStringExtra("type"))
        click(bids, R.id.winningHistory)
        assertEquals(WinningHistory::class.java.name, nextStarted(bids)!!.component!!.className)
    }

    @Test
    fun bidAndWinningHistoryListTheUsersRowsInTheRange() {
        login("9876543210")
        val bids = open(WinningHistory::class.java, Intent(context, WinningHistory::class.java).putExtra("type", "bid"))
        assertEquals("Bid History", text(bids.window.decorView, R.id.titleTv))
        val all = rows(bids, "2026-12-01", "2026-12-31")
        assertEquals(2, all.size)
        // Only the open digit layout shows on the first row; the other three are gone.
        assertEquals(View.VISIBLE, all[0].findViewById<View>(R.id.layOpenDigit).visibility)
        for (id in listOf(R.id.layoutCloseDigit, R.id.layOpenPana, R.id.layClosePana)) {
            assertEquals(View.GONE, all[0].findViewById<View>(id).visibility)
        }
        assertEquals("122", text(all[1], R.id.closePana))
        // A single-day range keeps one of the two bids, and a month with none gives an empty list.
        assertEquals(1, rows(bids, "2026-12-11", "2026-12-11").size)
        assertEquals(0, rows(bids, "2026-11-01", "2026-11-30").size)
        // The sent counter carries on across screens because the server's count does.
        val wins = open(WinningHistory::class.java, Intent(context, WinningHistory::class.java).putExtra("type", "win"))
        val won = rows(wins, "2026-12-01", "2026-12-31")
        assertEquals(listOf("900"), won.map { text(it, R.id.winningAmt) })
    }

    @Test
    fun passbookListsTheLedgerInTheRange() {
        login("9876543210")
        // The static screenType must be set before launch, because it picks the passbook title and
        // list.
        Transactions.screenType = "passbook"
        val passbook = open(Transactions::class.java)
        assertEquals("Passbook", text(passbook.window.decorView, R.id.titleTv))
        click(passbook, R.id.ivCalander)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months are 0-based here, so 11 is December, which pickDate's +1 writes back as 12.
        picker.updateDate(2026, 11, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2026-12-01", text(passbook.window.decorView, R.id.fromDate))
        val ledger = rows(passbook, "2026-12-10", "2026-12-10")
        assertEquals(1, ledger.size)
        assertEquals("₹900", text(ledger[0], R.id.tvAmount))
        assertEquals("₹1550", text(ledger[0], R.id.updatedAmt))
        assertEquals("Success", text(ledger[0], R.id.statusTitle))
    }

    @Test
    fun fundsOpenDepositWithdrawAndDepositHistoryWithItsStatuses() {
        val funds = launch(Funds::class.java)
        click(funds, R.id.addFund)
        assertEquals(DepositeFund::class.java.name, nextStarted(funds)!!.component!!.className)
        click(funds, R.id.withdrawFund)
        assertEquals(WithdrawFund::class.java.name, nextStarted(funds)!!.component!!.className)
        click(funds, R.id.depositHistory)
        assertEquals(Transactions::class.java.name, nextStarted(funds)!!.component!!.className)
        login("9876543210")
        for (status in listOf("0", "2", "5")) {
            // Rows added to the store here are served by the next history request.
            server.store().getJSONArray("deposits").put(JSONObject().put("phone_number", "9876543210")
                .put("date", "2026-12-12").put("amount", "300").put("remarks", "upi").put("status", status))
        }
        val history = open(Transactions::class.java)
        assertEquals("Deposit History", text(history.window.decorView, R.id.titleTv))
        val requests = rows(history, "2026-12-01", "2026-12-31")
        // The row already in the store comes first as Approved; 0 shows Pending, 2 shows Rejected,
        // and the unknown 5 is shown as it stands.
        assertEquals(listOf("Approved", "Pending", "Rejected", "5"), requests.map { text(it, R.id.statusTitle) })
        // Deposit rows leave the updated amount empty.
        assertEquals("", text(requests[0], R.id.updatedAmt))
    }
}
