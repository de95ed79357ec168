/*
 * A title row for loyalty info that holds only its title text.
 */
package com.eltatia.eltatia.scene.loyalty.info.adapter.item

class LoyaltyInfoTitleItem(val title: String) : ALoyaltyInfoItem()
