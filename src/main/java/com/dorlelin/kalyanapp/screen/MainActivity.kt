/*
 * Builds the home screen: a market list, a banner slider, a wallet balance, shortcut cards and a
 * navigation drawer, with the UI language chosen by the user. onCreate finds the views, wires the
 * drawer and creates the adapter over the shared marketList, then initMain registers the click
 * handlers and starts the network loads. Each getwallet response updates the balance and contact
 * fields, copies server settings into Common's preferences, shows or hides the betting views by
 * the returned status, and then calls getGames to refill the list. The saved language code is read
 * in attachBaseContext, so a language change only applies after recreate().
 */
package com.dorlelin.kalyanapp.screen

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.denzcoskun.imageslider.ImageSlider
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel
import com.google.android.material.navigation.NavigationView
import com.dorlelin.kalyanapp.Common
import com.dorlelin.kalyanapp.R
import com.dorlelin.kalyanapp.ViewDialog
import com.dorlelin.kalyanapp.adepters.MarketAdapter
import com.dorlelin.kalyanapp.galidisawar.GalidisawarActivity
import com.dorlelin.kalyanapp.models.MarketModel
import com.dorlelin.kalyanapp.starline.StarlineActivity
import com.dorlelin.kalyanapp.utils.LocaleHelper

import org.json.JSONException
import org.json.JSONObject

/**
 * Every request goes to Common.requestQueue and Common.baseUrl, and results are cached in cmn's
 * preferences, which other screens and this one read back, for example status, m_pin, admin_mobile
 * and alert_message.
 */
class MainActivity : BaseActivity() {
    lateinit var cmn: Common
    lateinit var ctx: Activity
    var progressDialog: ViewDialog? = null
    /**
     * This is the same list instance handed to MarketAdapter in onCreate, so getGames changes it
     * in place and then notifies the adapter, and never replaces it.
     */
    var marketList = ArrayList<MarketModel>()
    private lateinit var rvGame: RecyclerView
    lateinit var userName: TextView
    lateinit var userMobile: TextView
    lateinit var navmyBids: LinearLayout
    lateinit var navPassbook: LinearLayout
    lateinit var navFunds: LinearLayout
    lateinit var navCharts: LinearLayout
    lateinit var navHowToPlay: LinearLayout
    lateinit var layStarLine: LinearLayout
    lateinit var galiBig: LinearLayout
    private lateinit var adapter: MarketAdapter
    lateinit var tvBalance: TextView
    private var navView: NavigationView? = null
    private var drawer: DrawerLayout? = null
    private var swiperefresh: SwipeRefreshLayout? = null
    lateinit var nav_drawerBt: ImageView
    lateinit var my_bids: LinearLayout
    lateinit var passbook: LinearLayout
    lateinit var support: LinearLayout
    lateinit var notView: LinearLayout
    lateinit var funds: LinearLayout
    lateinit var layoutAddFund: CardView
    lateinit var layoutWhatsAppHelp: CardView
    lateinit var layoutWithdraw: CardView
    lateinit var layoutTelegram: CardView
    lateinit var image_slider: ImageSlider
    /**
     * getBanners clears and rebuilds this list on every call, and the slider gets the whole list
     * once the loop has filled it.
     */
    private lateinit var bannerList: ArrayList<SlideModel>
    /**
     * Holds the "m_pin" intent extra as text. When the extra is absent, toString() on null gives
     * "null", so the PIN check in initMain is skipped.
     */
    lateinit var mPinExtra: String
    lateinit var siteName: TextView
    lateinit var balanceView: LinearLayout
    lateinit var addMoneyIcon: ImageView
    lateinit var addMoneyText: TextView
    /**
     * Filled from admin_wp and telegram_id in each successful getwallet response. Both stay empty
     * until one arrives, so a link opened before then is built from an empty value.
     */
    var whatsAppHelp = ""
    var telegramLike = ""
    lateinit var navChooseLanguage: LinearLayout
    lateinit var cvAddFund: CardView
    lateinit var cv_starline: CardView
    lateinit var cv_galidisawar: CardView

    lateinit var toolbar: View
    lateinit var llLayout: LinearLayoutCompat
    
    private val imageList = listOf(
        R.drawable.aviatorgamelogo,
        R.drawable.chikenroado,
        R.drawable.jeackpot_im,
        R.drawable.dragon_tiger_base,
        R.drawable.wheel_jeckpot
    )
    
    private var currentIndex = 0
    private val handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null
    
    /**
     * Display names for the language dialog. The position in this array picks the code from
     * languageCodes, so the two arrays must keep the same length and order.
     */
    private val languageList = arrayOf(
        "English",
        "Hindi",
        "Marathi",
        "Gujarati",
        "Urdu",
        "Tamil",
        "Telugu",
        "Kannada",
        "Malayalam",
        "Punjabi",
        "Sindhi",
        "Konkani",
        "Bhojpuri"
    )

    /**
     * Locale codes parallel to languageList. For example, tapping "Tamil" at index 5 stores "ta".
     * Some codes, such as "kok" and "bho", have three letters, and LocaleHelper receives them
     * exactly as written here.
     */
    private val languageCodes = arrayOf(
        "en",
        "hi",
        "mr",
        "gu",
        "ur",
        "ta",
        "te",
        "kn",
        "ml",
        "pa",
        "sd",
        "kok",
        "bho"
    )

    /**
     * Runs before onCreate and before any resource lookup, so the context handed to super must
     * already carry the locale. It reads "language" from the "settings" file, and both a missing
     * key and a null value fall back to "en".
     */
    override fun attachBaseContext(newBase: Context) {
        val sharedPreferences = newBase.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val savedLanguage = sharedPreferences.getString("language", "en") ?: "en"
        val context = LocaleHelper.setLocale(newBase, savedLanguage)
        super.attachBaseContext(context)
    }


    /**
     * The list dialog passes the tapped index as which, and that index picks the code. The locale
     * is applied and saved before recreate(), so the new instance's attachBaseContext finds the
     * new code.
     */
    private fun showLanguageDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.choose_language))
            .setItems(languageList) { _, which ->
                val selectedLanguageCode = languageCodes[which]
                // This changes only the current context. The saved preference together with the
                // recreate below is what makes the choice last for later activity instances.
                LocaleHelper.setLocale(this, selectedLanguageCode)
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the recreate that follows already reads the new value.
                saveLanguage(languageCodes[which])
                recreate() // Recreate the activity to apply the changes
            }
            .show()
    }

    /**
     * Writes to the same "settings" file and "language" key that attachBaseContext reads, and any
     * rename must change both places.
     */
    private fun saveLanguage(languageCode: String) {
        val sharedPreferences = getSharedPreferences("settings", Context.MODE_PRIVATE)
        sharedPreferences.edit().putString("language", languageCode).apply()
    }
    /**
     * The order of steps matters. cmn must exist before setUpNavigation reads preferences,
     * initViews must find navView before setUpNavigation uses it, and the adapter must be set
     * before initMain starts requests whose responses fill marketList.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        cmn = Common(this)
        // Only the exact string "0" counts as inactive. An empty or missing status leaves the full
        // screen shown. This is the cached value from the last getwallet, and the next response
        // applies the fresh one.
        val isUserInactive = cmn.getPreference().getString("status", "").equals("0")

        setContentView(R.layout.activity_main)
        // rvGame and balanceView are found after this call, so the visibility block below is the
        // first code that may touch them.
        initViews()
        setUpNavigation()
        rvGame = findViewById(R.id.rvGame)
        balanceView = findViewById(R.id.balaceView)

        // Example: a cached status of "0" hides the market list, balance, slider, fund and bid
        // shortcuts and the matching drawer items, while the drawer itself, support and language
        // choice stay usable.
        if (isUserInactive) {
            rvGame.visibility = View.GONE
            balanceView.visibility = View.GONE
            llLayout.visibility = View.GONE
            image_slider.visibility = View.GONE
            cvAddFund.visibility = View.GONE
            layoutWhatsAppHelp.visibility = View.GONE
            layoutWithdraw.visibility = View.GONE
            funds.visibility = View.GONE
            passbook.visibility = View.GONE
            my_bids.visibility = View.GONE
            layoutAddFund.visibility = View.GONE
            cv_starline.visibility = View.GONE
            navmyBids.visibility = View.GONE
            navPassbook.visibility = View.GONE
            navFunds.visibility = View.GONE
            navCharts.visibility = View.GONE
            navHowToPlay.visibility = View.GONE
        } else {
            // The active branch shows only a subset of views. The rest keep their layout default
            // until getwallet sets them all explicitly.
            rvGame.visibility = View.VISIBLE
            balanceView.visibility = View.VISIBLE
            llLayout.visibility = View.VISIBLE
            navmyBids.visibility = View.VISIBLE
            navPassbook.visibility = View.VISIBLE
            navFunds.visibility = View.VISIBLE
            navCharts.visibility = View.VISIBLE
            navHowToPlay.visibility = View.VISIBLE
        }

        // The extra is read after the views are set up but before initMain, which compares it with
        // "pin".
        mPinExtra = intent.getStringExtra("m_pin").toString()
        ctx = this@MainActivity

        // The adapter also receives cmn and this activity, and it shares marketList by reference.
        adapter = MarketAdapter(marketList, this@MainActivity, cmn)
        rvGame.layoutManager = LinearLayoutManager(this)
        rvGame.adapter = adapter
        // This starts getBanners and getwallet. Because onResume then also calls getwallet, a
        // first start sends two wallet requests.
        initMain()
    }

    override fun onResume() {
        // Shows the spinner at once, and getwallet's success or error handler turns it off.
        // swiperefresh is found in initViews, which onCreate has already run.
        swiperefresh!!.isRefreshing = true
        getwallet()
        super.onResume()
    }

    /**
     * Only looks up views and sets two click handlers. The other handlers are attached in initMain
     * and setUpNavigation, so a view added here still needs its listener there.
     */
    fun initViews() {
        cv_starline = findViewById(R.id.cv_starline)
        cv_galidisawar = findViewById(R.id.cv_galidisawar)
        image_slider = findViewById(R.id.image_slider)
        tvBalance = findViewById(R.id.tvBalance)
        navView = findViewById(R.id.navView)
        drawer = findViewById(R.id.drawer)
        swiperefresh = findViewById(R.id.swiperefresh)
        nav_drawerBt = findViewById(R.id.nav_drawer)
        my_bids = findViewById(R.id.my_bids)
        passbook = findViewById(R.id.passbook)
        funds = findViewById(R.id.funds)
        support = findViewById(R.id.support)
        cvAddFund = findViewById(R.id.cardAddFund)
        addMoneyIcon = findViewById(R.id.addMoneyIcon)
        addMoneyText = findViewById(R.id.addMoneyTx)
        layoutWhatsAppHelp = findViewById(R.id.cardWhatsapp)
        layoutWithdraw = findViewById(R.id.withdrawFoundCard)
        layoutAddFund = findViewById(R.id.addFouund)
        layoutTelegram = findViewById(R.id.telegram)
        galiBig = findViewById(R.id.galiBig)
        layStarLine = findViewById(R.id.layStarLine)
        siteName = findViewById(R.id.siteName)
        llLayout = findViewById(R.id.ll_layout)

        // Define the toolbar
        toolbar = findViewById(R.id.toolbar)
        notView = findViewById(R.id.not_view)
        // applicationContext is enough to start an activity from here. The new activity lands in
        // this task because the call comes from a foreground activity.
        cv_starline.setOnClickListener {
            startActivity(Intent(applicationContext, StarlineActivity::class.java))
        }
        notView.setOnClickListener {
            // Handle the click event for the notification view
            Toast.makeText(this@MainActivity, "Notifications clicked", Toast.LENGTH_SHORT).show()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * finishAffinity closes this activity and every activity below it in the task, so back from
     * the home screen leaves the app instead of returning to earlier screens.
     */
    override fun onBackPressed() {
        finishAffinity()
        super.onBackPressed()
    }

    /**
     * Runs after every resume, so an alert_message saved by a getwallet response shows up on the
     * next resume and not at the moment the response arrives.
     */
    override fun onPostResume() {
        siteName.text = cmn.getPreference().getString("alert_message", "")
        // A TextView set to marquee ellipsizing scrolls only while selected, so this setting keeps
        // the alert text moving.
        siteName.isSelected = true
        super.onPostResume()
    }

    /**
     * bannerList is created here, before getBanners uses it. That is why getBanners must not be
     * called before initMain.
     */
    fun initMain() {
        // Initialize banner list
        bannerList = ArrayList()

        // A pull to refresh reloads the wallet and the banners. The games list comes along because
        // every successful wallet response calls getGames.
        swiperefresh?.setOnRefreshListener {
            getwallet()
            getBanners()
        }

        getBanners()

        getwallet()

        // Example: an intent with m_pin="pin" and a saved PIN of "4821" opens the blocking PIN
        // dialog. With no extra, mPinExtra is "null" and nothing happens.
        if (mPinExtra.equals("pin")) {
            val savedPin = cmn.getPreference().getString("m_pin", "")
            if (!savedPin.isNullOrEmpty()) showCloseDialog(savedPin)
        }

        // Toggles the drawer from the start edge. drawer is only null-checked in the first
        // condition, so the else branch relies on initViews having found it.
        nav_drawerBt.setOnClickListener {
            if (drawer != null && drawer!!.isDrawerOpen(GravityCompat.START)) {
                drawer!!.closeDrawers()
            } else {
                drawer!!.openDrawer(GravityCompat.START)
            }
        }

        // The balance area and the add-fund card both open DepositeFund.
        balanceView.setOnClickListener {
            startActivity(Intent(applicationContext, DepositeFund::class.java))
        }

        my_bids.setOnClickListener {
            startActivity(Intent(applicationContext, MyBids::class.java))
        }

        passbook.setOnClickListener {
            // screenType is a static field on Transactions and is set before the activity starts
            // so that it opens in passbook mode. The drawer's passbook item does the same.
            Transactions.screenType = "passbook"
            startActivity(Intent(applicationContext, Transactions::class.java))
        }

        funds.setOnClickListener {
            startActivity(Intent(applicationContext, Funds::class.java))
        }

        support.setOnClickListener {
            showHelpDialog()
        }

        layoutAddFund.setOnClickListener {
            startActivity(Intent(applicationContext, DepositeFund::class.java))
        }

        layoutWhatsAppHelp.setOnClickListener {
            // Builds a wa.me link from the server's admin_wp value and pins the intent to the
            // WhatsApp package. If that app is missing, startActivity throws
            // ActivityNotFoundException and the catch shows a toast instead.
            val url = "https://wa.me/$whatsAppHelp"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.setPackage("com.whatsapp")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show()
            }
        }

        layoutWithdraw.setOnClickListener {
            startActivity(Intent(applicationContext, WithdrawFund::class.java))
        }

        layoutTelegram.setOnClickListener {
            // telegramLike is parsed as a full URI as stored, with no prefix added. The intent is
            // pinned to the Telegram package, so without that app the catch shows the toast.
            val url = telegramLike
            Log.e("TAG", "telegramLike: " + telegramLike)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.setPackage("org.telegram.messenger")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Telegram is not installed", Toast.LENGTH_SHORT).show()
            }
        }

        cv_galidisawar.setOnClickListener {
            startActivity(Intent(applicationContext, GalidisawarActivity::class.java))
        }
        galiBig.setOnClickListener {
            startActivity(Intent(applicationContext, GalidisawarActivity::class.java))
        }
    }


    private fun hideToolbarAndSliderForInactiveUser() {
        toolbar.visibility = View.GONE
        image_slider.visibility = View.GONE
    }

    private fun showToolbarAndSliderForActiveUser() {
        toolbar.visibility = View.VISIBLE
        image_slider.visibility = View.VISIBLE
    }


    /**
     * Shows a PIN gate that cannot be cancelled. It closes only when the typed text equals
     * savedPin. savedPin is the value cached before the current getwallet response, which later
     * overwrites "m_pin".
     */
    fun showCloseDialog(savedPin: String) {
        val builder = AlertDialog.Builder(this)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.m_pin_dialog, null)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        val window = alertDialog.window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Turning off both back-cancel and outside-touch cancel means the only way out of the
        // dialog is the PIN check.
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)

        val submitMpinBtn: Button = dialogView.findViewById(R.id.submitMpinBtn)
        val mpinEditText: EditText = dialogView.findViewById(R.id.mpinEditText)
        val titleTextForgot: TextView = dialogView.findViewById(R.id.titleTextForgot)
        dialogView.setBackgroundColor(Color.WHITE)
        // Example with savedPin "4821": typing "48" shows the length toast, "4822" shows the
        // wrong-PIN toast, and "4821" dismisses the dialog. The check is on length only, so longer
        // input is compared as is.
        submitMpinBtn.setOnClickListener {
            val enteredPin = mpinEditText.text.toString()
            if (enteredPin.length < 4) {
                cmn.showToast("Enter Valid PIN Number 4")
            } else if (savedPin == enteredPin) {
                alertDialog.dismiss()
            } else {
                cmn.showToast("Your PIN is not correct")
            }
        }

        // Forgotten PIN: open the WhatsApp help chat
        titleTextForgot.setOnClickListener {
            // The forgotten-PIN link uses the same wa.me and WhatsApp-package pattern as the help
            // card, with whatsAppHelp from the latest wallet response.
            val url = "https://wa.me/$whatsAppHelp"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.setPackage("com.whatsapp")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show()
            }
        }
        alertDialog.show()
    }


    /**
     * All drawer views are looked up inside navView, which initViews must have set. Each item
     * closes the drawer after starting its screen, except logout, which finishes this activity.
     */
    fun setUpNavigation() {
        // navmyBids and the other drawer items kept as fields are shown or hidden later by the
        // status checks in onCreate and getwallet.
        userName = navView!!.findViewById(R.id.userName)
        navmyBids = navView!!.findViewById(R.id.navmyBids)
        userMobile = navView!!.findViewById(R.id.userMobile)
        navmyBids.setOnClickListener {
            startActivity(Intent(applicationContext, MyBids::class.java))
            drawer!!.closeDrawers()
        }
        // The name and mobile come from cached preferences and are set only once per onCreate, so
        // a change takes effect when the activity is next created.
        userName.text = "Hi : " + cmn.getPreference().getString("name", "")
        navPassbook = navView!!.findViewById(R.id.navPassbook)
        navPassbook.setOnClickListener {
            Transactions.screenType = "passbook"
            startActivity(Intent(applicationContext, Transactions::class.java))
            drawer!!.closeDrawers()
        }

        val layHome = navView!!.findViewById<LinearLayout>(R.id.layHome)
        layHome.setOnClickListener {
            drawer!!.closeDrawers()
        }
        navFunds = navView!!.findViewById(R.id.navFunds)
        navFunds.setOnClickListener {
            startActivity(Intent(applicationContext, Funds::class.java))
            drawer!!.closeDrawers()
        }
        navChooseLanguage = navView!!.findViewById(R.id.navChooseLanguage)
        navChooseLanguage.setOnClickListener {
            // Handle "Choose Language" click
            showLanguageDialog()
            drawer!!.closeDrawers()
        }


        val navMobile = cmn.getPreference().getString("mobile", "")
        userMobile.setText(navMobile)

        navCharts = navView!!.findViewById(R.id.navCharts)
        navCharts.setOnClickListener {
            startActivity(Intent(applicationContext, ChartMenu::class.java))
            drawer!!.closeDrawers()
        }
        val navSettings = navView!!.findViewById<LinearLayout>(R.id.navSettings)
        navSettings.setOnClickListener {
            startActivity(Intent(applicationContext, Profile::class.java))
            drawer!!.closeDrawers()
        }

        navHowToPlay = navView!!.findViewById(R.id.navHowToPlay)
        navHowToPlay.setOnClickListener {
            startActivity(Intent(applicationContext, WebView::class.java))
            drawer!!.closeDrawers()
        }

        // Sends the cached share_url as plain text through a chooser-less ACTION_SEND. The value
        // comes from the last getwallet response and is empty before one arrives.
        val navshareApp = navView!!.findViewById<LinearLayout>(R.id.navshareApp)
        navshareApp.setOnClickListener {
            val shareUrl = cmn.getPreference().getString("share_url", "")
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shareUrl)
                type = "text/plain"
            }
            startActivity(sendIntent)
            drawer!!.closeDrawers()
        }

        val navLogOut = navView!!.findViewById<LinearLayout>(R.id.navLogOut)
        navLogOut.setOnClickListener {
            // This clears the named preferences file, then opens Splash and finishes this
            // activity.
            getSharedPreferences("kalyanking34", Context.MODE_PRIVATE).edit().clear().apply()
            val intent = Intent(applicationContext, Splash::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * The dialog is shown before its click handlers are attached. That works because the views
     * belong to dialogView, which is inflated here.
     */
    fun showHelpDialog() {
        val builder = AlertDialog.Builder(this@MainActivity)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.whatsappbutton, null)
        builder.setView(dialogView)
        builder.setCancelable(true)
        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()

        val layCall = dialogView.findViewById<LinearLayout>(R.id.layCall)
        // admin_mobile is written by getwallet from admin_wp, so the call and chat options use the
        // same number as whatsAppHelp.
        val num = cmn.getPreference().getString("admin_mobile", "")

        layCall.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call,
            // so no call permission is needed.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", num, null)))
        }

        val layWhatsAppHelp = dialogView.findViewById<LinearLayout>(R.id.laywhatsapphelp)
        layWhatsAppHelp.setOnClickListener {
            val number = cmn.getPreference().getString("admin_mobile", "")
            // Removes "+" because wa.me links take digits only. For example, "+15550100" becomes
            // wa.me/15550100.
            val url = "https://wa.me/${number!!.replace("+", "")}"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.setPackage("com.whatsapp")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Sends the saved mobile number as a form POST. The reply drives the balance, contact fields,
     * cached settings and status visibility, and on success it triggers the games reload.
     */
    fun getwallet() {
        val queue = Common.requestQueue(applicationContext)
        val url = Common.baseUrl + "get_wallet.php"
        // The response runs on the main thread, so views can be updated directly. The spinner is
        // turned off first, so it stops even if parsing later fails.
        val postRequest: StringRequest = object : StringRequest(Request.Method.POST, url,
            { response ->
                swiperefresh!!.isRefreshing = false
                // Logging goes through cmn.printLog, so it follows whatever logging Common
                // applies.
                cmn.printLog(response)
                try {
                    val jsonObject = JSONObject(response)
                    // success must be "1", with case ignored. Any other value takes the else
                    // branch, which reads data.msg for the toast.
                    if (jsonObject.getString("success").equals("1", ignoreCase = true)) {
                        val data = jsonObject.optJSONObject("data")
                        tvBalance.text = data.optString("wallet")
                        whatsAppHelp = data.optString("admin_wp")
                        telegramLike = data.optString("telegram_id")

                        // Each key uses its own edit and apply. A missing field becomes an empty
                        // string through optString, and that overwrites the cached value. Other
                        // screens read limits and payment details from these keys.
                        cmn.getPreference().edit().putString("admin_mobile", data.optString("admin_wp")).apply()
                        cmn.getPreference().edit().putString("share_url", data.optString("share_url")).apply()
                        cmn.getPreference().edit().putString("upi_name", data.optString("upi_name")).apply()
                        cmn.getPreference().edit().putString("upi_payment_id", data.optString("upi_payment_id")).apply()
                        cmn.getPreference().edit().putString("upi_phone", data.optString("upi_phone")).apply()
                        cmn.getPreference().edit().putString("upi_google", data.optString("upi_google")).apply()
                        cmn.getPreference().edit().putString("how_to_play", data.optString("how_to_play")).apply()
                        cmn.getPreference().edit().putString("min_limit", data.optString("min_limit")).apply()
                        cmn.getPreference().edit().putString("max_limit", data.optString("max_limit")).apply()
                        cmn.getPreference().edit().putString("min_withdraw", data.optString("min_withdraw")).apply()
                        cmn.getPreference().edit().putString("max_withdraw", data.optString("max_withdraw")).apply()
                        cmn.getPreference().edit().putString("min_deposite", data.optString("min_deposite")).apply()
                        cmn.getPreference().edit().putString("max_deposite", data.optString("max_deposite")).apply()
                        cmn.getPreference().edit().putString("wallet", data.optString("wallet")).apply()
                        cmn.getPreference().edit().putString("status", data.optString("status")).apply()
                        cmn.getPreference().edit().putString("start_time", data.optString("start_time")).apply()
                        cmn.getPreference().edit().putString("alert_message", data.optString("alert_message")).apply()
                        cmn.getPreference().edit().putString("m_pin", data.optString("m_pin")).apply()

                        // The status is read back from preferences, not from data, so it matches
                        // the value just written. A status change is applied here without
                        // restarting the activity.
                        val isUserInactive = cmn.getPreference().getString("status", "").equals("0")

                        if (isUserInactive) {
                            layoutWhatsAppHelp.visibility = View.GONE
                            cvAddFund.visibility = View.GONE
                            layoutWithdraw.visibility = View.GONE
                            funds.visibility = View.GONE
                            passbook.visibility = View.GONE
                            my_bids.visibility = View.GONE
                            layoutAddFund.visibility = View.GONE
                            cv_starline.visibility = View.GONE
                            llLayout.visibility = View.GONE
                            rvGame.visibility = View.GONE
                            balanceView.visibility = View.GONE
                            // In this branch the toolbar stays visible while the slider is hidden,
                            // so an inactive user still sees the toolbar.
                            toolbar.visibility = View.VISIBLE
                            image_slider.visibility = View.GONE
                            navmyBids.visibility = View.GONE
                            navPassbook.visibility = View.GONE
                            navFunds.visibility = View.GONE
                            navCharts.visibility = View.GONE
                            navHowToPlay.visibility = View.GONE
                        } else {
                            layoutWhatsAppHelp.visibility = View.VISIBLE

                            cvAddFund.visibility = View.VISIBLE
                            layoutWithdraw.visibility = View.VISIBLE
                            funds.visibility = View.VISIBLE
                            passbook.visibility = View.VISIBLE
                            my_bids.visibility = View.VISIBLE
                            layoutAddFund.visibility = View.VISIBLE
                            cv_starline.visibility = View.VISIBLE
                            llLayout.visibility = View.VISIBLE
                            rvGame.visibility = View.VISIBLE
                            balanceView.visibility = View.VISIBLE
                            navmyBids.visibility = View.VISIBLE
                            navPassbook.visibility = View.VISIBLE
                            navFunds.visibility = View.VISIBLE
                            navCharts.visibility = View.VISIBLE
                            navHowToPlay.visibility = View.VISIBLE
                            showToolbarAndSliderForActiveUser()
                        }
                        // Games load only after a successful wallet response. A failed wallet
                        // request leaves the previous market list on screen.
                        getGames()

                    } else {
                        // Reads the server's message from data.msg. The toast shows whatever
                        // optString returns for it.
                        val data = jsonObject.optJSONObject("data")
                        cmn.showToast(data.optString("msg"))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            },
            { error ->
                swiperefresh!!.isRefreshing = false
                error.printStackTrace()
            }) {
            // The only parameter is phone_number. A missing mobile preference becomes an empty
            // string inside the template.
            public override fun getParams(): Map<String, String> {
                val map: MutableMap<String, String> = HashMap()
                map["phone_number"] = "${cmn.getPreference().getString("mobile", "")}"
                return map
            }
        }
        // Uses an initial timeout of 0 ms, one retry and a backoff multiplier of 1.0. getBanners
        // uses the same policy, and getGames uses 5000 ms instead.
        postRequest.retryPolicy = DefaultRetryPolicy(0, 1, 1.0f)
        queue.add(postRequest)
    }

    /**
     * Clears the list before the request is sent, so the old banners stay in the slider only until
     * the new list is handed over. A failed request leaves bannerList empty without updating the
     * slider.
     */
    fun getBanners() {
        val baseUrl = "https://app-host.example/admin/image/"
        bannerList.clear()
        val queue = Common.requestQueue(applicationContext)
        val url = Common.baseUrl + "get_slider.php"
        val postRequest: StringRequest = object : StringRequest(
            Request.Method.POST, url,
            { response ->
                cmn.printLog(response)
                try {
                    val jsonObject = JSONObject(response)
                    val resultArray = jsonObject.optJSONArray("result")
                    for (i in 0 until resultArray.length()) {
                        val banner = resultArray.getJSONObject(i)
                        val imageName = banner.getString("image")
                        // Each image name is appended to the fixed prefix above. For example, an
                        // entry with image "a.png" gives the prefix followed by "a.png".
                        val imageUrl = baseUrl + imageName
                        Log.d("ImageName", "Image name: $imageName")
                        Log.d("ImageURL", "Banner URL: $imageUrl")
                        bannerList.add(SlideModel(imageUrl, ScaleTypes.FIT))
                    }
                    // The slider gets the list only after all entries parse. A getString failure
                    // in the middle jumps to the catch, and the slider keeps its previous images.
                    image_slider.setImageList(bannerList)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            },
            { error ->
                error.printStackTrace()
                Toast.makeText(this@MainActivity, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }) {
            override fun getParams(): Map<String, String> {
                return HashMap()
            }
        }
        postRequest.retryPolicy = DefaultRetryPolicy(0, 1, 1.0f)
        queue.add(postRequest)
    }
    /**
     * Turns the spinner back on, which the wallet response had just turned off, and then replaces
     * marketList with the server's games.
     */
    fun getGames() {
        swiperefresh?.isRefreshing = true

        // The app's shared request queue
        val queue = Common.requestQueue(applicationContext)

        // Define the URL for the request
        val url = Common.baseUrl + "get_games.php"

        // Create a POST request
        val postRequest = object : StringRequest(Request.Method.POST, url,
            { response ->
                try {
                    val jsonObject = JSONObject(response) // Parse the JSON response
                    val resultArray = jsonObject.optJSONArray("result")

                    // Clearing happens only after the JSON parses, so a bad response leaves the
                    // old list in place. An error partway through the loop, though, leaves the
                    // list partly filled.
                    marketList.clear() // Clear the existing list before adding new items

                    // Loop through the JSON array and create MarketModel objects
                    for (i in 0 until resultArray.length()) {
                        val marketJson = resultArray.getJSONObject(i)
                        // optString gives an empty string for any missing field, so the adapter
                        // always receives non-null strings for these nine values.
                        val market = MarketModel()
                        market.games_name = marketJson.optString("games_name")
                        market.open_time = marketJson.optString("open_time")
                        market.close_time = marketJson.optString("close_time")
                        market.market_status = marketJson.optString("market_status")
                        market.game_status = marketJson.optString("game_status")
                        market.open_pana = marketJson.optString("open_pana")
                        market.close_pana = marketJson.optString("close_pana")
                        market.open_digit = marketJson.optString("open_digit")
                        market.close_digit = marketJson.optString("close_digit")

                        marketList.add(market)
                    }

                    adapter.notifyDataSetChanged() // Notify the adapter about data changes

                    // Stop the refreshing animation after data is loaded
                    swiperefresh?.isRefreshing = false

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(this@MainActivity, "Parsing error", Toast.LENGTH_SHORT).show()
                    swiperefresh?.isRefreshing = false // Stop refreshing on error
                }
            },
            { error ->
                error.printStackTrace()
                Toast.makeText(this@MainActivity, "Check your internet connection", Toast.LENGTH_SHORT).show()
                swiperefresh?.isRefreshing = false // Stop refreshing on error
            }) {
            // The request sends no form parameters, so the same game list is requested no matter
            // which user is signed in.
            override fun getParams(): MutableMap<String, String> {
                return HashMap()
            }
        }

        // Set retry policy
        postRequest.retryPolicy = DefaultRetryPolicy(5000, 1, 1f)
        // This request uses a 5000 ms initial timeout with one retry and a backoff multiplier of
        // 1, which is longer than the policy used by the wallet and banner calls.
        queue.add(postRequest) // Add the request to the queue
    }

}
