/*
 * Wraps a Video and a click callback, exposing the texts and thumbnail url a video row shows.
 */
package com.eltatia.eltatia.scene.main.child.home.video.adapter.item

import com.eltatia.shared.model.video.Video

class HomeVideoItem(
    private val video: Video,
    private val onClick: () -> Unit
) : AHomeVideoItem() {

	val imageUrl: String
		get() = video.thumbnail

	val title: String
		get() = video.title

	/**
	 * Brand, then series, each skipped if null or blank, uppercased and joined by a space: "bmw"
	 * with no series gives "BMW".
	 */
	val vehicleInfo: String
		get() = mutableListOf<String>()
			.also { list ->
				video.brandName
					?.takeIf { !it.isBlank() }
					?.uppercase()
					?.let { list.add(it) }
				video.serieName
					?.takeIf { !it.isBlank() }
					?.uppercase()
					?.let { list.add(it) }
			}
			.joinToString(separator = " ")

	fun onClick() = onClick.invoke()
}
