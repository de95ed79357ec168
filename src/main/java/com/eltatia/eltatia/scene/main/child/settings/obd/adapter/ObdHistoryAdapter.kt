/*
 * Lists at most the first three history strings as tappable buttons and sends a tap to the
 * ObdItemListener with that row's string. getItemCount caps the row count at limit, so
 * onBindViewHolder only gets positions below it. The inner ViewHolder reads limit and itemListener
 * from the adapter.
 */
package com.eltatia.eltatia.scene.main.child.settings.obd.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltatia.eltatia.databinding.ItemObdHistoryListBinding
import com.eltatia.eltatia.scene.main.child.settings.obd.ObdItemListener

class ObdHistoryAdapter(
    val context: Context,
    private val historyList: List<String>,
    val itemListener: ObdItemListener
) : RecyclerView.Adapter<ObdHistoryAdapter.ViewHolder>() {

    /**
     * This is the maximum number of rows shown, and it also decides which position hides its
     * divider.
     */
    private val limit = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = ItemObdHistoryListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Five entries give 3 rows, two entries give 2, and an empty list gives 0. The returns
        // inside run leave getItemCount itself.
        return historyList.run {
            if (size <= limit) {
                return size
            }
            return limit
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(historyList[position])
    }

    inner class ViewHolder(
        private val binding: ItemObdHistoryListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            // The last row that can be shown has no divider below it
            if (adapterPosition == limit - 1) {
                binding.obdHistoryDivider.visibility = View.GONE
            }
            binding.obdHistoryButton.text = item
            // The lambda captures this call's item, so a rebound holder reports its new string.
            binding.obdHistoryButton.setOnClickListener {
                itemListener.onObdHistoryItemClick(item)
            }
        }
    }
}
