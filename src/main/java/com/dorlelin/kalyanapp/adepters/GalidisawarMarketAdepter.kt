/*
 * Fills a RecyclerView with game cards, one per GalidisawarModel. Each bind reads the shared
 * preference "status" and the item's game_status to choose between two looks. The open look shows
 * a blinking "Play Now" label, and tapping the card opens GalidisawarGameTypeActivity. The closed
 * look shows a red "Closed" label, and tapping the card opens the close dialog from
 * showCloseDialog. The chart row and the game-type screen both get their item through static
 * members, which are set before the activity starts. An exception during status handling falls
 * back to the closed look.
 */
package com.dorlelin.kalyanapp.adepters

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorlelin.kalyanapp.Common
import com.dorlelin.kalyanapp.R
import com.dorlelin.kalyanapp.galidisawar.GalidisawarGameTypeActivity
import com.dorlelin.kalyanapp.models.GalidisawarModel
import com.dorlelin.kalyanapp.screen.StarChartActivity

import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Locale

/**
 * The context must be an Activity because the adapter starts activities from it and builds dialogs
 * on it; the list is read by position and never changed here.
 */
class GalidisawarMarketAdepter(
    private val itemList: List<GalidisawarModel>,
    private val context: Activity
) : RecyclerView.Adapter<GalidisawarMarketAdepter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_game_card, parent, false)

        return ViewHolder(view)
    }

    /**
     * Holders are recycled, so every path sets the status text, colour, icon, icon visibility and
     * card visibility again instead of relying on the defaults from inflation.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        var blinkAnimation: Animation

        // Set market name
        holder.marketName.text = item.games_name
        // A recycled holder may still be blinking from an earlier "Play Now" item; this stops that
        // before the new state is applied.
        holder.marketStatus.clearAnimation()

        // Star chart click
        holder.ll_chart.setOnClickListener {
            // The game name goes through a static field rather than an Intent extra, so it is
            // assigned before the activity is launched.
            StarChartActivity.gameName = item.games_name
            context.startActivity(Intent(context, StarChartActivity::class.java))
        }

        try {
            var startTime = "5:00 AM" // Default value

            val formatter = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH)

            // Get start time with safe fallback
            startTime = Common(context).preference.getString("start_time", "5:00 AM") ?: "5:00 AM"
            startTime = startTime.trim().replace("\\s+".toRegex(), " ").uppercase(Locale.ENGLISH)

            // Make sure AM/PM is included
            if (!startTime.contains("AM") && !startTime.contains("PM")) {
                startTime = "$startTime AM" // Default to AM if not specified
            }

            // Check if account is inactive
            val accountStatus = Common(context).preference.getString("status", "")
            // Only the exact value "0" counts as inactive; a missing key gives "" and a null gives
            // null, and both are treated as active.
            val isAccountInactive = accountStatus == "0"
            Log.d("GalidisawarAdapter", "Account status: '$accountStatus', isAccountInactive: $isAccountInactive")

            if (isAccountInactive) {
                // All accounts should be treated as closed if status is 0
                Log.d("GalidisawarAdapter", "Hiding content for inactive account")
                // GONE removes the play card from the layout entirely, so it takes no space in the
                // row.
                holder.playCard.visibility = View.GONE

                // Set up regular click behavior
                holder.itemView.setOnClickListener {
                    showCloseDialog(item)
                }

                // Always show as closed
                holder.marketStatus.text = "Closed"
                holder.marketStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.m3_ref_palette_error50
                    )
                )
                holder.marketIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
                // INVISIBLE hides the close icon but keeps its space; the active-but-closed branch
                // below shows the same icon as VISIBLE.
                holder.marketIcon.visibility = View.INVISIBLE
            } else {
                // Account is active, normal processing
                Log.d("GalidisawarAdapter", "Showing content for active account")

                // Show game card
                holder.playCard.visibility = View.VISIBLE

                // Check game status
                if (item.game_status.equals("1")) {
                    // Game is open
                    holder.marketStatus.text = "Play Now"
                    // This branch runs only when game_status equals "1"; any other value goes to
                    // the Closed branch.
                    holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.black))
                    holder.marketIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.play_game))
                    holder.marketIcon.visibility = View.VISIBLE

                    // Add blinking effect
                    blinkAnimation = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.blink)
                    // The blink keeps running until this holder is bound again, when the
                    // clearAnimation call above stops it.
                    holder.marketStatus.startAnimation(blinkAnimation)

                    // Set up click listener
                    holder.itemView.setOnClickListener {
                        // The selected model is handed over through a static setter before the
                        // activity starts, in the same way as the chart's game name.
                        GalidisawarGameTypeActivity.setGalidisawarModel(item)
                        context.startActivity(Intent(context, GalidisawarGameTypeActivity::class.java))
                    }
                } else {
                    // Game is closed
                    holder.itemView.setOnClickListener {
                        showCloseDialog(item)
                    }
                    holder.marketStatus.text = "Closed"
                    holder.marketStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.m3_ref_palette_error50
                        )
                    )
                    holder.marketIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
                    // Here the account is active, so the close icon is shown, unlike the inactive
                    // case above.
                    holder.marketIcon.visibility = View.VISIBLE
                }
            }
        } catch (e: DateTimeParseException) {
            // Handle time parsing errors
            Log.e("TimeError", "Error parsing time: ${e.message}")
            e.printStackTrace()

            // Fallback to default behavior
            val accountStatus = Common(context).preference.getString("status", "")
            val isAccountInactive = accountStatus == "0"

            if (isAccountInactive) {
                // The account check is repeated because the value from the try block is out of
                // scope here, and the exception may have been thrown before that value was set.
                holder.playCard.visibility = View.GONE
            } else {
                holder.playCard.visibility = View.VISIBLE
            }

            // Default closed state
            holder.marketStatus.text = "Closed"
            holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.m3_ref_palette_error50))
            holder.marketIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
            // Icon visibility follows the same rule as the main path: hidden (but still taking
            // space) for inactive accounts, visible otherwise.
            holder.marketIcon.visibility = if (isAccountInactive) View.INVISIBLE else View.VISIBLE
        } catch (e: Exception) {
            // General error handling
            Log.e("AppError", "Unexpected error: ${e.message}")
            e.printStackTrace()

            // Default behavior
            val accountStatus = Common(context).preference.getString("status", "")
            // This recomputes the inactive flag for the general fallback, with the same "0" rule
            // as above.
            val isAccountInactive = accountStatus == "0"

            if (isAccountInactive) {
                // Hide card for inactive accounts
                holder.playCard.visibility = View.GONE
            } else {
                holder.playCard.visibility = View.VISIBLE
            }

            // Default closed state
            holder.marketStatus.text = "Closed"
            holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.m3_ref_palette_error50))
            holder.marketIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
            holder.marketIcon.visibility = if (isAccountInactive) View.INVISIBLE else View.VISIBLE
        }

        // Create market ID string with both digits
        val marketIdValue = item.left_digit + item.right_digit
        // The two digit fields are joined into one label after the status handling, so every path
        // shows it.
        holder.marketId.text = marketIdValue

        // Last time display - Always show with underline
        val closeTimeText = SpannableString(item.close_time)
        // The underline covers the whole close time, from index 0 to its length, with no span
        // flags.
        closeTimeText.setSpan(UnderlineSpan(), 0, closeTimeText.length, 0)
        // getString puts the literal "^1" into the string's placeholder, and expandTemplate then
        // replaces "^1" with the underlined text. For example, a format "Last: %s" becomes "Last:
        // ^1" and then "Last: " followed by the underlined close time. This keeps the span, which
        // a plain string format would lose.
        holder.tvTime.text = TextUtils.expandTemplate(context.getString(R.string.game_last_time, "^1"), closeTimeText)

        // Set close time visibility - hide it
        holder.tvTime2.visibility = View.GONE
    }

    private fun getCurrentDate(): String {
        val c = Calendar.getInstance().time
        println("DATE crntTime => $c")
        val df = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val formattedDate = df.format(c)

        Log.d("DATE", "getCurrentDate: $formattedDate")
        return formattedDate
    }

    /**
     * The dialog shows the game name and its close time (in the openResultTime view). Because it
     * is cancelable, it can be dismissed with back or an outside tap as well as with btClose.
     */
    fun showCloseDialog(item: GalidisawarModel) {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        // The view is inflated with a null parent because the dialog supplies its own container
        // once setView is applied.
        val dialogView = inflater.inflate(R.layout.close_dialog, null)
        builder.setView(dialogView)
        builder.setCancelable(true)
        val alertDialog = builder.create()
        val window = alertDialog.window
        // A transparent window background lets the close_dialog layout draw its own background
        // instead of sitting inside the default dialog frame.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val marketName: TextView = dialogView.findViewById(R.id.marketName)
        val openResultTime: TextView = dialogView.findViewById(R.id.openResultTime)
        val btClose: TextView = dialogView.findViewById(R.id.btClose)
        marketName.text = item.games_name
        openResultTime.text = item.close_time
        btClose.setOnClickListener { alertDialog.dismiss() }
        alertDialog.show()
    }

    /**
     * The count is the size of the list as passed in; the adapter has no methods to change the
     * list.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Each view is looked up once, when a card is inflated; binds then reuse these references. The
     * play card comes from the id plcard.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val marketName: TextView = itemView.findViewById(R.id.marketName)
        val marketStatus: TextView = itemView.findViewById(R.id.marketStatus)
        val marketId: TextView = itemView.findViewById(R.id.marketId)
        val marketIcon: ImageView = itemView.findViewById(R.id.marketIcon)
        val ll_chart: LinearLayout = itemView.findViewById(R.id.ll_chart)
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val tvTime2: TextView = itemView.findViewById(R.id.tvTime2)
        val playCard: CardView = itemView.findViewById(R.id.plcard)
    }
}
