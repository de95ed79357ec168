/*
 * Lists the integers of a range, one row per number, and passes a tapped number to the constructor
 * callback. setRange replaces the whole content and clear empties it, and each ends with a full
 * data-set-changed notification. A null range has the same effect as clear.
 */
package com.eltatia.eltatia.scene.vehicle.list.adapter.holder.selected

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.eltatia.eltatia.R

internal class RegistrationDateAdapter(val onDateClicked: (Int) -> Unit) : RecyclerView.Adapter<RegistrationDateAdapter.RegistrationDateViewHolder>() {

	private val items: MutableList<Int> = mutableListOf()

	// Public methods

	fun clear() {
		internalClear()

		notifyDataSetChanged()
	}

	/**
	 * Empties the list without notifying, so setRange can refill it before sending a single
	 * notification.
	 */
	private fun internalClear() {
		items.clear()
	}

	/**
	 * Each value becomes one row in ascending order. For example, 2015..2018 gives four rows, and
	 * an empty range such as 5..3 gives none.
	 */
	fun setRange(range: IntRange?) {
		internalClear()

		range?.let { items.addAll(it) }

		notifyDataSetChanged()
	}

	// Adapter methods

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegistrationDateViewHolder = RegistrationDateViewHolder(parent)

	override fun onBindViewHolder(holder: RegistrationDateViewHolder, position: Int) {
		holder.bind(items[position])
	}

	override fun getItemCount(): Int = items.size

	// ViewHolder

	inner class RegistrationDateViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_selected_vehicle_registration_date, parent, false)) {


		fun bind(date: Int) {
			itemView.findViewById<TextView>(R.id.itemSelectedVehicleRegistrationDate).text = date.toString()

			// The listener is set again on every bind, so a recycled row reports its current
			// number rather than the one it showed before.
			itemView.findViewById<TextView>(R.id.itemSelectedVehicleRegistrationDate).setOnClickListener { onDateClicked(date) }
		}
	}
}
