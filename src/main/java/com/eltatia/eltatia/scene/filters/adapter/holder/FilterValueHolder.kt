package com.eltatia.eltatia.scene.filters.adapter.holder

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemFilterValueBinding
import com.eltatia.eltatia.scene.filters.adapter.item.FilterValueItem
import com.eltatia.shared.extension.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

/**
 * Holder for a plain filter value, drawing background and text color from the item's state.
 */
class FilterValueHolder(binding: ItemFilterValueBinding) :
    AFilterSortHolder<FilterValueItem>(binding) {

    private var stateJob: Job? = null

    init {
        binding.itemFilterValue.setOnClickListener {
            item?.onClick()
        }
    }


    override fun bind(item: FilterValueItem, activity: AppCompatActivity) {
        super.bind(item, activity)
        val valueBinding = binding as ItemFilterValueBinding
        // Refresh the displayed state whenever the item reports a change
        stateJob?.cancel()
        activity.lifecycleScope.launch {
            stateJob?.cancel()
            stateJob = currentCoroutineContext()[Job]
            item.listenStateUpdate().collect {
                onStateUpdated()
            }
        }
        valueBinding.itemFilterValue.text = item.name

        // Draws the current state immediately instead of waiting for the first collected update.
        onStateUpdated()

    }

    private fun onStateUpdated() {
        val valueBinding = binding as ItemFilterValueBinding
        valueBinding.itemFilterValue.background = item?.backgroundRes?.let { ContextCompat.getDrawable(context, it) }

        // With no item or no textColorRes, the text falls back to R.color.thunder.
        valueBinding.itemFilterValue.setTextColor(
            item?.textColorRes?.let { ContextCompat.getColor(context, it) }
                ?: ContextCompat.getColor(context, R.color.thunder)
        )
    }
}
