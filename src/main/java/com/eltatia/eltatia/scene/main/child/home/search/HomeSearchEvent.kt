/*
 * Events for home search; the only one is ClearQuery, a singleton object.
 */
package com.eltatia.eltatia.scene.main.child.home.search

sealed class HomeSearchEvent {
    object ClearQuery : HomeSearchEvent()
}
