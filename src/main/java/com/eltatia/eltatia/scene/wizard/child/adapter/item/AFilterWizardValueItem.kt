/*
 * Value item with span 1; onClick runs the supplied callback.
 */
package com.eltatia.eltatia.scene.wizard.child.adapter.item

abstract class AFilterWizardValueItem(private val onClick: () -> Unit) : AFilterWizardItem(1) {

    fun onClick() {
        onClick.invoke()
    }
}
