/*
 * Base holder for filter selector rows. It inflates the given layout into the parent without
 * attaching it, and wraps the inflated view as the ViewBinding the toolkit holder expects.
 */
package com.eltatia.eltatia.scene.selector.child.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

import com.eltatia.eltatia.scene.selector.child.adapter.item.AFilterSelectorItem

import fr.melteren.toolkit.adapter.AViewHolder

abstract class AFilterSelectorViewHolder<I : AFilterSelectorItem>(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int
) : AViewHolder<I>(ViewBinding { LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) })
