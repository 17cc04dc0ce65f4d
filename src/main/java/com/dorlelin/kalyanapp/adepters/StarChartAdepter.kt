/*
 * Feeds a list of star results to a RecyclerView: each row inflates row_star_chart and shows the
 * result's date and open number. The list is read by position on every bind, so the caller keeps
 * it and notifies the adapter after changing it.
 */
package com.dorlelin.kalyanapp.adepters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelin.kalyanapp.R
import com.dorlelin.kalyanapp.models.StarResultModel

/** One grid cell a result: its date and its number. */
class StarChartAdepter(private val itemList: List<StarResultModel>, private val context: Activity, private val clickEvent : ClickAdepterListener) : RecyclerView.Adapter<StarChartAdepter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_star_chart, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        // result_date and open_number call the Java getters of StarResultModel; a value never set
        // is null, and a null leaves the TextView blank.
        holder.tvDate.text = item.result_date
        holder.tvNumber.text = item.open_number
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are looked up once per holder and reused each time the holder is recycled.
         */
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        val tvNumber: TextView = itemView.findViewById(R.id.tvNumber)
    }

    interface ClickAdepterListener {
        fun deleteClicked(position: Int)
    }
}
