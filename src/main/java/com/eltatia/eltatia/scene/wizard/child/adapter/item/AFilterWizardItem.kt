/*
 * Base list item holding a fixed span size set by its subclass.
 */
package com.eltatia.eltatia.scene.wizard.child.adapter.item

import fr.melteren.toolkit.adapter.AItem

abstract class AFilterWizardItem(private val spanCount: Int) : AItem() {

    val spanSize: Int
        get() = spanCount
}
