/*
 * Wraps a Video and its click callback for one row.
 */
package com.eltatia.eltatia.scene.main.child.settings.video.adapter.item

import com.eltatia.shared.model.video.Video

class SettingVideoItem(
    private val video: Video,
    private val onClick: () -> Unit
) : ASettingVideoItem() {

    val imageUrl
        get() = video.thumbnail
    val title
        get() = video.title

    /**
     * Joins the uppercased brand and series with a space and drops null or blank parts: "peugeot"
     * and "208" give "PEUGEOT 208", null and "208" give "208", and none gives "".
     */
    val vehicleInfo: String
        get() = listOfNotNull(
            video.brandName?.takeIf { it.isNotBlank() }?.uppercase(),
            video.serieName?.takeIf { it.isNotBlank() }?.uppercase()
        ).joinToString(" ")

    fun onClick() = onClick.invoke()
}
