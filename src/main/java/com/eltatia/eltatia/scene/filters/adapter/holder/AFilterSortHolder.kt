package com.eltatia.eltatia.scene.filters.adapter.holder

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.eltatia.eltatia.scene.filters.adapter.item.AFilterSortItem

import fr.melteren.toolkit.adapter.AViewHolder

/**
 * Base holder for the filter list; bind also receives the activity so subclasses can resolve
 * strings and use its lifecycle scope.
 */
abstract class AFilterSortHolder<I : AFilterSortItem>(binding: ViewBinding) : AViewHolder<I>(binding) {
    open fun bind(item: I, activity: AppCompatActivity) {
        super.bind(item)
    }
}
