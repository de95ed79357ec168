/*
 * Common base for scan list holders, restricting the toolkit view holder to scan items.
 */
package com.eltatia.eltatia.scene.scan.adapter.holder

import androidx.viewbinding.ViewBinding
import com.eltatia.eltatia.scene.scan.adapter.item.AScanItem
import fr.melteren.toolkit.adapter.AViewHolder

abstract class AScanViewHolder<I : AScanItem>(
    binding: ViewBinding
) : AViewHolder<I>(binding)
