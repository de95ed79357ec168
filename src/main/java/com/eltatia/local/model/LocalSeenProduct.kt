package com.eltatia.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class LocalSeenProduct(
    @PrimaryKey(autoGenerate = true)
    val id: Long?,
    val productId: String,
    val viewDate: Long
) {
    companion object {
        /**
         * A null id lets Room generate the key on insert; date.time is stored, so a Date of 1000
         * ms gives viewDate 1000.
         */
        fun create(productId: String, date: Date): LocalSeenProduct {
            return LocalSeenProduct(
                null,
                productId,
                date.time
            )
        }
    }
}
