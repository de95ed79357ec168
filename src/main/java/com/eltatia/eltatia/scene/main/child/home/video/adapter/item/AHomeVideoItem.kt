/*
 * Common base so one list can hold header and video rows.
 */
package com.eltatia.eltatia.scene.main.child.home.video.adapter.item

import fr.melteren.toolkit.adapter.AItem

abstract class AHomeVideoItem : AItem()
