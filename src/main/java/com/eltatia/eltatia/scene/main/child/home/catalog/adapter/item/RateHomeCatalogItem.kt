package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item

import android.app.Activity

import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.manager.feedback.IFeedBackManager

import fr.melteren.toolkit.controller.IController

/**
 * Holds the controller, managers and a possibly null activity for whoever binds this item; the
 * item itself does nothing with them.
 */
class RateHomeCatalogItem(
    id: String,
    val controller: IController,
    val analyticsManager: IAnalyticsManager,
    val feedBackManager: IFeedBackManager,
    val activity: Activity?,
): AHomeCatalogItem(id)
