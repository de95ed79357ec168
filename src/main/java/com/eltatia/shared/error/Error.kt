/*
 * Sealed Throwable hierarchy, so a when over it can be exhaustive. Only NotFoundError and
 * ParsingError allow a null message.
 */
package com.eltatia.shared.error

sealed class Error(message: String? = null) : Throwable(message) {
    class DefaultError(message: String) : Error(message)
    class IdCreationError(message: String) : Error(message)
    class NotFoundError(message: String? = null) : Error(message)
    class ParsingError(message: String? = null) : Error(message)
}
