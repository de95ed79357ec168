/*
 * Runs the screen for entering a vehicle identifier that is split across two text fields. Each
 * edit strips whatever NI.regex matches, and the presenter only hears about text that had nothing
 * left to strip, always as the two fields joined. The presenter drives the screen back through the
 * VehicleNIView callbacks: hints, button state, loading, dialogs and navigation. Search results
 * and the BME screen are both launched through one launcher. The Vehicle each of them returns is
 * either added through the presenter or, if it lacks a registration date, sent on to BME.
 */
package com.eltatia.eltatia.scene.vehicle.add.ni

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.google.android.material.snackbar.Snackbar
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.FragmentVehicleNiBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.base.controller.AFragment
import com.eltatia.eltatia.scene.vehicle.add.AboutDataDialog
import com.eltatia.eltatia.scene.vehicle.add.search.SearchVehicleActivity
import com.eltatia.eltatia.scene.vehicle.add.search.SearchVehicleRequest
import com.eltatia.eltatia.scene.vehicle.bme.BMEActivity
import com.eltatia.shared.model.NI
import com.eltatia.shared.model.vehicle.Vehicle

import dagger.hilt.android.AndroidEntryPoint

import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.string
import fr.melteren.toolkit.extension.view.watch
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.extension.view.hide
import fr.melteren.toolkit.extension.view.beGone

import java.io.Serializable

@AndroidEntryPoint
class VehicleNIFragment : Hilt_VehicleNIFragment<VehicleNIPresenter, FragmentVehicleNiBinding>(), VehicleNIView {

    /**
     * Assigned by startForResult() during onViewCreated; goToVehicleList and
     * goToBMEWithExistingVehicle both launch through it, so neither may run before the view is
     * created.
     */
    private lateinit var startForResult: ActivityResultLauncher<Intent>

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVehicleNiBinding
        get() = FragmentVehicleNiBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The launcher is registered before the presenter is attached, so any navigation the
        // presenter triggers from attachView already finds it initialised.
        startForResult()
        presenter.attachView(this)
        binding.run {
            niHelp.setOnClickDelayListener(::onClick)
            niContent1.watch({
                // Skips callbacks that arrive when no view exists, because the block reads and
                // writes binding fields.
                if (isViewCreated()) {
                    niContent1.run {
                        val start = selectionStart
                        // When the regex removed something, the field is rewritten and this pass
                        // does not notify the presenter. Only text that comes back unchanged is
                        // reported.
                        val result = NI.regex.replace(string(), "")
                        if (string() != result) {
                            setText(result)
                            // The cursor is clamped to the shorter text. For example, a cursor at
                            // 6 in "ABC-12" becomes 5 if one character is stripped and "ABC12"
                            // remains.
                            setSelection(
                                if (start > result.length) result.length
                                else start
                            )
                        } else {
                            presenter.onNiChanged(getNI())
                        }
                    }
                }
            })
            // Same cleaning as the first field; a change in either field reports the combined
            // value from getNI().
            niContent2.watch({
                if (isViewCreated()) {
                    niContent2.run {
                        val start = selectionStart
                        val result = NI.regex.replace(string(), "")
                        if (string() != result) {
                            setText(result)
                            setSelection(
                                if (start > result.length) result.length
                                else start
                            )
                        } else {
                            presenter.onNiChanged(getNI())
                        }
                    }
                }
            })
            niButton.setOnClickDelayListener(::onClick)
            // Wraps the label's current text in a span covering 0 to its full length, so the whole
            // label is underlined.
            with(SpannableString(niAboutData.text)) {
                setSpan(UnderlineSpan(), 0, length, 0)
                niAboutData.text = this
            }
            niAboutData.setOnClickDelayListener(::onClick)
        }
    }

    override fun onResume() {
        super.onResume()
        logScreen(Screen.VEHICLE_NI)
    }

    /**
     * First field then second, with no separator. A first field hidden by showTopField(false)
     * still contributes whatever text it holds.
     */
    private fun getNI(): String {
        return binding.niContent1.string() + binding.niContent2.string()
    }

    override fun showTopField(show: Boolean) {
        if (show) binding.niContent1.show()
        else binding.niContent1.beGone()
    }

    /**
     * primaryHint goes to the first field and hint to the second.
     */
    override fun showNIHint(hint: String, primaryHint: String) {
        binding.niContent1.hint = primaryHint
        binding.niContent2.hint = hint
    }

    override fun enableButton(enable: Boolean) {
        binding.niButton.isEnabled = enable
    }

    override fun showEmptySearch(helpRes: Int) {
        // The dialog receives this fragment's analytics manager and the help image resource before
        // it is shown.
        showDialog(VehicleNINotFoundDialog().apply {
            analyticsManager = this@VehicleNIFragment.analyticsManager
            setNIHelpRes(helpRes)
        })
    }

    override fun showHelpDialog(helpRes: Int) {
        showDialog(VehicleNIHelpDialog().apply {
            analyticsManager = this@VehicleNIFragment.analyticsManager
            setNIHelpRes(helpRes)
        })
    }

    /**
     * The button and the two progress views swap visibility, so the search cannot be clicked again
     * while loading is shown.
     */
    override fun showSearchLoading(show: Boolean) {
        with(binding) {
            when (show) {
                true -> {
                    niButton.hide()
                    progressLoader.show()
                    progressButton.show()
                }
                false -> {
                    niButton.show()
                    progressLoader.beGone()
                    progressButton.beGone()
                }
            }
        }
    }

    override fun goToVehicleList(searchVehicleRequest: SearchVehicleRequest, vehicles: Array<Vehicle>) {
        val intent = Intent(context, SearchVehicleActivity::class.java)
        // These extras use literal keys, while the results read back in startForResult use
        // constants from the launched activities.
        intent.putExtra("extraVehicleRequest", searchVehicleRequest)
        // The cast picks the Serializable overload of putExtra for the Vehicle array.
        intent.putExtra("extraVehicleList", vehicles as Serializable)
        // The chosen vehicle comes back through the callback registered in startForResult().
        startForResult.launch(intent)
    }

    override fun goToBMEWithExistingVehicle(existingVehicle: Vehicle) {
        val intent = Intent(context, BMEActivity::class.java)
        intent.putExtra(BMEActivity.RESULT_EXTRA_EXISTING_VEHICLE, existingVehicle)
        startForResult.launch(intent)
    }

    override fun quitWithAddVehicleOK() {
        // Closes the whole hosting activity, not just this fragment.
        requireActivity().finish()
    }

    override fun showError() {
        // When the view is already gone, no snackbar is shown.
        view?.let { view ->
            Snackbar
                .make(view, requireContext().getString(R.string.errorTitle), Snackbar.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Dispatches by comparing the clicked view with the bound views; a view that matches none of
     * the three is ignored.
     */
    fun onClick(v: View) {
        with(binding) {
            when (v) {
                niHelp -> {
                    presenter.onHelpClicked()
                }
                niButton -> {
                    presenter.searchNI(getNI())
                }
                niAboutData -> {
                    showDialog(AboutDataDialog().apply { analyticsManager = this@VehicleNIFragment.analyticsManager })
                }
            }
        }
    }

    private fun startForResult() {
        // Results other than RESULT_OK are dropped. The returned intent is checked for both the
        // BME extra and the search extra, so one callback serves both launched screens.
        startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { intent ->
                    val resultVehicle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra(
                            BMEActivity.RESULT_EXTRA_VEHICLE,
                            Vehicle::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getSerializableExtra(BMEActivity.RESULT_EXTRA_VEHICLE) as? Vehicle
                    }
                    resultVehicle?.let {
                        presenter.addVehicle(it)
                    }
                }
                result.data?.let { intent ->
                    val resultVehicle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra(
                            SearchVehicleActivity.RESULT_EXTRA_SEARCH_VEHICLE,
                            Vehicle::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getSerializableExtra(SearchVehicleActivity.RESULT_EXTRA_SEARCH_VEHICLE) as? Vehicle
                    }
                    resultVehicle?.let { vehicle ->
                        if (vehicle.registrationDate != null) {
                            presenter.addVehicle(vehicle)
                        } else {
                            goToBMEWithExistingVehicle(vehicle)
                        }
                    }
                }
            }
        }
    }
}
