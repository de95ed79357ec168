/*
 * Common base for every settings row holder, limiting its item type to ASettingItem subclasses so
 * the adapter stores them uniformly.
 */
package com.eltatia.eltatia.scene.main.child.settings.list.adapter.holder

import androidx.viewbinding.ViewBinding

import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.ASettingItem

import fr.melteren.toolkit.adapter.AViewHolder

abstract class ASettingViewHolder<I : ASettingItem> constructor(binding: ViewBinding) :
    AViewHolder<I>(binding)
