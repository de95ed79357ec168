/*
 * Dialog listing the trackers of one consent category. The caller sets the title and trackers with
 * setTitle and setListTrackers before showing it; onSaveInstanceState writes both into the bundle
 * and onCreate reads them back, so a recreated dialog rebuilds the same list. onViewCreated wraps
 * each tracker in a TrackerItem whose click forwards the tracker's url to the hosting
 * CustomTrackingConsentActivity, and the dialog button just dismisses.
 */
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
import fr.melteren.toolkit.bundle.getSerializableCompat
import fr.melteren.toolkit.utils.string.DynamicString

class TrackerCategoryDialog : ADialogFragment<DialogTrackerBinding>() {

    private lateinit var adapter: TrackerAdapter

    /**
     * Set by the caller, saved with the fragment's state and read back when the system recreates
     * it.
     */
    private var categoryTitle = ""
    private var listTrackers: List<Tracker> = mutableListOf()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogTrackerBinding =
        DialogTrackerBinding::inflate

    override val title: DynamicString
        get() = DynamicString.StringValue(categoryTitle)

    override val buttonText: String?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { state ->
            categoryTitle = state.getString(KEY_TITLE, "")
            // If the bundle holds no tracker list, the current list (empty on a fresh instance) is
            // kept.
            listTrackers = state.getSerializableCompat<ArrayList<Tracker>>(KEY_TRACKERS) ?: listTrackers
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TITLE, categoryTitle)
        // Copied into an ArrayList because putSerializable needs a Serializable, which the List
        // interface does not promise.
        outState.putSerializable(KEY_TRACKERS, ArrayList(listTrackers))
    }

    override fun onButtonClicked() {
        super.onButtonClicked()
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = TrackerAdapter(requireContext())
        binding.trackers.layoutManager = LinearLayoutManager(requireContext())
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
        // listTrackers is read once, in onViewCreated, so calls made after the view exists do not
        // change the shown list.
        this.listTrackers = listTrackers
    }

    companion object {
        private const val KEY_TITLE = "categoryTitle"
        private const val KEY_TRACKERS = "trackers"
    }

}
