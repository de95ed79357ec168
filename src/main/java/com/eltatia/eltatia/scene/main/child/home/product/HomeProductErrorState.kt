/*
 * Holds a general error flag that is never null and defaults to false, plus a nullable reference
 * error flag.
 */
package com.eltatia.eltatia.scene.main.child.home.product

data class HomeProductErrorState (
    val isError: Boolean = false,
    val referenceError: Boolean? = null
)
