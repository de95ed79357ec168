/*
 * Root type for every row that the video settings adapter shows.
 */
package com.eltatia.eltatia.scene.main.child.settings.video.adapter.item

import fr.melteren.toolkit.adapter.AItem

abstract class ASettingVideoItem : AItem()
