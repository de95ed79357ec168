/*
 * Bundles the controller, analytics manager, feedback manager and an optional activity for the
 * rate row, exposing them as public properties without using them itself.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item

import android.app.Activity

import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.feedback.IFeedbackManager

import com.eltatia.eltatia.scene.base.controller.IController

class RateHomeCatalogItem(
    id: String,
    val controller: IController,
    val analyticsManager: AnalyticsManager,
    val feedBackManager: IFeedbackManager,
    val activity: Activity?,
): AHomeCatalogItem(id)
