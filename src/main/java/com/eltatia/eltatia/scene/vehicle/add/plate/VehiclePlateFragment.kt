/*
 * Hosts the plate-entry screen. It keeps the typed plate upper case, strips characters matching
 * Plate.regex, and forwards the cleaned text to the presenter, which answers through the
 * VehiclePlateView callbacks below. Navigation to SearchVehicleActivity or BMEActivity goes
 * through one result launcher, registered in onViewCreated before the presenter is attached and
 * before getPlate runs. The result handler then adds the returned vehicle, or routes a searched
 * vehicle without a registration date on to BME.
 */
package com.eltatia.eltatia.scene.vehicle.add.plate

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.FragmentVehiclePlateBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.base.controller.AFragment
import com.eltatia.eltatia.scene.vehicle.add.AboutDataDialog
import com.eltatia.eltatia.scene.vehicle.add.search.SearchVehicleActivity
import com.eltatia.eltatia.scene.vehicle.add.search.SearchVehicleRequest
import com.eltatia.eltatia.scene.vehicle.bme.BMEActivity
import com.eltatia.shared.model.Plate
import com.eltatia.shared.model.vehicle.Vehicle
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.hide
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.extension.view.string

@AndroidEntryPoint
class VehiclePlateFragment :
    Hilt_VehiclePlateFragment<VehiclePlatePresenter, FragmentVehiclePlateBinding>(),
    VehiclePlateView {

    /**
     * Used by the base class to build the binding from FragmentVehiclePlateBinding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVehiclePlateBinding =
        FragmentVehiclePlateBinding::inflate

    /**
     * Shared by goToVehicleList and goToBMEWithExistingVehicle; it is lateinit, so both rely on
     * startForResult() having run first.
     */
    private lateinit var startForResult: ActivityResultLauncher<Intent>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before attachView so any navigation the presenter triggers finds the launcher
        // set; the Activity Result API also needs registration before the fragment is started.
        startForResult()
        presenter.attachView(this)
        with(binding) {
            plateContent.plateEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                // Forces the plate to upper case without re-triggering this watcher
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    plateContent.plateEdit.removeTextChangedListener(this)
                    plateContent.plateEdit.setText(s.toString().uppercase())
                    // Moves the caret to the end of the upper-cased text, whatever position the
                    // edit was made at.
                    plateContent.plateEdit.setSelection(s.toString().length)
                    plateContent.plateEdit.addTextChangedListener(this)
                }

                override fun afterTextChanged(s: Editable) {
                    // The watcher can outlive the view, so the binding is only read while
                    // isViewCreated() is true.
                    if (isViewCreated()) {
                        val sel = plateContent.plateEdit.selectionStart
                        val str = plateContent.plateEdit.string()
                        // When the filter removes something, setText fires this watcher again with
                        // the filtered text, which now matches and reaches the presenter; the
                        // presenter therefore never sees unfiltered text.
                        val newStr = str.replace(Plate.regex, "")
                        if (str != newStr) {
                            plateContent.plateEdit.setText(newStr)
                            // Keeps the caret within the shorter text, e.g. caret 5 with newStr of
                            // length 3 gives 3.
                            val newSel = if (sel > newStr.length) newStr.length else sel
                            plateContent.plateEdit.setSelection(newSel)
                        } else {
                            presenter.onPlateChanged(str)
                        }
                    }
                }
            })
            // The keyboard's send action triggers the same search as the plate button; other
            // actions return false so the default handling still applies.
            plateContent.plateEdit.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    presenter.searchPlate(binding.plateContent.plateEdit.string())
                    true
                } else {
                    false
                }
            }
            // Underlines the whole about-data label, from 0 to its full length.
            val content = SpannableString(plateAboutData.text)
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            plateAboutData.text = content

            // All three click listeners go through onClick, which picks the action by view
            // identity.
            plateButton.setOnClickDelayListener { v: View -> onClick(v) }
            plateHelp.setOnClickDelayListener { v: View -> onClick(v) }
            plateAboutData.setOnClickDelayListener { v: View -> onClick(v) }
        }
        // Called last, once the listeners exist, so the presenter's answer through the view
        // callbacks lands on a fully wired screen.
        presenter.getPlate()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        logScreen(Screen.VEHICLE_PLATE)
    }

    override fun showSubtitle(subtitleRes: Int, colorRes: Int) {
        binding.plateSubtitle.setText(subtitleRes)
        // The colour is applied only while a context is available; the subtitle text is set either
        // way.
        context?.let { context ->
            binding.plateSubtitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    colorRes
                )
            )
        }
    }

    override fun showPlateCountry(res: Int) {
        binding.plateContent.plateCountry.setImageResource(res)
    }

    override fun showPlateHint(hint: String) {
        binding.plateContent.plateEdit.setHint(hint)
    }

    /**
     * Enables or disables the plate container, the edit field and both side views together.
     */
    override fun enableEdit(enable: Boolean) {
        binding.plateContent.root.isEnabled = enable
        binding.plateContent.plateEdit.isEnabled = enable
        binding.plateContent.plateLeft.isEnabled = enable
        binding.plateContent.plateRight.isEnabled = enable
    }

    override fun enableButton(enable: Boolean) {
        binding.plateButton.isEnabled = enable
    }

    /**
     * The request and vehicle array go in as extras; the chosen vehicle comes back through the
     * shared launcher under RESULT_EXTRA_SEARCH_VEHICLE.
     */
    override fun goToVehicleList(searchVehicleRequest: SearchVehicleRequest, vehicles: Array<Vehicle>) {
        val listIntent = Intent(context, SearchVehicleActivity::class.java)
        listIntent.putExtra("extraVehicleRequest", searchVehicleRequest)
        listIntent.putExtra("extraVehicleList", vehicles)
        startForResult.launch(listIntent)
    }

    /**
     * The vehicle is sent under the same key BME reads; BME's result returns under
     * RESULT_EXTRA_VEHICLE to the same handler.
     */
    override fun goToBMEWithExistingVehicle(existingVehicle: Vehicle) {
        val bmeIntent = Intent(context, BMEActivity::class.java)
        bmeIntent.putExtra(BMEActivity.RESULT_EXTRA_EXISTING_VEHICLE, existingVehicle)
        startForResult.launch(bmeIntent)
    }

    override fun showEmptySearch(plate: String, plateHint: String, plateIconRes: Int) {
        // Each dialog gets its fields assigned as properties before showDialog displays it.
        val dialog = VehiclePlateNotFoundDialog()
        dialog.analyticsManager = analyticsManager
        dialog.plate = plate
        dialog.plateHint = plateHint
        dialog.plateIconRes = plateIconRes
        showDialog(dialog)
    }

    override fun showHelpDialog(plateHint: String, plateIconRes: Int) {
        val dialog = VehiclePlateHelpDialog()
        dialog.analyticsManager = analyticsManager
        dialog.plateHint = plateHint
        dialog.plateIconRes = plateIconRes
        showDialog(dialog)
    }

    override fun showSearchLoading(show: Boolean) {
        with(binding) {
            if (show) {
                plateButton.hide()
                progressLoader.show()
                progressButton.show()
            } else if (!show) {
                plateButton.show()
                progressLoader.beGone()
                progressButton.beGone()
            }
        }
    }

    /**
     * Ends the host activity itself, not just this fragment.
     */
    override fun quitWithAddVehicleOK() {
        requireActivity().finish()
    }

    override fun showError() {
        Snackbar.make(
            binding.root,
            requireContext().getString(R.string.errorTitle),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    fun onClick(v: View) {
        // Matching is by view identity; clicks from any other view do nothing.
        when (v) {
            binding.plateButton -> {
                presenter.searchPlate(binding.plateContent.plateEdit.string())
            }
            binding.plateHelp -> {
                presenter.onHelpClicked()
            }
            binding.plateAboutData -> {
                val dialog = AboutDataDialog()
                dialog.analyticsManager = analyticsManager
                showDialog(dialog)
            }
        }
    }

    /**
     * Handles results from both SearchVehicleActivity and BMEActivity; anything other than
     * RESULT_OK is ignored.
     */
    private fun startForResult() {
        startForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val manualVehicle = result.data?.let {
                        // API 33 and above use the typed getSerializableExtra; older versions use
                        // a safe cast, so a missing or wrongly typed extra gives null.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getSerializableExtra(
                                BMEActivity.RESULT_EXTRA_VEHICLE,
                                Vehicle::class.java
                            )
                        } else {
                            (it.getSerializableExtra(BMEActivity.RESULT_EXTRA_VEHICLE) as? Vehicle)
                        }
                    }
                    // A vehicle returned by BME is added directly.
                    manualVehicle?.let {
                        presenter.addVehicle(manualVehicle)
                    }
                    // This extra is checked separately from the BME one, so if a result carried
                    // both, both branches would run.
                    result.data?.let {
                        val searchedVehicle =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializableExtra(
                                    SearchVehicleActivity.RESULT_EXTRA_SEARCH_VEHICLE, Vehicle::class.java
                                )
                            } else {
                                it.getSerializableExtra(SearchVehicleActivity.RESULT_EXTRA_SEARCH_VEHICLE) as? Vehicle
                            }
                        // A searched vehicle with a registrationDate is added; when
                        // registrationDate is null, it is sent to BME instead, and BME's result
                        // comes back through this same handler.
                        searchedVehicle?.let { vehicle ->
                            vehicle.registrationDate?.let {
                                presenter.addVehicle(vehicle)
                            } ?: goToBMEWithExistingVehicle(vehicle)
                        }
                    }
                }
            }
    }
}
