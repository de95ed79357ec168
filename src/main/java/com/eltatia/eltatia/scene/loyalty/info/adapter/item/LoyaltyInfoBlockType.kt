/*
 * Lists the three loyalty info block kinds: title, body and step.
 */
package com.eltatia.eltatia.scene.loyalty.info.adapter.item

enum class LoyaltyInfoBlockType {
    TITLE,
    BODY,
    STEP
}
