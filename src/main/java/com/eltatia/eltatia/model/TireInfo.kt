/*
 * Pairs a tire value string with a colour resource id.
 */
package com.eltatia.eltatia.model

import androidx.annotation.ColorRes

data class TireInfo(
    val value: String,
    @ColorRes
    val colorRes: Int
)
