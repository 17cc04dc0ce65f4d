package com.dorlelin.kalyanapp.screen

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import androidx.activity.result.contract.ActivityResultContracts
import com.dorlelin.kalyanapp.Common
import com.dorlelin.kalyanapp.databinding.ActivityUpiPaymentDetailsBinding
import com.dorlelin.kalyanapp.utils.postForm
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * The pay id of the chosen method and a UPI QR code for the amount; the payment's screenshot is
 * sent with add_fund.php as a deposit request that the server keeps pending.
 */
class UpiPaymentDetails : BaseActivity() {
    private lateinit var cmn: Common
    private lateinit var amount: String
    private lateinit var method: String

    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the activity starts; a null uri means the picker closed without a choice.
     */
    private val pickScreenshot = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) sendScreenshot(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        val binding = ActivityUpiPaymentDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cmn = Common(this)
        // Missing extras fall back to an empty amount and the "upi" method.
        amount = intent.getStringExtra("amount") ?: ""
        method = intent.getStringExtra("method") ?: "upi"
        // Only phonepe and googlepay have keys of their own; paytm, "upi" and any other method
        // read upi_payment_id, so "paytm" shows the Paytm title with the upi_payment_id value.
        val payId = cmn.preference.getString(when (method) {
            "phonepe" -> "upi_phone"
            "googlepay" -> "upi_google"
            else -> "upi_payment_id"
        }, "") ?: ""
        binding.titleText.text = when (method) {
            "phonepe" -> "PhonePe"
            "googlepay" -> "Google Pay"
            "paytm" -> "Paytm"
            else -> "UPI"
        }
        binding.tvAmount.text = "₹$amount"
        binding.tvUpiId.text = payId
        // appendQueryParameter encodes each value, so for an amount of "500" the link ends in
        // am=500&cu=INR after the pa and pn parameters.
        val payUri = Uri.Builder().scheme("upi").authority("pay").appendQueryParameter("pa", payId)
            .appendQueryParameter("pn", cmn.preference.getString("upi_name", ""))
            .appendQueryParameter("am", amount).appendQueryParameter("cu", "INR").build()
        binding.ivQrCode.setImageBitmap(qrCode(payUri.toString()))
        binding.backBt.setOnClickListener { finish() }
        binding.btnCopyUpi.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("UPI ID", payId))
            cmn.showToast("Copied")
        }
        binding.btnUploadScreenshot.setOnClickListener { pickScreenshot.launch("image/*") }
    }

    private fun qrCode(text: String): Bitmap {
        // The matrix is sized to at least 400 by 400; each set bit becomes a black pixel and each
        // clear bit a white one.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        // RGB_565 is enough for two colours and uses two bytes per pixel.
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.RGB_565)
        for (x in 0 until matrix.width) {
            for (y in 0 until matrix.height) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }

    private fun sendScreenshot(uri: Uri) {
        // A stream that can't be opened gives null and ends the upload with no message; use closes
        // the stream after reading.
        val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        // NO_WRAP keeps the Base64 text on one line, so the whole image goes as a single form
        // value.
        val params = mapOf(
            "phone_number" to (cmn.preference.getString("mobile", "") ?: ""),
            "amount" to amount,
            "method" to method,
            "image" to Base64.encodeToString(bytes, Base64.NO_WRAP)
        )
        postForm("add_fund.php", params) { answer ->
            cmn.showToast(answer.optJSONObject("data")?.optString("msg") ?: "")
            // A failed request leaves the screen open so the user can pick again.
            if (answer.optString("success") == "1") finish()
        }
    }
}
