/*
 * Fills row_winning rows from WinningHistoryModel entries. Game name, type, session, bid points
 * and winning points are copied straight into their TextViews. Four optional result fields (open
 * digit, close digit, open pana and close pana) each sit inside their own LinearLayout. Each
 * follows the same rule: a value of "N/A" or an empty string hides the layout with GONE. Any other
 * value sets the text and makes the layout VISIBLE. ViewHolder caches every view once per inflated
 * row, and onBindViewHolder only reassigns text and visibility.
 */
package com.dorlelin.kalyanapp.adepters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelin.kalyanapp.R
import com.dorlelin.kalyanapp.models.WinningHistoryModel

class WinningHistoryAdepter(private val itemList: List<WinningHistoryModel>, private val context: Activity, private val clickEvent : ClickAdepterListener) : RecyclerView.Adapter<WinningHistoryAdepter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_winning, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.gameName.text = item.game_name
        holder.gameType.text = item.game_type
        holder.session.text = item.session

        // "N/A" or empty values hide their row
        if (item.open_digit=="N/A"||item.open_digit.isEmpty()){
            // GONE takes the layout out of measurement, so the row closes up instead of leaving a
            // blank gap; the old text stays in the hidden TextView.
            holder.layOpenDigit.visibility= View.GONE
        }else{
            holder.open_digit.text = item.open_digit
            // Visibility is set back explicitly because RecyclerView reuses holders, and a holder
            // hidden for an earlier item would otherwise stay hidden.
            holder.layOpenDigit.visibility= View.VISIBLE
        }

        // Same rule as the open digit: "N/A" or "" hides the close-digit layout, anything else
        // shows it with the value.
        if (item.close_digit=="N/A"||item.close_digit.isEmpty()){
            holder.layoutCloseDigit.visibility= View.GONE
        }else{
            holder.close_digit.text = item.close_digit
            holder.layoutCloseDigit.visibility= View.VISIBLE
        }

        // Pana fields are checked the same way, so a row can show any mix of the four results,
        // from none to all.
        if (item.open_pana=="N/A"||item.open_pana.isEmpty()){
            holder.layOpenPana.visibility= View.GONE
        }else{
            holder.openPana.text = item.open_pana
            holder.layOpenPana.visibility= View.VISIBLE
        }
        if (item.close_pana=="N/A"||item.close_pana.isEmpty()){
            holder.layClosePana.visibility= View.GONE
        }else{
            holder.closePana.text = item.close_pana
            holder.layClosePana.visibility= View.VISIBLE
        }

        // points_action fills the bid view and winning_points the winning view, both without a
        // currency sign, unlike the other adapters' amounts.
        holder.bidAmount.text = item.points_action
        holder.winningAmt.text = item.winning_points
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Holds nine TextViews and four LinearLayouts, looked up once when the row is created, not on
     * every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val gameName: TextView = itemView.findViewById(R.id.gameName)
        val gameType: TextView = itemView.findViewById(R.id.gameType)
        val session: TextView = itemView.findViewById(R.id.session)
        val openPana: TextView = itemView.findViewById(R.id.openPana)
        val closePana: TextView = itemView.findViewById(R.id.closePana)
        val open_digit: TextView = itemView.findViewById(R.id.open_digit)
        val close_digit: TextView = itemView.findViewById(R.id.close_digit)
        val winningAmt: TextView = itemView.findViewById(R.id.winningAmt)
        val bidAmount: TextView = itemView.findViewById(R.id.bidAmount)


        /**
         * Hiding one of these layouts hides everything inside it, not just the value TextView.
         */
        val layOpenDigit: LinearLayout = itemView.findViewById(R.id.layOpenDigit)
        val layoutCloseDigit: LinearLayout = itemView.findViewById(R.id.layoutCloseDigit)

        val layOpenPana: LinearLayout = itemView.findViewById(R.id.layOpenPana)
        val layClosePana: LinearLayout = itemView.findViewById(R.id.layClosePana)

    }

    /**
     * Callback contract supplied by the hosting screen; deleteClicked receives an adapter
     * position.
     */
    interface ClickAdepterListener {
        fun deleteClicked(position: Int)
    }
}
