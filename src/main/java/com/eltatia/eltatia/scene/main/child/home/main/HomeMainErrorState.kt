/*
 * Carries a single error flag as an immutable value, false by default.
 */
package com.eltatia.eltatia.scene.main.child.home.main

data class HomeMainErrorState(
    val showError: Boolean = false
)
