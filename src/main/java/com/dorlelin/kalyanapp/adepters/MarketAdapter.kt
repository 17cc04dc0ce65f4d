/*
 * Binds a list of markets to game cards in a RecyclerView and decides, for each row, whether that
 * market is open for play. It makes this choice from the device clock, a shared start time in
 * preferences, the row's close time and its game_status flag. onBindViewHolder parses both times
 * and picks setPlayNowUI or setClosedUI. It then sets card and icon click listeners that either
 * open GameTypes with the row's times and name or call showCloseDialog. Any parse failure or other
 * exception falls back to the closed look, and a "status" preference of "0" hides the icon and
 * play card and turns card and icon taps into no-ops.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorlelin.kalyanapp.Common
import com.dorlelin.kalyanapp.R
import com.dorlelin.kalyanapp.models.MarketModel
import com.dorlelin.kalyanapp.screen.GameTypes
import com.dorlelin.kalyanapp.screen.StarChartActivity
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

/**
 * itemList is read by adapter position. context starts activities, inflates dialogs and resolves
 * resources. cmn supplies the preference that setClosedUI checks.
 */
class MarketAdapter(
    private val itemList: List<MarketModel> ,
    private val context: Activity,
    private val cmn: Common,
) :
    RecyclerView.Adapter<MarketAdapter.ViewHolder>( ) {
    /**
     * Looks up each child of item_game_card once per inflated row, so rebinding a recycled holder
     * does not search the view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val marketName: TextView = itemView.findViewById( R.id.marketName )
        val marketStatus: TextView = itemView.findViewById( R.id.marketStatus )
        val marketId: TextView = itemView.findViewById( R.id.marketId )
        val marketIcon: ImageView = itemView.findViewById( R.id.marketIcon )
        val llChart: LinearLayout = itemView.findViewById( R.id.ll_chart )
        val tvTime: TextView = itemView.findViewById( R.id.tvTime )
        val tvTime2: TextView = itemView.findViewById( R.id.tvTime2 )
        val playCard: CardView = itemView.findViewById( R.id.plcard )
    }

    override fun onCreateViewHolder(parent: ViewGroup , viewType: Int): ViewHolder {
        val view = LayoutInflater.from( parent.context )
            .inflate( R.layout.item_game_card , parent , false )
        return ViewHolder( view )
    }

    /**
     * Every branch sets the status look and both click listeners, so a recycled holder never keeps
     * the previous row's state.
     */
    override fun onBindViewHolder(holder: ViewHolder , position: Int) {
        val item = itemList[position]
        holder.marketName.text = item.games_name ?: ""

        // The chart link does not depend on open or closed state or account status, so it is set
        // before the time checks.
        holder.llChart.setOnClickListener {
            // The game name is handed to StarChartActivity before the chart screen is started.
            StarChartActivity.gameName = item.games_name
            context.startActivity( Intent( context , StarChartActivity::class.java ) )
        }

        try {
            // The ENGLISH locale fixes the marker text to AM/PM whatever the device language, and
            // "h" accepts one- or two-digit hours such as "5:00 AM" and "11:59 PM".
            val formatter = DateTimeFormatter.ofPattern( "h:mm a" , Locale.ENGLISH )
            // When no start time is stored, "5:00 AM" is used, so every market shares one opening
            // time.
            var startTime = Common( context ).preference.getString( "start_time" , "5:00 AM" )?.trim( ) ?: "5:00 AM"
            // Times without an AM/PM marker are treated as AM
            if (!startTime.uppercase( Locale.ENGLISH ).contains( "AM" ) && !startTime.uppercase( Locale.ENGLISH ).contains( "PM" )) {
                startTime = "$startTime AM"
            }
            // A null close time becomes "11:59 PM", which keeps the market open until the end of
            // the day. A bare "3:30" becomes "3:30 AM" through the check below.
            var closeTimeStr = item.close_time?.trim( ) ?: "11:59 PM"
            if (!closeTimeStr.uppercase( Locale.ENGLISH ).contains( "AM" ) && !closeTimeStr.uppercase( Locale.ENGLISH ).contains( "PM" )) {
                closeTimeStr = "$closeTimeStr AM"
            }

            // The text is uppercased because the formatter matches the marker case-sensitively by
            // default, so "pm" would throw DateTimeParseException.
            val marketStart = LocalTime.parse( startTime.uppercase( Locale.ENGLISH ) , formatter )
            val marketEnd = LocalTime.parse( closeTimeStr.uppercase( Locale.ENGLISH ) , formatter )
            // Uses the device's local clock, with no time zone conversion.
            val currentTime = LocalTime.now( )

            val accountInactive = Common( context ).preference.getString( "status" , "" ) == "0"
            // Both comparisons are strict, so the exact start or close minute counts as closed.
            // For example, start 5:00 AM, close 11:59 PM, now 10:15 AM and game_status "1" gives
            // play now. A close time earlier than the start, such as 1:00 AM, can never satisfy
            // both comparisons.
            val isPlayNowTime = currentTime.isAfter( marketStart ) && currentTime.isBefore( marketEnd ) && item.game_status == "1"

            // Drops any listeners from this holder's previous binding before the branches below
            // set new ones.
            holder.itemView.setOnClickListener(null)
            holder.marketIcon.setOnClickListener(null)

            if (isPlayNowTime) {
                setPlayNowUI( holder , item , accountInactive )
                if (accountInactive) {
                    // The empty listeners replace any earlier ones, so for an inactive account
                    // tapping the card or icon does nothing.
                    holder.itemView.setOnClickListener { }
                    holder.marketIcon.setOnClickListener { }
                } else {
                    // GameTypes receives the raw open_time, close_time and games_name strings
                    // under these extra keys. The icon listener below sends the same extras.
                    holder.itemView.setOnClickListener {
                        val intent = Intent(context, GameTypes::class.java)
                        intent.putExtra("open_time", item.open_time)
                        intent.putExtra("close_time", item.close_time)
                        intent.putExtra("games_name", item.games_name)
                        context.startActivity(intent)
                    }
                    holder.marketIcon.setOnClickListener {
                        val intent = Intent(context, GameTypes::class.java)
                        intent.putExtra("open_time", item.open_time)
                        intent.putExtra("close_time", item.close_time)
                        intent.putExtra("games_name", item.games_name)
                        context.startActivity(intent)
                    }
                }
            } else {
                // Covers both a closed time window and a game_status other than "1". Tapping then
                // shows the result-time dialog instead of opening play.
                setClosedUI( holder , cmn )
                if (accountInactive) {
                    holder.itemView.setOnClickListener { }
                    holder.marketIcon.setOnClickListener { }
                } else {
                    holder.itemView.setOnClickListener {
                        showCloseDialog( item )
                    }
                    holder.marketIcon.setOnClickListener {
                        showCloseDialog( item )
                    }
                }
            }
        } catch (e: DateTimeParseException) {
            // Reached for malformed time text such as "5.00 PM" or "13:00 PM", and the row is
            // shown as closed.
            Log.e( "TimeError" , "Error parsing time: ${e.message}" )
            setClosedUI( holder , cmn )
            val accountInactive = Common(context).preference.getString("status", "") == "0"
            if (accountInactive) {
                holder.itemView.setOnClickListener { }
                holder.marketIcon.setOnClickListener { }
            } else {
                holder.itemView.setOnClickListener {
                    showCloseDialog( item )
                }
                holder.marketIcon.setOnClickListener {
                    showCloseDialog( item )
                }
            }
        } catch (e: Exception) {
            // Any other failure during binding also falls back to the closed look, so one bad row
            // does not crash the list.
            Log.e( "AppError" , "Unexpected error: ${e.message}" )
            setClosedUI( holder , cmn )
            val accountInactive = Common(context).preference.getString("status", "") == "0"
            if (accountInactive) {
                holder.itemView.setOnClickListener { }
                holder.marketIcon.setOnClickListener { }
            } else {
                holder.itemView.setOnClickListener {
                    showCloseDialog( item )
                }
                holder.marketIcon.setOnClickListener {
                    showCloseDialog( item )
                }
            }
        }

        // Joins the four result parts into one line, for example "123", "6", "4" and "455" give
        // "123-64-455".
        holder.marketId.text = "${item.open_pana}-${item.open_digit}${item.close_digit}-${item.close_pana}"
        // Only the time value is underlined, across its full length, and it follows the plain open
        // label from resources.
        holder.tvTime.text = TextUtils.concat(context.getString(R.string.open1), SpannableString(item.open_time ?: "").apply { setSpan(UnderlineSpan(), 0, length, 0) })
        holder.tvTime2.text = TextUtils.concat(context.getString(R.string.close1), SpannableString(item.close_time ?: "").apply { setSpan(UnderlineSpan(), 0, length, 0) })
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Unlike setClosedUI, this takes the account state from the caller instead of reading the
     * preference itself.
     */
    private fun setPlayNowUI(holder: ViewHolder, item: MarketModel, accountInactive: Boolean) {
        holder.marketStatus.text = context.getString(R.string.play_now )
        holder.marketStatus.setTextColor( ContextCompat.getColor(context, R.color.md_green_500) )
        holder.marketIcon.setImageDrawable( ContextCompat.getDrawable(context, R.drawable.playgreen) )
        holder.marketStatus.visibility = View.VISIBLE
        holder.marketIcon.visibility = if (accountInactive) View.INVISIBLE else View.VISIBLE
        holder.playCard.visibility = if (accountInactive) View.GONE else View.VISIBLE
    }

    /**
     * Reads the "status" preference through cmn each time it is called, then sets red "closed"
     * text and the close icon.
     */
    private  fun setClosedUI(holder: ViewHolder , cmn: Common) {
        holder.marketStatus.text = context.getString(R.string.closed)
        holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.m3_ref_palette_error50))
        holder.marketStatus.visibility = View.VISIBLE
        val accountInactive = cmn.preference.getString("status", "") == "0"
        holder.marketIcon.visibility = if (accountInactive) View.INVISIBLE else View.VISIBLE
        holder.playCard.visibility = if (accountInactive) View.GONE else View.VISIBLE
        holder.marketIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
    }

    /**
     * Builds a cancelable dialog from close_dialog that shows the market's name and open and close
     * times. The finds are null-safe, so any view id missing from the layout is skipped.
     */
    fun showCloseDialog(item: MarketModel) {
        val alertDialogBuilder = AlertDialog.Builder( context )
        val inflater = LayoutInflater.from( context )
        val dialogView = inflater.inflate( R.layout.close_dialog , null )
        alertDialogBuilder.setView( dialogView )
        alertDialogBuilder.setCancelable( true )
        val alert: AlertDialog = alertDialogBuilder.create( )
        // The window exists only after create(). A transparent background lets the layout's own
        // shape show without the default dialog frame.
        alert.window?.setBackgroundDrawableResource( android.R.color.transparent )

        dialogView.findViewById<TextView?>( R.id.marketName )?.text = item.games_name ?: ""
        dialogView.findViewById<TextView?>( R.id.openResultTime )?.text = item.open_time ?: ""
        dialogView.findViewById<TextView?>( R.id.closeResultTime )?.text = item.close_time ?: ""

        dialogView.findViewById<TextView?>( R.id.btClose )?.setOnClickListener {
            alert.dismiss( )
        }

        alert.show( )
    }

    /**
     * Same dialog setup as showCloseDialog but with status_dialog. It fills in no market fields
     * and only wires the close button.
     */
    fun showStatusDialog(item: MarketModel) {
        val alertDialogBuilder = AlertDialog.Builder( context )
        val inflater = LayoutInflater.from( context )
        val dialogView = inflater.inflate( R.layout.status_dialog , null )
        alertDialogBuilder.setView( dialogView )
        alertDialogBuilder.setCancelable( true )
        val alert: AlertDialog = alertDialogBuilder.create( )
        alert.window?.setBackgroundDrawableResource( android.R.color.transparent )

        dialogView.findViewById<TextView?>( R.id.btClose )?.setOnClickListener {
            alert.dismiss( )
        }

        alert.show( )
    }
}
