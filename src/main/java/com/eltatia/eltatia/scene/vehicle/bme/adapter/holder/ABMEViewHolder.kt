/*
 * Base holder for BME rows that limits the item type to ABMEItem subtypes and passes the binding
 * up to AViewHolder.
 */
package com.eltatia.eltatia.scene.vehicle.bme.adapter.holder

import androidx.viewbinding.ViewBinding
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.ABMEItem
import fr.melteren.toolkit.adapter.AViewHolder

abstract class ABMEViewHolder<I: ABMEItem> (
    binding: ViewBinding
) : AViewHolder<I>(binding)
