/*
 * Header item with span 2 that holds its text as a DynamicString.
 */
package com.eltatia.eltatia.scene.wizard.child.adapter.item

import fr.melteren.toolkit.utils.string.DynamicString

class FilterWizardHeaderItem(
    val text: DynamicString
) : AFilterWizardItem(2)
