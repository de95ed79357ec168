/*
 * Serializable record for one video; brand and series names are optional and default to null.
 */
package com.eltatia.shared.model.video

import java.io.Serializable

data class Video(
    val id: String,
    val title: String,
    val brandName: String? = null,
    val serieName: String? = null,
    val thumbnail: String
) : Serializable
