/*
 * Common base for the video settings holders, bounding their item type to ASettingVideoItem.
 */
package com.eltatia.eltatia.scene.main.child.settings.video.adapter.holder

import androidx.viewbinding.ViewBinding
import com.eltatia.eltatia.scene.main.child.settings.video.adapter.item.ASettingVideoItem
import fr.melteren.toolkit.adapter.AViewHolder

abstract class ASettingVideoViewHolder<I : ASettingVideoItem>(binding: ViewBinding) : AViewHolder<I>(binding)
