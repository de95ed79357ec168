/*
 * Shows each ObdErrorCode in failureList as one RecyclerView row that displays its location and
 * cause. onCreateViewHolder inflates a fresh row binding, and onBindViewHolder passes the entry at
 * that position to the inner ViewHolder.bind. As an inner class, the ViewHolder reads the
 * adapter's context and failureList directly.
 */
package com.eltatia.eltatia.scene.main.child.settings.obd.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemObdFailureListBinding
import com.eltatia.shared.model.obd.ObdErrorCode

class ObdFailureListAdapter(
    val context: Context,
    val failureList: List<ObdErrorCode>
) : RecyclerView.Adapter<ObdFailureListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = ItemObdFailureListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return failureList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(failureList[position])
    }

    inner class ViewHolder(
        private val binding: ItemObdFailureListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ObdErrorCode) {
            // With one failure, the header text is left as the layout sets it. With three
            // failures, the second row's header gets the template filled with the result label,
            // "2" and "3".
            if (failureList.size > 1) {
                binding.txtDignosticResult.text =
                    context.getString(
                        R.string.odbDiagnosticResultTemplate,
                        context.getString(R.string.obdDiagnosticResult),
                        (adapterPosition + 1).toString(),
                        failureList.size.toString(),
                    )
            }
            binding.obdFailureLocationTextview.text = item.location
            binding.obdFailureCauseTextview.text = item.cause
        }
    }
}
