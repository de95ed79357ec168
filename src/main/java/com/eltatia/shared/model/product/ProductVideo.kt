/*
 * Holds a video reference; the private constructor allows only nested subclasses, here a YouTube
 * id.
 */
package com.eltatia.shared.model.product

import java.io.Serializable

abstract class ProductVideo private constructor() : Serializable {

    data class YoutubeVideo(val id: String) : ProductVideo()

}
