/*
 * Row kinds; the adapter uses their ordinals as view type ids.
 */
package com.eltatia.eltatia.scene.wizard.child.adapter.item

enum class FilterWizardType {
    HEADER,
    TEXT,
}
