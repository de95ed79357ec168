/*
 * Wraps Android manifest permission strings, and Status names the four request states.
 */
package com.eltatia.shared.model

enum class Permission(vararg val ref: String) {
    CAMERA(android.Manifest.permission.CAMERA),
    POST_NOTIFICATIONS(android.Manifest.permission.POST_NOTIFICATIONS),
    ;

    enum class Status {
        FIRST_TIME,
        GRANTED,
        DENIED,
        DISABLED
    }
}
