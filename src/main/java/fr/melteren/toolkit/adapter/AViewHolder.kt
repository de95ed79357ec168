package fr.melteren.toolkit.adapter

import android.content.Context
import android.content.res.Resources

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Base class for a simple ViewHolder
 * See [binding] to know which view is associated with the [ViewHolder]
 *
 * @property binding ViewBinding object that contains a [android.view.View] associated with the [ViewHolder]
 * This property is the companion of [ViewHolder.itemView] property which already has a similar purpose
 */
abstract class AViewHolder<I: AItem>(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until bind runs for the first time, then it holds the item last bound.
     */
    protected var item: I? = null

    /**
     * Read from itemView each time instead of being cached.
     */
    protected val context: Context get() = itemView.context
    protected val resources: Resources get() = context.resources

    /**
     * Subclasses that override bind should call super so that item stays set.
     */
    open fun bind(item: I) {
        this.item = item
    }
}
