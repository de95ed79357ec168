/*
 * Shows a list of OBD diagnostic codes, one row per CodesList entry, each giving the failure
 * location and the failure cause. The adapter only reads the list it is given, so the row count
 * always equals its size. The Context is used only to look up the header label string.
 */
package com.eltatia.eltatia.scene.obd.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.eltatia.eltatia.R
import com.eltatia.shared.model.obd.CodesList

class ObdFailureListAdapter(val context: Context, val failureList : List<CodesList>) : RecyclerView.Adapter<ObdFailureListAdapter.ViewHolder>() {

    override fun getItemCount() = failureList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder (LayoutInflater.from(parent.context)
            .inflate(R.layout.item_obd_failure_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item: CodesList = failureList[position]

        // The counter header is written only when there are several results. For example, the
        // third of four entries reads the label, a space, then "3/4". With a single entry, the
        // header keeps whatever text the layout gives it.
        if (failureList.size > 1) {
            holder.txtDiagnostic.text = context.resources.getString(R.string.obdDiagnosticResult)+ " "+(position + 1) + "/" + failureList.size
        }

        holder.failureLocationTextview.text = item.failureLocation
        holder.failureCauseTextview.text = item.failureCause
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder (itemView){
        val txtDiagnostic: TextView = itemView.findViewById(R.id.txtDignosticResult)
        val failureLocationTextview: TextView = itemView.findViewById(R.id.obd_failure_location_textview)
        val failureCauseTextview: TextView = itemView.findViewById(R.id.obd_failure_cause_textview)
    }

}
