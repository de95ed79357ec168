package com.eltatia.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class StoredOBD(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    var value: String
) {
    companion object {
        /**
         * A null id lets Room assign the key on insert; the name argument becomes value.
         */
        fun create(name: String): StoredOBD {
            return StoredOBD(
                null,
                name
            )
        }
    }
}
