/*
 * Closed set of value kinds a filter choice can carry.
 */
package com.eltatia.shared.model.selector.filter

sealed class FilterValue {
    open class TextFilterValue(val value: String) : FilterValue()
    /**
     * The label is computed once at construction, so later changes to item don't update it.
     */
    class CustomFilterValue<out T>(val item: T, toString: () -> String) : TextFilterValue(toString())
    class IconFilterValue(val value: String, val url: String) : FilterValue()
    class IconTextFilterValue(val value: String, val url: String) : FilterValue()
}
