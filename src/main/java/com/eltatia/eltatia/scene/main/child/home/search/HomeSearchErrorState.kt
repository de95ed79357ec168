/*
 * Holds the home search error flag, which is null unless given.
 */
package com.eltatia.eltatia.scene.main.child.home.search

data class HomeSearchErrorState(
    val showError: Boolean? = null)
