/*
 * Shows withdraw requests from WithdrawRequestModel in raw_withdraw_requests rows, with the
 * request date, points with a rupee sign, the remark and a status label. The status string is
 * compared exactly against "0", "1" and "-1", giving Pending in yellow, Deposited in green and
 * Rejected in an error red. Colours are resolved through the Activity passed at construction.
 */
package com.dorlelin.kalyanapp.adepters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelin.kalyanapp.R
import com.dorlelin.kalyanapp.models.WithdrawRequestModel

class WithdrawRequestAdepter(private val itemList: List<WithdrawRequestModel>, private val context: Activity, private val clickEvent : ClickAdepterListener) : RecyclerView.Adapter<WithdrawRequestAdepter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.raw_withdraw_requests, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]

        holder.reqDate.text = item.date
        // Points are shown after a rupee sign, so "500" displays as "₹500".
        holder.amount.text = "₹"+item.points
        holder.remarks.text = item.remark

        // Matching uses plain string equality, so a status of "0" must arrive exactly as that text
        // and not as " 0" or "00".
        if (item.status == "0"){
            holder.status.text = "Pending"
            holder.status.setTextColor(context.resources.getColor(R.color.yellow))
        }else if (item.status == "1"){
            holder.status.text = "Deposited"
            holder.status.setTextColor(context.resources.getColor(R.color.md_green_500))
        }else if (item.status == "-1"){
            holder.status.text = "Rejected"
            // Rejected requests use the error colour from the Material 3 palette.
            holder.status.setTextColor(context.resources.getColor(R.color.m3_ref_palette_error50))
        }

    }

    override fun getItemCount(): Int {
        return itemList.size
    }
    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val reqDate: TextView = itemView.findViewById(R.id.reqDate)
        val status: TextView = itemView.findViewById(R.id.status)
        val amount: TextView = itemView.findViewById(R.id.amount)
        val remarks: TextView = itemView.findViewById(R.id.remarks)
    }

    /**
     * Callback contract supplied by the hosting screen; deleteClicked receives an adapter
     * position.
     */
    interface ClickAdepterListener {
        fun deleteClicked(position: Int)
    }
}
