/*
 * Shows a RatingView in a dialog. The caller must assign activity, feedbackManager, controller and
 * origin, and may call setTitle, before the view is created, because onViewCreated hands these
 * values to the rating view once, together with analyticsManager. The dialog closes itself when
 * the rating view reports a button click.
 */
package com.eltatia.eltatia.scene.feedback

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltatia.eltatia.databinding.DialogFeedbackBinding
import com.eltatia.eltatia.manager.feedback.IFeedbackManager
import com.eltatia.eltatia.scene.ADialogFragment
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.eltatia.widget.rating.RatingView
import fr.melteren.toolkit.utils.string.DynamicString

class FeedbackDialog : ADialogFragment<DialogFeedbackBinding>() {

    /**
     * Empty until setTitle is called; title returns this value.
     */
    private var _title: DynamicString = DynamicString.StringValue("")

    var activity: Activity? = null
    var feedbackManager: IFeedbackManager? = null
    var controller: IController? = null
    var origin: RatingView.Origin? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogFeedbackBinding =
        DialogFeedbackBinding::inflate

    override val buttonText: String? = null
    override val title: DynamicString get() = _title

    /**
     * Stores the raw string as a DynamicString, which the title getter returns on each access.
     */
    fun setTitle(title: String) {
        this._title = DynamicString.StringValue(title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This call reads the current property values, so values assigned after this point do not
        // reach the rating view.
        binding.feedbackRatingView.configure(
            controller = controller,
            analyticsManager = analyticsManager,
            feedbackManager = feedbackManager,
            origin = origin,
            activity = activity
        )

        // Set after configure. A button click in the rating view closes this dialog.
        binding.feedbackRatingView.listener = (object : RatingView.OnButtonClickListener {
            override fun onButtonClicked() {
                dismiss()
            }
        })
    }
}
