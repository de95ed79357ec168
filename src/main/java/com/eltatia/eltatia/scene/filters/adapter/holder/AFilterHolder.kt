/*
 * Base holder for filter rows. Subclasses pass a layout resource, which is inflated against the
 * parent without being attached. The view is wrapped as a ViewBinding for AViewHolder.
 */
package com.eltatia.eltatia.scene.filters.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

import com.eltatia.eltatia.scene.filters.adapter.item.AFilterItem

import fr.melteren.toolkit.adapter.AViewHolder

abstract class AFilterHolder<I : AFilterItem>(parent: ViewGroup,
                                              @LayoutRes layoutRes: Int) :
    AViewHolder<I>(ViewBinding { LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) })
