package com.eltatia.eltatia.scene.main.child.home.video.adapter.holder

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.eltatia.eltatia.scene.main.child.home.video.adapter.item.AHomeVideoItem

import fr.melteren.toolkit.adapter.AViewHolder

/**
 * Subclasses pass their own layout, which the adapter also uses as the view type.
 */
abstract class AHomeVideoViewHolder<I : AHomeVideoItem>(
	parent: ViewGroup,
	@LayoutRes layoutRes: Int
) : AViewHolder<I>(parent, layoutRes)
