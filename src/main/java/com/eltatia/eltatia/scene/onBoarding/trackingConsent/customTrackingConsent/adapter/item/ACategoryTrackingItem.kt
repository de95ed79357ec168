/*
 * Common base type for rows of the consent-category list.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.adapter.item

import fr.melteren.toolkit.adapter.AItem

abstract class ACategoryTrackingItem : AItem()
