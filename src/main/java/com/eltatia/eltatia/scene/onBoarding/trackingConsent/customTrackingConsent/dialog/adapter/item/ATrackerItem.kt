/*
 * Shared base type for every row item in the tracker list.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.dialog.adapter.item

import fr.melteren.toolkit.adapter.AItem

abstract class ATrackerItem : AItem()
