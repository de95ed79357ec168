/*
 * Search row carrying a button label and running the callback given at construction when onClick
 * is called.
 */
package com.eltatia.eltatia.scene.main.child.home.search.adapter.item

import fr.melteren.toolkit.utils.string.DynamicString

class HomeSearchAllProductsItem(
    internal val buttonText: DynamicString,
    private val onClick: () -> Unit
) : AHomeSearchItem() {
    fun onClick() {
        onClick.invoke()
    }
}
