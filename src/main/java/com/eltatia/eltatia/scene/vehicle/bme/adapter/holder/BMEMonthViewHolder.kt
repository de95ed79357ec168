/*
 * Shows a month row by turning the item's numeric text into a month name, capitalized, in the
 * culture from prefManager. It reuses the date row layout. A tap calls the bound item's onClick.
 */
package com.eltatia.eltatia.scene.vehicle.bme.adapter.holder

import com.eltatia.eltatia.databinding.ItemBmeDateBinding
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.BMEMonthItem
import com.eltatia.shared.log.Logger
import com.eltatia.shared.manager.IPrefManager
import fr.melteren.toolkit.extension.string.capitalize
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

class BMEMonthViewHolder(binding: ItemBmeDateBinding,
    val prefManager: IPrefManager
): ABMEViewHolder<BMEMonthItem>(binding) {


    init {
        itemView.setOnClickListener { item?.onClick() }
    }

    override fun bind(item: BMEMonthItem) {
        super.bind(item)

        binding as ItemBmeDateBinding

        binding.bmeDate.text = getMonthName(item.text)?.capitalize()
    }

    // Localized month name in the user's culture, or null if the number can't be formatted
    private fun getMonthName(monthNumber: String) = try {
        SimpleDateFormat("MMMM", prefManager.culture.toLocale()).run {
            val cal = GregorianCalendar()
            // Calendar.MONTH is zero-based, so text "0" gives January and "3" gives April. Text
            // that is not a number throws, is caught below and leaves the row text null.
            cal.set(Calendar.MONTH, monthNumber.toInt())
            // Day 1 stops the month from rolling over. Without it, on the 31st, month 1 would
            // become March.
            cal.set(Calendar.DAY_OF_MONTH, 1)
            format(cal.time)
        }
    } catch (e: Exception) {
        Logger.error(e)
        null
    }

}
