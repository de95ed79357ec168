/*
 * Common base for the home search holders, limiting the item type to AHomeSearchItem subtypes and
 * passing the binding on to AViewHolder.
 */
package com.eltatia.eltatia.scene.main.child.home.search.adapter.holder

import androidx.viewbinding.ViewBinding
import com.eltatia.eltatia.scene.main.child.home.search.adapter.item.AHomeSearchItem
import fr.melteren.toolkit.adapter.AViewHolder

abstract class AHomeSearchViewHolder<I : AHomeSearchItem>(
    binding: ViewBinding
) : AViewHolder<I>(binding)
