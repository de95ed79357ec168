/*
 * Runs a feedback form whose email, phone, order ID, reason and message fields, send button and
 * error labels are kept in step with a FeedbackViewModel in both directions. State from
 * feedbackStateFlow and feedbackErrorStateFlow is split per property and passed through
 * distinctUntilChanged, so each view is rewritten only when its own value changes. User edits go
 * back through watch listeners and an item click listener into the view model's update methods.
 * One-off events come from feedbackEventFlow. The view model must be assigned before any collector
 * or listener touches it, which onCreate does first.
 */
package com.eltatia.eltatia.scene.feedback

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.webkit.WebViewCompat
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ActivityFeedbackBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.AActivity
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.shared.model.UserFeedback
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.edittext.setNewText
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.watch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity<FeedbackPresenter, ActivityFeedbackBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityFeedbackBinding = ActivityFeedbackBinding::inflate

    private lateinit var viewModel: FeedbackViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider scoped to this activity returns the same FeedbackViewModel across
        // configuration changes, so form state survives rotation.
        viewModel = ViewModelProvider(this)[FeedbackViewModel::class.java]
        updateUIFromViewModel()
        updateUIErrorFromViewModel()
        updateUIEventFromViewModel()

        binding.feedbackToolbar.onLeftButtonClicked = {
            viewModel.onCloseClicked()
        }
        binding.feedbackSend.setOnClickDelayListener(::onClick)
        updateViewModelFromUI()
    }

    private fun updateUIFromViewModel() {
        viewModel.feedbackStateFlow.apply {
            map { it.feedbackMail }.distinctUntilChanged().collectAsync {
                binding.feedbackEmail.setNewText(it)
            }

            map { it.feedbackPhoneNumber }.distinctUntilChanged().collectAsync {
                binding.feedbackPhoneNumber.setNewText(it)
            }

            map { it.feedbackOrderId }.distinctUntilChanged().collectAsync {
                binding.feedbackOrderId.setNewText(it)
            }

            map { it.feedbackMessage }.distinctUntilChanged().collectAsync {
                binding.feedbackMessage.setNewText(it)
            }

            // Each new reasons list builds a fresh adapter in setReasons, replacing the dropdown's
            // items.
            map { it.feedbackReasons }.distinctUntilChanged().collectAsync(::setReasons)

            // The send button's enabled state is decided by the view model alone; the activity
            // only mirrors it.
            map { it.feedbackSendEnabled }.distinctUntilChanged().collectAsync(::showButtonEnabled)
        }
    }

    private fun updateUIEventFromViewModel() {
        // Only QuitEvent is acted on; every other event type is ignored.
        viewModel.feedbackEventFlow.collectAsync {
            when (it) {
                is FeedbackEvent.QuitEvent -> quit(it.success)
                else -> Unit
            }
        }
    }

    private fun updateUIErrorFromViewModel() {
        viewModel.feedbackErrorStateFlow.apply {
            map { it.feedbackMailError }.distinctUntilChanged().collectAsync {
                // A non-null error turns on the layout's error state and shows its text, resolved
                // through asString against this activity; a null error turns it off and sets the
                // text to NO_ERROR.
                binding.feedbackEmailLayout.isErrorEnabled = it != null

                binding.feedbackEmailLayout.error = it?.asString(this@FeedbackActivity) ?: NO_ERROR
            }

            map { it.feedbackReasonError }.distinctUntilChanged().collectAsync {
                binding.feedbackReasonLayout.isErrorEnabled = it != null

                binding.feedbackReasonLayout.error = it?.asString(this@FeedbackActivity) ?: NO_ERROR
            }

            map { it.feedbackMessageError }.distinctUntilChanged().collectAsync {
                binding.feedbackMessageLayout.isErrorEnabled = it != null

                binding.feedbackMessageLayout.error = it?.asString(this@FeedbackActivity) ?: NO_ERROR
            }
        }
    }

    private fun updateViewModelFromUI() {
        binding.feedbackEmail.watch {
            viewModel.updateFeedbackMail(binding.feedbackEmail.text.toString())
        }

        binding.feedbackPhoneNumber.watch {
            viewModel.updateFeedbackPhoneNumber(binding.feedbackPhoneNumber.text.toString())
        }

        binding.feedbackOrderId.watch {
            viewModel.updateFeedbackOrderId(binding.feedbackOrderId.text.toString())
        }

        binding.feedbackReason.setOnItemClickListener { parent, _, position, _ ->
            val reason = parent.getItemAtPosition(position) as UserFeedback.Reason
            viewModel.updateFeedbackReason(reason)
        }

        binding.feedbackMessage.watch {
            viewModel.updateFeedbackMessage(binding.feedbackMessage.text.toString())
        }
    }

    /**
     * Takes a java.util.ArrayList because that is the type the feedbackReasons flow emits.
     */
    private fun setReasons(reasons: java.util.ArrayList<UserFeedback.Reason>) {
        val adapter = FeedbackReasonAdapter(this, R.layout.item_feedback_reason, reasons)
        binding.feedbackReason.setAdapter(adapter)
    }

    override fun onResume() {
        super.onResume()

        logScreen(Screen.FEEDBACK)
    }

    private fun showButtonEnabled(enabled: Boolean) {
        binding.feedbackSend.isEnabled = enabled
    }

    /**
     * On success the user sees a thank-you toast and the caller gets RESULT_OK; otherwise
     * RESULT_CANCELED. Either way the result is set before finish, so it reaches the caller.
     */
    private fun quit(success: Boolean) {

        if (success) {
            Toast.makeText(
                this,
                R.string.ratingFormThanks,
                Toast.LENGTH_LONG,
            ).show()
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }

        finish()
    }

    /**
     * Only the send button is handled; clicks from any other view fall through the when without
     * effect.
     */
    fun onClick(v: View?) {
        when (v) {
            binding.feedbackSend -> {
                // If no WebView package is found, the safe call yields null and toString turns it
                // into the text "null", so the view model always receives a string.
                viewModel.feedbackSendClicked(this, WebViewCompat.getCurrentWebViewPackage(this)?.versionName.toString())
            }
        }
    }

    companion object {

        private const val EXTRA_RATE = "rate"

        private const val NO_ERROR = ""

        fun builder(controller: IController) = Builder(controller)

        /**
         * Builds the intent that opens this activity through the given controller; withRate stores
         * the rate's enum name under EXTRA_RATE and returns the same builder for chaining.
         */
        class Builder(controller: IController) : AActivity.Builder(controller) {

            override val activityClass = FeedbackActivity::class.java

            fun withRate(rate: UserFeedback.Rate): Builder {
                intent.putExtra(EXTRA_RATE, rate.name)

                return this
            }
        }
    }
}
