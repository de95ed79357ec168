/*
 * Enumerates the two states a product panel can take.
 */
package com.eltatia.eltatia.scene.main.child.home.product.models

enum class ProductPanelState {
    UNAVAILABLE,
    ADDTOCARD,

}
