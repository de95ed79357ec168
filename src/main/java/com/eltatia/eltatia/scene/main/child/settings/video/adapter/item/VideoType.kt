/*
 * The adapter's view types; their ordinals serve as the view type ids.
 */
package com.eltatia.eltatia.scene.main.child.settings.video.adapter.item

enum class VideoType {
    HOME,
    HEADER
}
