package com.eltatia.eltatia.scene.filters.adapter.holder

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.eltatia.eltatia.scene.filters.adapter.item.AFilterSortItem

import com.eltatia.shared.extension.coroutines.launch
import fr.melteren.toolkit.adapter.AViewHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * Base holder for the filter list; bind also receives the activity so subclasses can resolve
 * strings and use its lifecycle scope.
 */
abstract class AFilterSortHolder<I : AFilterSortItem>(binding: ViewBinding) : AViewHolder<I>(binding) {
    private var updateJob: Job? = null

    open fun bind(item: I, activity: AppCompatActivity) {
        super.bind(item)
    }

    /**
     * Runs [onUpdate] on each of [updates] in the activity's lifecycle scope until this holder is
     * bound again: each call cancels the collector of the previous bind before starting its own.
     */
    protected fun collectUntilRebound(activity: AppCompatActivity, updates: Flow<*>, onUpdate: () -> Unit) {
        updateJob?.cancel()
        activity.lifecycleScope.launch {
            updateJob?.cancel()
            updateJob = currentCoroutineContext()[Job]
            updates.collect { onUpdate() }
        }
    }
}
