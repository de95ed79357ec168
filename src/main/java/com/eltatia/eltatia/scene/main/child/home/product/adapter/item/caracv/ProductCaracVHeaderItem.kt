/*
 * A header row in the caracV list that carries only its case text.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.item.caracv

import fr.melteren.toolkit.utils.string.DynamicString

class ProductCaracVHeaderItem(case: DynamicString) : AProductCaracVItem() {
    val caseText: DynamicString = case
}
