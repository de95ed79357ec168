package fr.melteren.toolkit.adapter

import android.util.Log

import androidx.recyclerview.widget.RecyclerView

/**
 * Base class for a simple items adapter
 * See [items] to know how items are stored
 */
abstract class AItemAdapter<I: AItem, VH: AViewHolder<I>> : RecyclerView.Adapter<VH>() {
    /**
     * Replaced by a new list in setItems, so a list got from getItems earlier keeps the old
     * contents.
     */
    protected var items = ArrayList<I>()

    override fun getItemCount() = items.size

    /** Returns raw items associated with the adapter, but get a [List] instead of a [ArrayList]
     * @return [items] as [List] */
    fun getItems(): List<I> = items

    /**
     * Replaces all items associated with the adapter
     * @param items New items
     * @param withSmoothUpdate If true it notifies changes efficiently. If false, it calls [notifyDataSetChanged]
     */
    fun setItems(items: List<I>, withSmoothUpdate: Boolean = true) {
        // Read before the swap, because itemCount reflects the new list right after it.
        val oldCount = this.itemCount

        this.items = ArrayList()
        this.items.addAll(items)

        if(withSmoothUpdate) when {
            // With 5 old and 3 new items this changes rows 0 to 2 and removes rows 3 and 4.
            oldCount > itemCount -> {
                notifyItemRangeChanged(0, itemCount)
                notifyItemRangeRemoved(itemCount, oldCount - itemCount)
            }
            oldCount < itemCount -> {
                // With 3 old and 5 new items this changes rows 0 to 2 and inserts rows 3 and 4.
                notifyItemRangeChanged(0, oldCount)
                notifyItemRangeInserted(oldCount, itemCount - oldCount)
            }
            else -> {
                notifyItemRangeChanged(0, itemCount)
            }
        }
        else notifyDataSetChanged()
    }

    /**
     * Add multiple items to the adapter
     * @param items Items to add
     * @param position Starting index where new items will be inserted
     */
    fun addItems(items: List<I>, position: Int? = null){
        // An empty list sends no notification.
        if(items.isNotEmpty()) {
            if (position != null) {
                // The position must lie between 0 and the current size, or addAll throws before
                // anything is notified.
                this.items.addAll(position, items.toList())
                notifyItemRangeInserted(position, items.size)
            } else {
                val oldItemCount = this.itemCount
                this.items.addAll(items)
                notifyItemRangeInserted(
                    oldItemCount,
                    this.itemCount - oldItemCount
                )
            }
        }
    }

    /**
     * Add a single element to the adapter
     * @param item Item to add
     * @param position Index where the item will be added
     */
    fun addItem(item: I, position: Int? = null) {
        addItems(listOf(item), position)
    }

    /**
     * Updates an item whose satisfies [predicate]
     * Only one item can be updated with this method
     * @param item Item to insert
     * @param predicate Condition to fill to get the item that will be replaced by [item]
     */
    fun updateItem(item: I, predicate: (it: I) -> Boolean): Boolean {
        // Only the first match is replaced; later items that also match stay as they are.
        items.listIterator().let {
            // The index is kept by hand because the change notification needs the row position.
            var index = 0
            while (it.hasNext()) {
                if (predicate(it.next())) {
                    it.set(item)
                    notifyItemChanged(index)
                    return true
                }
                index++
            }
        }
        return false
    }

    /**
     * Updates all items whose [predicate] returns true
     * It goes through all items with [predicate]. If [predicate] returns true, the item is updated.
     * Complexity is up to [items] size * [items] size in the worst case
     *
     * @param items The items from which updated items will be extracted
     * @param predicate 2 item comparison : first one is a currently displayed item, the second one is the candidate to update aka an item from [items]
     */
    fun updateItems(items: List<I>, predicate: (p: I, i: I) -> Boolean) {
        Log.w(javaClass.simpleName, "Warning : updateItems method have to be optimised.\n" +
                "Current complexity : ${this.items.size} * ${items.size} = ${this.items.size.toDouble()*items.size}")
        var updatedItemCount = 0
        this@AItemAdapter.items.listIterator().let { itr ->
            var index = 0
            while (itr.hasNext()) {
                itr.next().let { currentItem ->
                    for (newItem in items) {
                        if (predicate(currentItem, newItem)) {
                            itr.set(newItem)
                            notifyItemChanged(index)
                            updatedItemCount++
                            break
                        }
                    }
                    // Stop once every candidate has been used
                    if(updatedItemCount==items.size) return
                    index++
                }
            }
        }
    }

    /** Deletes the item where [predicate] retuns true */
    fun deleteItem(predicate: (t: I) -> Boolean) {
        // Only the first matching item is removed, and its later neighbours move up one row.
        this@AItemAdapter.items.listIterator().let { itr ->
            var index = 0
            while (itr.hasNext()) {
                if (predicate(itr.next())) {
                    itr.remove()
                    notifyItemRemoved(index)
                    return@let
                } else index++
            }
        }
    }

    /**
     * Deletes all items associated with the adapter
     * @param withSmoothDelete If true it notifies changes efficiently. If false, it calls [notifyDataSetChanged]
     */
    fun clear(withSmoothDelete: Boolean = true) {
        val oldItemCount = itemCount
        // After clear, itemCount is 0, so only the first branch can run when there were items.
        items.clear()

        if (withSmoothDelete) {
            when {
                oldItemCount > itemCount -> {
                    notifyItemRangeChanged(0, itemCount)
                    // Removes rows 0 to oldItemCount - 1; the range change before it covers zero
                    // rows.
                    notifyItemRangeRemoved(itemCount, oldItemCount - itemCount)
                }
                oldItemCount < itemCount -> {
                    notifyItemRangeChanged(0, oldItemCount)
                    notifyItemRangeInserted(oldItemCount, itemCount - oldItemCount)
                }
                else -> {
                    // Reached when the adapter was already empty; it notifies a range of zero
                    // rows.
                    notifyItemRangeChanged(0, itemCount)
                }
            }
        } else {
            notifyDataSetChanged()
        }
    }

    /** Gets an item at the specified [position]
     * @return [I] object if [position] is consistent or null */
    fun getItemOrNull(position: Int): I? {
        return try {
            // Indices outside 0 to itemCount - 1 give null without touching the list.
            if (position in 0..(itemCount - 1)) items[position]
            else null
        } catch (e: Throwable) {
            // The position is used as the log tag and the error text as the message.
            Log.e("Cannot get item at position $position", e.toString())
            null
        }
    }
}
