/*
 * Optional error texts for the mail, reason and message fields; each defaults to null.
 */
package com.eltatia.eltatia.scene.feedback

import fr.melteren.toolkit.utils.string.DynamicString

data class FeedbackErrorState(
    val feedbackMailError: DynamicString? = null,
    val feedbackReasonError: DynamicString? = null,
    val feedbackMessageError: DynamicString? = null
)
