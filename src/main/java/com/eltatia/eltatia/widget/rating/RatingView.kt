package com.eltatia.eltatia.widget.rating

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.eltatia.eltatia.databinding.RatingBinding
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.manager.feedback.IFeedbackManager
import com.eltatia.eltatia.manager.feedback.ReviewInAppManager
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.eltatia.scene.feedback.FeedbackActivity
import com.eltatia.shared.model.UserFeedback.Rate

/**
 * Rating view used to give a rating and give a feedback.
 * Once the view loaded, configure method have to be called to dispatch the rate to the right place.
 */
class RatingView : FrameLayout, View.OnClickListener {

    /**
     * The current activity used to show the "In app store review" when the app rate is "good'
     */
    private var activity: Activity? = null

    /**
     * Controller used for navigate to feedback screen if the rate is bad or medium
     */
    private var controller: IController? = null

    /**
     * Manager used to save values emitted
     */
    private var feedbackManager: IFeedbackManager? = null

    private var analyticsManager: AnalyticsManager? = null

    enum class Origin {
        HOME, SETTINGS, PUSH
    }

    private var origin = ""

    /**
     * Defines the listener used to dispatch action made on rating view buttons
     */
    var listener: OnButtonClickListener? = null

    /**
     * Binding of our view
     */
    lateinit var binding: RatingBinding


    constructor(context: Context) : super(context) {
        binding = RatingBinding.inflate(LayoutInflater.from(context), this, true)
        initListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = RatingBinding.inflate(LayoutInflater.from(context), this, true)
        initListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = RatingBinding.inflate(LayoutInflater.from(context), this, true)
        initListeners()
    }

    fun configure(
        controller: IController?,
        analyticsManager: AnalyticsManager?,
        feedbackManager: IFeedbackManager?,
        origin: Origin?,
        activity: Activity?) {
        this.controller = controller
        this.analyticsManager = analyticsManager
        this.feedbackManager = feedbackManager
        // The origin is passed to the feedback manager as a lowercase string. A null origin
        // becomes an empty string, which is also the value before configure is called.
        this.origin = when(origin) {
            Origin.HOME -> "home"
            Origin.SETTINGS -> "settings"
            Origin.PUSH -> "push"
            null -> ""
        }
        this.activity = activity
    }

    /**
     * Until configure has been called, every manager, controller and activity is null. A click
     * then only reaches the listener.
     */
    override fun onClick(v: View?) {
        // Buttons are matched by view identity, since this view is the one click listener for all
        // three.
        if (v == binding.ratingGoodButton) {
            feedbackManager?.setSelectedRate(Rate.GOOD, origin)

            // The in-app review is only offered when an activity was supplied. Without one, the
            // good rate is still saved.
            val manager = activity?.let { activity -> ReviewInAppManager(activity, feedbackManager, analyticsManager) }

            manager?.showReviewDialog()
            manager?.logScreen(Screen.FEEDBACK)

            listener?.onButtonClicked()
        } else if (v == binding.ratingMediumButton) {
            feedbackManager?.setSelectedRate(Rate.MEDIUM, origin)
            // The feedback screen opens only when a controller was supplied, and carries the
            // medium rate.
            controller?.let { FeedbackActivity.builder(it).withRate(Rate.MEDIUM).start() }

            // The listener is notified after the rate is saved and any navigation has started, for
            // every button.
            listener?.onButtonClicked()
        } else if (v == binding.ratingBadButton) {
            feedbackManager?.setSelectedRate(Rate.BAD, origin)
            // This mirrors the medium branch, but passes the bad rate to the feedback screen.
            controller?.let { FeedbackActivity.builder(it).withRate(Rate.BAD).start() }

            listener?.onButtonClicked()
        }
    }

    interface OnButtonClickListener {
        fun onButtonClicked()
    }

    /**
     * Initialize listeners needed to get user click
     */
    private fun initListeners() {
        // The qualified this is needed because, inside with(binding), a plain this would refer to
        // the binding.
        with(binding) {
            ratingGoodButton.setOnClickListener(this@RatingView)
            ratingMediumButton.setOnClickListener(this@RatingView)
            ratingBadButton.setOnClickListener(this@RatingView)
        }
    }
}
