/*
 * Shows one step of a filter wizard: two two-column grids of filter items, an optional image, a
 * title, and help, pass and see-result buttons. The fragment builds the layout managers and click
 * handlers, then hands the step to a presenter, which fills the screen by calling back the view
 * methods below. Button clicks go to the presenter, while item picks, pass and close go to the
 * host's listener. The host must set step and listener first, because onViewCreated reads step and
 * the forwarding methods read listener.
 */
package com.eltatia.eltatia.scene.wizard.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.FragmentWizardFilterBinding
import com.eltatia.eltatia.model.Wizard
import com.eltatia.eltatia.scene.wizard.child.adapter.FilterWizardAdapter
import com.eltatia.eltatia.scene.wizard.child.adapter.item.AFilterWizardItem
import com.eltatia.shared.model.product.ProductFilters
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.Url
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.utils.string.DynamicString
import javax.inject.Inject

@AndroidEntryPoint
class FilterWizardFragment : Hilt_FilterWizardFragment<FilterWizardPresenter, FragmentWizardFilterBinding>(), FilterWizardView {
    /**
     * Read once in onViewCreated; if it is null, the pass button stays visible and the presenter
     * is started with null.
     */
    var step: Wizard.Step? = null

    @Inject
    lateinit var topFilterAdapter: FilterWizardAdapter
    private lateinit var topFilterLayoutManager: GridLayoutManager

    @Inject
    lateinit var filterAdapter: FilterWizardAdapter
    private lateinit var filterLayoutManager: GridLayoutManager

    @Inject
    lateinit var imageManager: IImageManager

    /**
     * This is lateinit, so any forwarded callback throws if the host has not assigned it.
     */
    lateinit var listener: OnFilterSelectListener

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWizardFilterBinding =
        FragmentWizardFilterBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both grids start with two spans and one span per item, so each row holds two items until
        // showItemPerLine installs per-item span sizes.
        topFilterLayoutManager = GridLayoutManager(requireContext(), 2)
        filterLayoutManager = GridLayoutManager(requireContext(), 2)

        binding.filterWizardTopFilterList.run {
            adapter = topFilterAdapter
            layoutManager = topFilterLayoutManager
        }

        binding.filterWizardFilterList.run {
            adapter = filterAdapter
            layoutManager = filterLayoutManager
        }

        // All three buttons share onClick, which tells them apart by comparing the clicked view
        // with each binding view.
        binding.filterWizardHelp.setOnClickDelayListener(listener = ::onClick)
        binding.filterWizardPassButton.setOnClickDelayListener(listener = ::onClick)
        binding.filterWizardSeeResultButton.setOnClickDelayListener(listener = ::onClick)

        // The comparison with true is needed because step is nullable, so a missing step counts as
        // not the last step.
        if (step?.isLastStep == true)
            binding.filterWizardPassButton.beGone()
        else
            binding.filterWizardPassButton.show()

        // attachView must run before start, because start may immediately call showTitle,
        // showImage and the list methods.
        presenter.attachView(this)
        presenter.start(step)
    }

    override fun showImage(url: Url?) {
        if (url != null) {
            binding.filterWizardImage.show()
            imageManager.loadImageFromRight(
                url = url.toString(),
                imageView = binding.filterWizardImage
            )
        }else
            binding.filterWizardImage.beGone()
    }

    override fun goBack() {
        activity?.let {
            it.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun showTitle(title: DynamicString) {
        binding.filterWizardTitle.text = title.asString(requireContext())
    }

    override fun showItemPerLine() {
        topFilterLayoutManager.spanCount = 2
        // The adapter decides each item's width in spans: an item that returns 2 fills the whole
        // row, and two items that return 1 share it.
        topFilterLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return topFilterAdapter.getItemSpanSize(position)
            }
        }

        filterLayoutManager.spanCount = 2
        filterLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return filterAdapter.getItemSpanSize(position)
            }
        }
    }

    override fun showHelpButton(show: Boolean) {
        if (show)
            binding.filterWizardHelp.show()
        else
            binding.filterWizardHelp.beGone()
    }

    /**
     * A null text keeps the button's current label, but the button is still made visible.
     */
    override fun showSeeResultButton(text: DynamicString?) {
        if (text != null) {
            binding.filterWizardSeeResultButton.text = text.asString(requireContext())
        }
        binding.filterWizardSeeResultButton.show()
    }

    override fun showTopFilterItems(items: List<AFilterWizardItem>) {
        // An empty list only hides the grid and skips setItems, so the adapter keeps whatever
        // items it showed before.
        if (items.isNotEmpty()) {
            binding.filterWizardTopFilterList.show()
            topFilterAdapter.setItems(items)
        } else
            binding.filterWizardTopFilterList.beGone()

    }

    override fun showFilterItems(items: List<AFilterWizardItem>) {
        if (items.isNotEmpty()) {
            binding.filterWizardFilterList.show()
            filterAdapter.setItems(items)
        } else
            binding.filterWizardFilterList.beGone()
    }

    /**
     * The help dialog gets plain strings, resolved here from the fragment's context, before it is
     * shown.
     */
    override fun showTooltip(title: DynamicString, tooltip: DynamicString) {
        val helpDialog = FilterWizardHelpDialog()
        helpDialog.setTitle(title.asString(requireContext()))
        helpDialog.setText(tooltip.asString(requireContext()))
        showDialog(helpDialog)
    }

    /**
     * Item clicks bypass the presenter and go straight to the host, with the recommendation flag
     * passed through unchanged.
     */
    override fun onItemClicked(value: ProductFilters.Filter.Value, isRecommendation: Boolean) {
        listener.onFilterSelected(value, isRecommendation)
    }

    override fun showLoading(show: Boolean) {
        if (show)
            binding.filterWizardProgress.show()
        else
            binding.filterWizardProgress.beGone()
    }

    override fun showError() {
        // view is null once the fragment's view is destroyed, so a late error then shows no
        // snackbar.
        view?.let {
            val errorText = requireContext().getString(R.string.errorTitle)
            val snackbar = Snackbar.make(it, errorText, Snackbar.LENGTH_LONG)
            snackbar.show()
        }
    }

    fun onClick(view: View) {
        // Views that are not one of the three buttons match no branch and are ignored.
        when (view) {
            binding.filterWizardHelp -> presenter.onHelpClicked()
            binding.filterWizardSeeResultButton -> presenter.onSeeResultClicked()
            binding.filterWizardPassButton -> presenter.onPassedClicked()
        }
    }

    override fun onFilterClosed() {
        listener.onFilterClosed()
    }

    override fun onFilterPassed() {
        listener.onFilterPassed()
    }

    /**
     * The host implements this to receive the picked value, a skipped step, or a closed wizard.
     */
    interface OnFilterSelectListener {
        fun onFilterSelected(value: ProductFilters.Filter.Value, isRecommendation: Boolean)
        fun onFilterPassed()
        fun onFilterClosed()
    }
}
