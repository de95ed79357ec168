/*
 * Splits video results into two mutable lists, both empty by default.
 */
package com.eltatia.shared.model.video

data class VideoSearch(
    var vehicleVideos: List<Video> = emptyList(),
    var otherVideos: List<Video> = emptyList()
)
