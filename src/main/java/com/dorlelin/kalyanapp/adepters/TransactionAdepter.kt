/*
 * Binds a list of TransactionModel records into RecyclerView rows inflated from raw_transaction,
 * showing each record's date, amount with a rupee sign, remarks and a coloured status. The
 * screenType string given at construction picks one of two bindings for the whole list. A
 * "passbook" match shows the updated balance and a fixed green "Success". Any other value blanks
 * the balance and turns the status code into a label and colour. onCreateViewHolder inflates a row
 * and caches its views in ViewHolder, onBindViewHolder fills it for a position, and getItemCount
 * follows itemList's size.
 */
package com.dorlelin.kalyanapp.adepters

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelin.kalyanapp.R
import com.dorlelin.kalyanapp.models.TransactionModel

class TransactionAdepter(private val itemList: List<TransactionModel>, private val context: Activity, private val clickEvent : ClickAdepterListener,private val screenType:String) : RecyclerView.Adapter<TransactionAdepter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.raw_transaction, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.tranDate.text = item.date
        // Amount is shown as-is after the rupee sign, so an amount of "250" displays as "₹250".
        holder.tvAmount.text = "₹"+item.amount
        // The comparison ignores case, so "Passbook" or "PASSBOOK" also take the passbook branch.
        if (screenType.equals("passbook",true)){

            holder.updatedAmt.text = "₹"+item.updated_amount
            holder.winnings.text = item.remarks
            holder.statusTitle.text = "Success"
            // The colour comes from the app's resources through the row's own context.
            holder.statusTitle.setTextColor(holder.itemView.context.resources.getColor(R.color.green))

        }else {
            // Outside the passbook screen the updated-amount view is always blanked, so only
            // passbook rows show a running balance.
            holder.updatedAmt.text = ""
            holder.winnings.text = item.remarks
            // Codes "0", "1" and "2" map to Pending, Approved and Rejected.
            when (item.status) {
                "0" -> {
                    holder.statusTitle.text = "Pending"
                    holder.statusTitle.setTextColor(Color.parseColor("#FFA500"))
                }

                "1" -> {
                    holder.statusTitle.text = "Approved"
                    holder.statusTitle.setTextColor(Color.parseColor("#4CAF50"))
                }

                "2" -> {
                    holder.statusTitle.text = "Rejected"
                    holder.statusTitle.setTextColor(Color.RED)
                }

                else -> {
                    // Any other code, for example "5", is shown verbatim in black.
                    holder.statusTitle.text = item.status
                    holder.statusTitle.setTextColor(Color.BLACK)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
     class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         val tranDate: TextView = itemView.findViewById(R.id.tranDate)
         val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)


         val statusTitle: TextView = itemView.findViewById(R.id.statusTitle)
         val winnings: TextView = itemView.findViewById(R.id.winnings)
         val updatedAmt: TextView = itemView.findViewById(R.id.updatedAmt)

    }

    /**
     * Callback contract that the hosting screen supplies; deleteClicked receives an adapter
     * position.
     */
    interface ClickAdepterListener {
        fun deleteClicked(position: Int)
    }
}
