/*
 * Describes text that can be a literal, a string resource with format args, or a builder that
 * joins several parts. The text is only turned into a String when asString gets a Context.
 */
package fr.melteren.toolkit.utils.string

import android.content.Context
import java.io.Serializable

sealed class DynamicString : Serializable {

    data class StringValue(val string: String) : DynamicString()

    fun isBlank(): Boolean {
        /**
         * Only a StringValue can be blank, so a resource or builder counts as not blank even if it
         * resolves to empty text.
         */
        return this is StringValue && string.isBlank()
    }
    fun isNotBlank() = !isBlank()

    data class StringResource(val stringRes: Int, var args: List<Any> = emptyList()) : DynamicString() {
        constructor(stringRes: Int, vararg args: Any) : this(stringRes, args.toList())
    }

    fun asString(context: Context): String = when (this) {
        is StringValue -> string
        is StringResource -> context.getString(stringRes, *args.toTypedArray())
        is BuildableDynamicString -> buildString(context)
    }

    class BuildableDynamicString : DynamicString() {
        private var dynamicStrings = arrayListOf<DynamicString>()

        /**
         * Not an operator, so it must be called as plus(resId, args...) and cannot be used as +.
         */
        fun plus(resId: Int, vararg args: Any): BuildableDynamicString {
            dynamicStrings.add(StringResource(resId, args.toList()))
            return this
        }

        infix operator fun plus(value: String): BuildableDynamicString {
            return plus(StringValue(value))
        }

        infix operator fun plus(dynamicString: DynamicString): BuildableDynamicString {
            dynamicStrings.add(dynamicString)
            return this
        }

        fun buildString(context: Context): String {
            // Joins the parts in the order they were added, so "a" + res + "b" gives "a", the
            // resource text, then "b". reduce needs at least one part.
            return dynamicStrings.map { it.asString(context) }
                .reduce { acc, s ->
                    acc + s
                }
        }
    }

    companion object {
        /**
         * A StringValue of "", so isBlank() returns true for it.
         */
        val emptyValue = StringValue("")
    }
}
