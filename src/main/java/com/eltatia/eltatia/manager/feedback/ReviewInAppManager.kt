/*
 * Runs the Play in-app review flow for an activity and falls back to opening a store page when the
 * review request fails. Every path that reaches the store logs a store rating event and calls
 * setWentToStore, which stops further rating prompts. This holds whether the review flow completes
 * or the fallback runs. The fallback opens an appmarket URI when the device manufacturer matches
 * the checked name, and the Play Store web page otherwise. Both collaborators are nullable, so
 * without them the analytics and feedback steps are skipped.
 */
package com.eltatia.eltatia.manager.feedback

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.ratingOnStore
import com.eltatia.eltatia.manager.analytics.screen.Screen

class ReviewInAppManager(
    val activity: Activity,
    val feedbackManager: IFeedbackManager?,
    var analyticsManager: AnalyticsManager? = null
) {
    /**
     * Recreated on each showReviewDialog call and kept in a field so the completion listener can
     * launch the flow with the same instance.
     */
    private var reviewManager: ReviewManager? = null
    private val phoneManufacturer: String
        get() = Build.MANUFACTURER

    fun showReviewDialog() {
        reviewManager = ReviewManagerFactory.create(activity.applicationContext)
        reviewManager?.requestReviewFlow()?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                // This listener runs whether the launch succeeded or not, and the review API does
                // not report whether a review was left, so completion alone counts as a store
                // visit.
                reviewManager?.launchReviewFlow(activity, reviewInfo)?.addOnCompleteListener {
                    analyticsEventRatingToStore()
                    feedbackManager?.setWentToStore()
                }
            } else {
                // The manufacturer comparison ignores case, so any capitalisation reported by
                // Build.MANUFACTURER matches.
                if (phoneManufacturer.equals("Huawei", ignoreCase = true)) {
                    analyticsEventRatingToStore()
                    feedbackManager?.setWentToStore()
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("appmarket://details?id=com.eltatia.eltatia")
                        )
                    )
                } else {
                    analyticsEventRatingToStore()
                    feedbackManager?.setWentToStore()
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.eltatia.eltatia")
                    )
                    activity.startActivity(intent)
                }
            }
        }
    }

    private fun analyticsEventRatingToStore(){
        analyticsManager?.let {
            it.ratingOnStore(true)
        }
    }

    /**
     * Does nothing when analyticsManager is null.
     */
    fun logScreen(screen: Screen) {
        analyticsManager?.logScreen(activity, screen)
    }
}
