/*
 * Common base for every vehicle list row holder, limiting its item type to AVehicleItem.
 */
package com.eltatia.eltatia.scene.vehicle.list.adapter.holder

import androidx.viewbinding.ViewBinding

import com.eltatia.eltatia.scene.vehicle.list.adapter.item.AVehicleItem

import fr.melteren.toolkit.adapter.AViewHolder

abstract class AVehicleViewHolder<I : AVehicleItem>(binding: ViewBinding) : AViewHolder<I>(binding)
