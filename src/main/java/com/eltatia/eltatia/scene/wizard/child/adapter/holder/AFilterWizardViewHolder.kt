/*
 * Common holder base, bound to AFilterWizardItem, so the adapter handles every row through one
 * type.
 */
package com.eltatia.eltatia.scene.wizard.child.adapter.holder

import androidx.viewbinding.ViewBinding
import com.eltatia.eltatia.scene.wizard.child.adapter.item.AFilterWizardItem
import fr.melteren.toolkit.adapter.AViewHolder

abstract class AFilterWizardViewHolder<I : AFilterWizardItem>(binding: ViewBinding) :
    AViewHolder<I>(binding)
