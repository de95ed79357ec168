/*
 * Maps named HTTP error statuses to their numeric codes.
 */
package com.eltatia.shared.error

enum class HttpStatusCode(val code: Int) {
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    NOT_FOUND(404),
    TOO_MANY_REQUEST(429),
    INTERNAL_SERVER(500)
}
