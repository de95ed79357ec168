/*
 * Builds a FilterWizardAdapter on a MaterialComponents-themed context and gives it a header and
 * two text value items whose click callbacks append to picked. It then checks span sizes and view
 * types by position. Finally it creates and binds the holder of position 2 by hand, reads its text
 * and clicks it.
 */
package com.eltatia.eltatia.scene.wizard.child.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.wizard.child.adapter.item.FilterWizardHeaderItem
import com.eltatia.eltatia.scene.wizard.child.adapter.item.FilterWizardType
import com.eltatia.eltatia.scene.wizard.child.adapter.item.TextFilterWizardValueItem
import com.eltatia.shared.model.product.ProductFilters
import fr.melteren.toolkit.utils.string.DynamicString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A wizard step's grid: the header takes the whole row, each value one column, and a value cell
 * shows its text and hands its value back when tapped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterWizardAdapterTest {

    @Test
    fun headerSpansTheRowAndATappedValueIsHandedBack() {
        // The holders below are inflated from this context, so it carries a MaterialComponents
        // theme rather than the bare application one.
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Application>(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        val picked = mutableListOf<String>()
        // Value gives a nullable result, so !! fails the test if a width is refused.
        val values = listOf("205", "215").map { ProductFilters.Filter.Value(it)!! }
        val adapter = FilterWizardAdapter(context)
        adapter.setItems(
            listOf(FilterWizardHeaderItem(DynamicString.StringValue("Width"))) +
                values.map { value -> TextFilterWizardValueItem(value) { picked += value.string } }
        )

        assertEquals(listOf(2, 1, 1), (0..2).map(adapter::getItemSpanSize))
        // View types are compared by ordinal, as getItemViewType returns ints.
        assertEquals(
            listOf(FilterWizardType.HEADER, FilterWizardType.TEXT, FilterWizardType.TEXT).map { it.ordinal },
            (0..2).map(adapter::getItemViewType)
        )

        val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(2))
        adapter.onBindViewHolder(holder, 2)
        assertEquals("215", holder.itemView.findViewById<TextView>(R.id.filterWizardValueString).text.toString())
        holder.itemView.performClick()
        // Only the tapped item's callback runs, so picked holds 215 alone.
        assertEquals(listOf("215"), picked)
    }
}
