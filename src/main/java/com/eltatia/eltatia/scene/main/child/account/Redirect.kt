/*
 * Names the account page to open on the next attach.
 */
package com.eltatia.eltatia.scene.main.child.account

enum class Redirect {
    ORDER,
    CREATE_ACCOUNT,
    RESET_PASSWORD,
    FIRST_ATTACH,
    NATIVE_AUTHENTICATION
}
