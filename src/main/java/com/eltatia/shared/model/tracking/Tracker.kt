package com.eltatia.shared.model.tracking

/**
 * A tracker of a consent category, with the page that describes it.
 */
data class Tracker(val name: String, val url: String)
