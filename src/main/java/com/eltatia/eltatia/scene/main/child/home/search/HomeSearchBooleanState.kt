/*
 * Nullable flags for the home search holder, loading and no-result views.
 */
package com.eltatia.eltatia.scene.main.child.home.search

data class HomeSearchBooleanState(
    val showHolder: Boolean? = null,
    val showLoading: Boolean? = null,
    val showNoResult: Boolean? = null
)
