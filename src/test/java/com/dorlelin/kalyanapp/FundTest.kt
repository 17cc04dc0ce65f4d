/*
 * Drives the deposit and withdrawal screens end to end. Amount limits and UPI ids are written into
 * preferences, amounts go through each screen's submit button, and results are checked in toasts,
 * started intents, the StubServer's stored JSON and the history lists. The lists are measured and
 * laid out by hand so that their view holders exist.
 */
package com.dorlelin.kalyanapp

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelin.kalyanapp.screen.DepositeFund
import com.dorlelin.kalyanapp.screen.PaymentMethodBottomSheet
import com.dorlelin.kalyanapp.screen.Transactions
import com.dorlelin.kalyanapp.screen.UpiPaymentDetails
import com.dorlelin.kalyanapp.screen.WithdrawFund
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class FundTest : AppTest() {
    private fun limits() {
        // These keys feed the limits: the deposit toast below quotes 100 and 50000, and the
        // withdraw toast quotes 500 and 50000.
        prefs.edit().putString("min_deposite", "100").putString("max_deposite", "50000")
            .putString("min_withdraw", "500").putString("max_withdraw", "50000")
            .putString("upi_payment_id", "kalyangames@upi").putString("upi_phone", "9800000002@ybl").apply()
        login("9876543210")
    }

    private fun submit(screen: Activity, amount: String) {
        screen.findViewById<EditText>(R.id.etAmount).setText(amount)
        click(screen, R.id.btnSubmit)
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun depositChecksTheLimitsThenAsksForTheMethod() {
        limits()
        val deposit = launch(DepositeFund::class.java)
        submit(deposit, "")
        assertEquals("Enter amount", toast())
        submit(deposit, "50")
        assertEquals("Amount must be between 100 and 50000", toast())
        // A rejected amount must not open the payment method sheet.
        assertNull(deposit.supportFragmentManager.findFragmentByTag("payment_method"))
        submit(deposit, "500")
        val sheet = deposit.supportFragmentManager.findFragmentByTag("payment_method") as PaymentMethodBottomSheet
        // Tapping cardPhonePe starts the UPI details screen with the amount and the method phonepe
        // as extras.
        sheet.requireView().findViewById<android.view.View>(R.id.cardPhonePe).performClick()
        val next = nextStarted(deposit)!!
        assertEquals(UpiPaymentDetails::class.java.name, next.component!!.className)
        assertEquals("500", next.getStringExtra("amount"))
        assertEquals("phonepe", next.getStringExtra("method"))
    }

    @Test
    fun upiDetailsShowThePayIdAndSendTheScreenshotAsAPendingDeposit() {
        limits()
        val intent = Intent(context, UpiPaymentDetails::class.java).putExtra("amount", "500").putExtra("method", "phonepe")
        val upi = launch(UpiPaymentDetails::class.java, intent)
        assertEquals("₹500", text(upi, R.id.tvAmount))
        // For the phonepe method the screen shows the upi_phone preference rather than
        // upi_payment_id.
        assertEquals("9800000002@ybl", text(upi, R.id.tvUpiId))
        assertNotNull(upi.findViewById<ImageView>(R.id.ivQrCode).drawable)
        click(upi, R.id.btnCopyUpi)
        val clipboard = upi.getSystemService(ClipboardManager::class.java)
        assertEquals("9800000002@ybl", clipboard.primaryClip!!.getItemAt(0).text.toString())
        click(upi, R.id.btnUploadScreenshot)
        val pick = shadowOf(upi).nextStartedActivityForResult
        assertEquals("image/*", pick.intent.type)
        val shot = File.createTempFile("shot", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Feeding the picked file back as the result starts the upload; the screen finishes once
        // the server has accepted it.
        shadowOf(upi).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))
        waitFor { upi.isFinishing }
        assertEquals("Deposit request sent", toast())
        // The new request is at index 1 because the store already holds one deposit at index 0.
        val request = server.store().getJSONArray("deposits").getJSONObject(1)
        assertEquals("500", request.getString("amount"))
        assertEquals("phonepe", request.getString("remarks"))
        assertEquals("0", request.getString("status"))
        // This is the three bytes written to the screenshot, Base64-encoded.
        assertEquals("AQID", request.getString("image"))
        Transactions.screenType = "deposit"
        val history = launch(Transactions::class.java)
        // Two answers so far: the upload and the history load.
        settle(2)
        val list = history.findViewById<RecyclerView>(R.id.recyclerview)
        // Without a measure and a layout the RecyclerView creates no view holders, and the lookup
        // below would return null.
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        val last = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView
        assertEquals("₹500", last.findViewById<TextView>(R.id.tvAmount).text.toString())
        assertEquals("Pending", last.findViewById<TextView>(R.id.statusTitle).text.toString())
    }

    @Test
    fun withdrawChecksLimitsAndBalanceAndListsTheRequests() {
        limits()
        val withdraw = launch(WithdrawFund::class.java)
        val list = withdraw.findViewById<RecyclerView>(R.id.recyclerview)
        // The request list loads when the screen opens, which gives one answer.
        settle(1)
        assertEquals(1, list.adapter!!.itemCount)
        submit(withdraw, "100")
        // 100 is below the 500 minimum, so no request is sent and the count stays at one.
        assertEquals("Amount must be between 500 and 50000", toast())
        submit(withdraw, "2000")
        // 2000 passes the limits, so two more requests reach the server before the balance toast.
        settle(3)
        assertEquals("Insufficient balance", toast())
        submit(withdraw, "600")
        settle(5)
        assertEquals("Withdraw request sent", toast())
        // The user's wallet starts at 1500, as the home screen test shows, and 1500 minus 600
        // leaves 900.
        assertEquals("900", server.store().getJSONObject("users").getJSONObject("9876543210").getString("wallet"))
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        // The reloaded list keeps the earlier row first and adds the new request as Pending.
        assertEquals(listOf("Deposited", "Pending"), rows.map { it.findViewById<TextView>(R.id.status).text.toString() })
        assertEquals("₹600", rows[1].findViewById<TextView>(R.id.amount).text.toString())
    }
}
