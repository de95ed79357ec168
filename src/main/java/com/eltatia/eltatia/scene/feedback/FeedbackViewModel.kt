/*
 * ViewModel for a feedback form: it keeps the form fields in one state flow, field errors in a
 * second, and one-shot quit events in a shared flow. The update methods write a single field, and
 * some clear that field's error. On send, every field is validated at once. Valid input is sent
 * through the feedback manager on the IO dispatcher, then recorded in analytics and followed by a
 * quit event. Closing records a negative rating feedback and quits without validating.
 */
package com.eltatia.eltatia.scene.feedback

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.ratingFeedback
import com.eltatia.eltatia.manager.feedback.IFeedbackManager
import com.eltatia.eltatia.scene.base.viewmodel.BaseViewModel
import com.eltatia.shared.model.UserFeedback
import fr.melteren.toolkit.utils.string.DynamicString
import java.util.SortedMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class FeedbackViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val feedbackManager: IFeedbackManager,
) : BaseViewModel() {

    private val _feedbackState = MutableStateFlow(FeedbackState())
    val feedbackStateFlow: StateFlow<FeedbackState> = _feedbackState.asStateFlow()

    private val _feedbackErrorStateFlow = MutableStateFlow(FeedbackErrorState())
    val feedbackErrorStateFlow: StateFlow<FeedbackErrorState> = _feedbackErrorStateFlow.asStateFlow()

    /**
     * Replay is zero, so an event emitted while nothing collects is not shown to later
     * subscribers. One extra slot buffers a single emission, and any further emit suspends until
     * it is taken.
     */
    private val _feedbackEventFlow = MutableSharedFlow<FeedbackEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND,
    )
    val feedbackEventFlow: SharedFlow<FeedbackEvent> = _feedbackEventFlow.asSharedFlow()

    /**
     * The reasons are sorted once at construction; the message collector derives
     * feedbackSendEnabled, e.g. "  " gives false and "hi" gives true.
     */
    init {
        _feedbackState.update { it.copy(feedbackReasons = getSortedUserFeedbackReason()) }

        // distinctUntilChanged stops the collector from re-running when its own feedbackSendEnabled
        // update re-emits the state with the same message.
        val feedbackMessageStringFlow = _feedbackState.map { it.feedbackMessage }.distinctUntilChanged()

        feedbackMessageStringFlow
            .onEach { feedback ->
                _feedbackState.update { it.copy(feedbackSendEnabled = feedback.isNotBlank()) }
            }.launchIn(viewModelScope)
    }

    /**
     * Editing the mail clears only its error, so a stale message disappears as soon as the user
     * types. Phone number and order id have no error field to clear.
     */
    fun updateFeedbackMail(feedbackMail: String) {
        _feedbackState.update { it.copy(feedbackMail = feedbackMail) }
        _feedbackErrorStateFlow.update { it.copy(feedbackMailError = null) }
    }

    fun updateFeedbackPhoneNumber(feedbackPhoneNumber: String) {
        _feedbackState.update { it.copy(feedbackPhoneNumber = feedbackPhoneNumber) }
    }

    fun updateFeedbackOrderId(feedbackOrderId: String) {
        _feedbackState.update { it.copy(feedbackOrderId = feedbackOrderId) }
    }

    /**
     * The reason setter takes a non-null value, so once chosen the reason can never go back to
     * null.
     */
    fun updateFeedbackReason(feedbackReason: UserFeedback.Reason) {
        _feedbackState.update { it.copy(feedbackReason = feedbackReason) }
        _feedbackErrorStateFlow.update { it.copy(feedbackReasonError = null) }
    }

    /**
     * The message error is not cleared here. It stays until the next validateFields run, even
     * though the collector in init re-enables sending.
     */
    fun updateFeedbackMessage(feedbackMessage: String) {
        _feedbackState.update { it.copy(feedbackMessage = feedbackMessage) }
    }

    /**
     * The values of the sorted map come out by ascending key, giving DELIVERY, RETURN, REFUND,
     * APPLICATION, OTHER whatever the enum's declaration order.
     */
    private fun getSortedUserFeedbackReason() = ArrayList(getUserFeedbackWithDisplayOrder().values)

    /**
     * The when has no else branch, so a new Reason constant will not compile until it gets a
     * display index. Two reasons mapped to the same index would collapse, since associateBy keeps
     * the last one.
     */
    private fun getUserFeedbackWithDisplayOrder(): SortedMap<Int, UserFeedback.Reason> =
        UserFeedback.Reason.values()
            .associateBy { reason ->
                when (reason) {
                    UserFeedback.Reason.DELIVERY -> 0
                    UserFeedback.Reason.RETURN -> 1
                    UserFeedback.Reason.REFUND -> 2
                    UserFeedback.Reason.APPLICATION -> 3
                    UserFeedback.Reason.OTHER -> 4
                }
            }
            .toSortedMap()

    private fun validateFields(): Boolean {
        val mailError: DynamicString? = when {
            // Blankness is tested before the pattern, so "  " gets the missing-field message while
            // "abc" gets the invalid-email message.
            _feedbackState.value.feedbackMail.isBlank() -> {
                DynamicString.StringResource(R.string.generalMissingFieldError)
            }
            !Patterns.EMAIL_ADDRESS.matcher(_feedbackState.value.feedbackMail).matches() -> {
                DynamicString.StringResource(R.string.generalInvalidEmailError)
            }
            else -> {
                null
            }
        }

        val reasonError: DynamicString? = if (_feedbackState.value.feedbackReason == null) DynamicString.StringResource(R.string.ratingFormReasonError) else null
        // Uses the same isBlank rule as feedbackSendEnabled, so a message that enables the button
        // also passes here.
        val messageError: DynamicString? = if (_feedbackState.value.feedbackMessage.isBlank()) DynamicString.StringResource(R.string.generalMissingFieldError) else null

        // All three errors are written together: fields the user fixed lose their message, and
        // fields that still fail get a new one. The function returns true only when all three are
        // null.
        _feedbackErrorStateFlow.update {
            it.copy(
                feedbackMailError = mailError,
                feedbackReasonError = reasonError,
                feedbackMessageError = messageError,
            )
        }

        return mailError == null && reasonError == null && messageError == null
    }

    fun feedbackSendClicked(context: Context, webViewVersion: String) {
        if (validateFields()) {
            launch {
                // The snapshot is taken after validation passed. The !! on feedbackReason holds
                // because no method resets the reason to null.
                val state = feedbackStateFlow.value
                withContext(Dispatchers.IO) {
                    feedbackManager.sendFeedback(
                        context = context,
                        reasonStringResource = state.feedbackReason!!.nameResource,
                        phoneNumber = state.feedbackPhoneNumber,
                        message = state.feedbackMessage,
                        emailAddress = state.feedbackMail,
                        orderId = state.feedbackOrderId,
                        webViewVersion = webViewVersion
                    )
                }

                // These run only after sendFeedback returns. If it throws, no analytics are
                // recorded and no quit event is emitted.
                analyticsManager.ratingFeedback(true)
                _feedbackEventFlow.emitAsync(FeedbackEvent.QuitEvent(true))
            }
        }
    }

    /**
     * No validation is done here: the rating is recorded as false and a QuitEvent(false) is
     * emitted straight away.
     */
    fun onCloseClicked() {
        analyticsManager.ratingFeedback(false)
        _feedbackEventFlow.emitAsync(FeedbackEvent.QuitEvent(false))
    }

}
