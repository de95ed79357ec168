/*
 * A list row that carries only a section title.
 */
package com.eltatia.eltatia.scene.main.child.home.video.adapter.item

class HeaderHomeVideoItem(val header: String) : AHomeVideoItem()
