/*
 * Common base type for loyalty info list rows, built on AItem.
 */
package com.eltatia.eltatia.scene.loyalty.info.adapter.item

import fr.melteren.toolkit.adapter.AItem

abstract class ALoyaltyInfoItem : AItem()
