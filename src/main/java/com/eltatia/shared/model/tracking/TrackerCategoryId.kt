/*
 * Enumerates the three tracker category identifiers: statistics, targeting and personalised.
 */
package com.eltatia.shared.model.tracking

enum class TrackerCategoryId {
    STATISTICS,
    TARGETING,
    PERSONALISED
}
