/*
 * Shows up to three recent car numbers from historyList as buttons, in list order. When a button
 * is tapped, its number is passed to ObdItemListener.onObdHistoryItemClick.
 */
package com.eltatia.eltatia.scene.obd.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.obd.ObdItemListener

class ObdHistoryAdapter(val context: Context, val historyList : List<String>, val itemListener : ObdItemListener) :
    RecyclerView.Adapter<ObdHistoryAdapter.ViewHolder>() {

    /**
     * Row cap: getItemCount returns the smaller of the list size and this value. Five entries
     * therefore show three rows, and two entries show two.
     */
    private val const = 3

    override fun getItemCount() = if (historyList.size<= const) historyList.size else const


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder (LayoutInflater.from(parent.context)
            .inflate(R.layout.item_obd_history_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val historyCarNumber : String = historyList[position]
        // Position 2 is the third row, the last one the cap allows, so its divider is hidden.
        if (position == 2){
            holder.dividerView.visibility = View.GONE
        }
        holder.historyButton.text = historyCarNumber

        // The click lambda captures the number bound at this moment, so a recycled holder reports
        // the row it currently shows.
        holder.historyButton.setOnClickListener {
            itemListener.onObdHistoryItemClick(historyCarNumber)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder (itemView){
        val historyButton : MaterialButton = itemView.findViewById(R.id.obd_history_button)
        val dividerView : View = itemView.findViewById(R.id.obd_history_divider)
    }

}
