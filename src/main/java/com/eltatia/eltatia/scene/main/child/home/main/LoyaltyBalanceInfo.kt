/*
 * Groups a connection flag, an already formatted balance string and description text.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import fr.melteren.toolkit.utils.string.DynamicString

data class LoyaltyBalanceInfo(
    val isConnected: Boolean,
    val balance: String,
    val descriptionText: DynamicString,
)
