package com.eltatia.eltatia.scene.main.child.home.video.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

import com.eltatia.eltatia.scene.main.child.home.video.adapter.item.AHomeVideoItem

import fr.melteren.toolkit.adapter.AViewHolder

/**
 * Subclasses pass their own layout, which the adapter also uses as the view type. The inflated
 * layout is handed to AViewHolder as the root of a ViewBinding.
 */
abstract class AHomeVideoViewHolder<I : AHomeVideoItem>(
	parent: ViewGroup,
	@LayoutRes layoutRes: Int
) : AViewHolder<I>(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false).let { root -> ViewBinding { root } })
