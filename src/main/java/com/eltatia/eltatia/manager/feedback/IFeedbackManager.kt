/*
 * Contract for rating eligibility, recording a chosen rate, banner dismissal and store visits, and
 * uploading written feedback. sendFeedback suspends, so it must be called from a coroutine.
 */
package com.eltatia.eltatia.manager.feedback

import android.content.Context
import com.eltatia.shared.model.UserFeedback

interface IFeedbackManager {
    fun canSendFeedback(): Boolean
    fun setSelectedRate(rate: UserFeedback.Rate, origin: String)
    suspend fun sendFeedback(
        context: Context,
        reasonStringResource: Int,
        phoneNumber: String?,
        message: String?,
        emailAddress: String?,
        orderId: String?,
        webViewVersion: String?
    )
    fun setBannerClosed()
    fun setWentToStore()
}
