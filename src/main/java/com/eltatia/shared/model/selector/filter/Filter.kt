/*
 * Describes one selectable filter step: subclasses supply its choices as an Rx Single, their sort
 * order and a change hook, while the base keeps the chosen value, its position and optional texts.
 */
package com.eltatia.shared.model.selector.filter

import androidx.annotation.DrawableRes
import io.reactivex.Single
import java.io.Serializable

abstract class Filter<out T : FilterValue> constructor(val id: String, val title : String, val help: Help?, val imageRes: Int?,
                                                       val itemPerLine: Int, val mandatory: Boolean
) : Serializable {
    var value: @UnsafeVariance T? = null
        set(value) {
            // Stored before the hook runs, so onFilterChanged sees the new value.
            field = value
            onFilterChanged(value)
        }

    var position: Int = 0
    var selectorId = ""

    abstract fun getCall() : Single<List<@UnsafeVariance T>>
    abstract fun getComparator(): Comparator<@UnsafeVariance T>
    open fun getTopItemHeader(): String? { return null }
    open fun getItemHeader(): String? { return null }
    open fun getPassButton(): String? { return null }
    /**
     * Default next step: position 2 yields 3.
     */
    open fun getNextStep(): Int? { return position + 1 }
    abstract fun onFilterChanged(filter: @UnsafeVariance T?)

    class Help(val title: String, @DrawableRes val imageRes: Int? = null, val text: String? = null)
}
