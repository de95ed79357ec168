/*
 * Turns a value into a String, either through its own toString() or through a lambda passed to
 * with().
 */
package fr.melteren.toolkit.utils.comparator

open class Converter<T> {

    open fun toString(obj: T): String = obj.toString()

    companion object {
        fun <T> with(converter: (T) -> String): Converter<T> {
            return object : Converter<T>() {
                override fun toString(obj: T): String = converter(obj)
            }
        }
    }
}
