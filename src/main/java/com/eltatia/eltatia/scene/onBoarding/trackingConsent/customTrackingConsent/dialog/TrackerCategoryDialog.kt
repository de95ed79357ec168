package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltatia.eltatia.databinding.DialogTrackerBinding
import com.eltatia.eltatia.scene.ADialogFragment
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.CustomTrackingConsentActivity
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.dialog.adapter.TrackerAdapter
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.dialog.adapter.item.TrackerItem
import com.eltatia.shared.model.tracking.Tracker
import fr.melteren.toolkit.utils.string.DynamicString

/**
 * Dialog listing the trackers of one category; title and list must be set before the view is
 * created, as they are read only in onViewCreated.
 */
class TrackerCategoryDialog : ADialogFragment<DialogTrackerBinding>() {

    private lateinit var adapter: TrackerAdapter

    /**
     * Fields are plain properties, so after recreation of the fragment they fall back to an empty
     * title and list.
     */
    private var categoryTitle = ""
    private var listTrackers: List<Tracker> = mutableListOf()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogTrackerBinding =
        DialogTrackerBinding::inflate

    override val title: DynamicString
        get() = DynamicString.StringValue(categoryTitle)

    /**
     * Null means no button text is supplied.
     */
    override val buttonText: String?
        get() = null

    override fun onButtonClicked() {
        super.onButtonClicked()
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = TrackerAdapter(requireContext())
        binding.trackers.layoutManager = LinearLayoutManager(requireContext())
        // Each tracker click forwards its url to the host; this cast fails if the dialog is shown
        // from any other activity than CustomTrackingConsentActivity.
        adapter.setItems(listTrackers.map {
            TrackerItem(it) {
                (activity as CustomTrackingConsentActivity).trackerClicked(it.url)
            } }.toMutableList())

        binding.trackers.adapter = adapter
    }

    fun setTitle(title: String) {
        this.categoryTitle = title
    }

    fun setListTrackers(listTrackers: List<Tracker>) {
        this.listTrackers = listTrackers
    }


}
