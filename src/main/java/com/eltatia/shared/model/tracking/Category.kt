/*
 * Groups trackers under a consent category; only isAccepted can change after creation.
 */
package com.eltatia.shared.model.tracking

data class Category(
    val id: String,
    val name: String,
    val description: String,
    val isLocked: Boolean,
    var isAccepted: Boolean,
    val trackers: List<Tracker>
)
