package com.eltatia.shared.model.catalog

/**
 * Pairs a catalog item with whether to add or delete its pin.
 */
class PinInfo (
    val action: Action,
    val pin: CatalogItem
) {
    /**
     * Either add or delete pin on this catalog item.
     */
    enum class Action {
        ADD, DELETE;
    }
}
