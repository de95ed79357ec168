/*
 * Turns a settings list of video rows and section headers into RecyclerView rows. getItemViewType
 * maps each item to a VideoType ordinal, and onCreateViewHolder maps that ordinal back to a holder
 * kind. onBindViewHolder passes the item at the same position to that holder's bind. Only video
 * holders receive the injected image manager.
 */
package com.eltatia.eltatia.scene.main.child.settings.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.databinding.ItemSettingVideoBinding
import com.eltatia.eltatia.databinding.ItemSettingVideoHeaderBinding
import com.eltatia.eltatia.scene.main.child.settings.video.adapter.holder.ASettingVideoViewHolder
import com.eltatia.eltatia.scene.main.child.settings.video.adapter.holder.HeaderSettingVideoViewHolder
import com.eltatia.eltatia.scene.main.child.settings.video.adapter.holder.SettingVideoViewHolder
import com.eltatia.eltatia.scene.main.child.settings.video.adapter.item.ASettingVideoItem
import com.eltatia.eltatia.scene.main.child.settings.video.adapter.item.SettingVideoItem
import com.eltatia.eltatia.scene.main.child.settings.video.adapter.item.VideoType
import fr.melteren.toolkit.adapter.AItemAdapter
import javax.inject.Inject

class SettingVideoAdapter @Inject constructor(
    private val context: Context,
    private val imageManager: IImageManager
) : AItemAdapter<ASettingVideoItem, ASettingVideoViewHolder<ASettingVideoItem>>() {

    /**
     * Only the HOME ordinal builds a video holder. Every other view type, including an unknown
     * one, builds a header holder, and both are cast to the adapter's declared holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ASettingVideoViewHolder<ASettingVideoItem> =
        if (viewType == VideoType.HOME.ordinal) {
            SettingVideoViewHolder(
                ItemSettingVideoBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                ),
                imageManager
            )
        } else {
            HeaderSettingVideoViewHolder(
                ItemSettingVideoHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        } as ASettingVideoViewHolder<ASettingVideoItem>

    override fun onBindViewHolder(holder: ASettingVideoViewHolder<ASettingVideoItem>, position: Int) {
        holder.bind(items[position])
    }

    /**
     * For example, a header followed by two videos gives view types 1, 0, 0, because HOME is
     * ordinal 0 and HEADER is ordinal 1. Any item that is not a SettingVideoItem counts as a
     * header.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is SettingVideoItem -> VideoType.HOME.ordinal
        else -> VideoType.HEADER.ordinal
    }
}
