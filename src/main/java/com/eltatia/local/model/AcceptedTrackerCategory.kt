/*
 * Room entity whose single column, the caller-supplied string id, is its primary key.
 */
package com.eltatia.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AcceptedTrackerCategory(
    @PrimaryKey(autoGenerate = false)
    var trackerCategoryId: String
) {
    companion object {
        /**
         * Same as the constructor, with no added checks.
         */
        fun create(trackerCategoryId: String): AcceptedTrackerCategory {
            return AcceptedTrackerCategory(trackerCategoryId)
        }
    }
}
