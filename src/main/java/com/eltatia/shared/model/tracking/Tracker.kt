package com.eltatia.shared.model.tracking

import java.io.Serializable

/**
 * A tracker of a consent category, with the page that describes it.
 */
data class Tracker(val name: String, val url: String) : Serializable
