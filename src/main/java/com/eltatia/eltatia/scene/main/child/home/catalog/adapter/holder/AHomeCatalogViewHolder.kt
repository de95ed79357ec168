/*
 * Common base for both home catalog row holders, limiting bound items to AHomeCatalogItem subtypes
 * so the adapter handles them alike.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder

import androidx.viewbinding.ViewBinding
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.AHomeCatalogItem
import fr.melteren.toolkit.adapter.AViewHolder

abstract class AHomeCatalogViewHolder<I : AHomeCatalogItem>(binding: ViewBinding) : AViewHolder<I>(binding = binding)
