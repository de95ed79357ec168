/*
 * Models a user whose Id is built only through companion factories. These log an IdCreationError
 * and return null for null, negative or non-numeric input. Valid ids expose both Int and String
 * forms.
 */
package com.eltatia.shared.model.user

import com.eltatia.shared.error.Error
import com.eltatia.shared.log.Logger

data class User(val id: Id, val kind: Kind, val firstName: String?) {
    class Id private constructor(private val value: Int) {
        companion object {
            /**
             * Zero and above are accepted; for example, -1 logs an error and yields null.
             */
            operator fun invoke(integer: Int?): Id? = when {
                integer != null && integer >= 0 -> Id(integer)
                else -> {
                    Logger.error(Error.IdCreationError("User Id (int) is $integer"))
                    null
                }
            }

            operator fun invoke(string: String?): Id? {
                return try {
                    // The string is parsed and then passed to the Int factory. For example, "-5"
                    // parses and fails the Int check, and the null result then also reaches this
                    // branch, so two errors are logged.
                    string?.toInt()?.let { invoke(it) } ?: run {
                        Logger.error(Error.IdCreationError("User Id (string) is null"))
                        null
                    }
                } catch (e: NumberFormatException) {
                    Logger.error(Error.IdCreationError("User Id (string): $string"))
                    null
                }
            }
        }

        val int get() = value
        val string get() = value.toString()
    }

    enum class Kind {
        INDIVIDUAL, PROFESSIONAL;

        companion object
    }
}
