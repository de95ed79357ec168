/*
 * Base type for admin row holders, limiting the bound item to AAdminItem subclasses.
 */
package com.eltatia.eltatia.scene.admin.adapter.holder

import androidx.viewbinding.ViewBinding
import com.eltatia.eltatia.scene.admin.adapter.item.AAdminItem
import fr.melteren.toolkit.adapter.AViewHolder

abstract class AAdminHolder<I : AAdminItem>(binding: ViewBinding) : AViewHolder<I>(binding)
