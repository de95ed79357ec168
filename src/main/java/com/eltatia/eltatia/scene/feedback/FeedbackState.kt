/*
 * Holds a feedback form's entries, chosen reason, send flag and reason list; defaults are blank,
 * unselected and disabled.
 */
package com.eltatia.eltatia.scene.feedback

import com.eltatia.shared.model.UserFeedback

/**
 * copy() gives updated states, but copies share one feedbackReasons list.
 */
data class FeedbackState(
    val feedbackMail: String = "",
    val feedbackPhoneNumber: String = "",
    val feedbackOrderId: String = "",
    val feedbackReason: UserFeedback.Reason? = null,
    val feedbackMessage: String = "",
    val feedbackSendEnabled: Boolean = false,
    val feedbackReasons: ArrayList<UserFeedback.Reason> = ArrayList()
)
