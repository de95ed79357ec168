/*
 * Shows the generic vehicle screen and routes its three clickable views to the presenter or to
 * dialogs. In onViewCreated it registers the result launcher before attaching itself as the
 * presenter's view; the presenter then drives it through goToBME, showHelpDialog, quitWithAddOK
 * and showError. goToBME opens BMEActivity and, on an OK result carrying a Vehicle under
 * extraVehicle, hands it to the presenter's onVehicleSelected.
 */
package com.eltatia.eltatia.scene.vehicle.add.generic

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
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.FragmentVehicleGenericBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.base.controller.AFragment
import com.eltatia.eltatia.scene.vehicle.add.AboutDataDialog
import com.eltatia.eltatia.scene.vehicle.bme.BMEActivity
import com.eltatia.shared.model.vehicle.Vehicle
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.view.setOnClickDelayListener

@AndroidEntryPoint
class VehicleGenericFragment :
    Hilt_VehicleGenericFragment<VehicleGenericPresenter, FragmentVehicleGenericBinding>(),
    VehicleGenericView {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVehicleGenericBinding =
        FragmentVehicleGenericBinding::inflate

    /**
     * Assigned in onViewCreated; calling goToBME before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var startForResult: ActivityResultLauncher<Intent>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Done before presenter.attachView so the launcher already exists if the presenter calls
        // goToBME.
        startForResult()

        presenter.attachView(this)

        binding.apply {
            // All three views share onClick, which picks the action by comparing the tapped view
            // with the binding's views.
            genericHelp.setOnClickDelayListener(::onClick)
            genericAdd.setOnClickDelayListener(::onClick)

            // Underlines the whole label by wrapping its current text in one span from 0 to its
            // length.
            val spannable = SpannableString(binding.genericAboutData.text)
            spannable.setSpan(UnderlineSpan(), 0, spannable.length, 0)
            binding.genericAboutData.text = spannable
            genericAboutData.setOnClickDelayListener(::onClick)
        }
    }

    override fun onResume() {
        super.onResume()
        logScreen(Screen.VEHICLE_GENERIC)
    }

    override fun goToBME() {
        val intent = Intent(context, BMEActivity::class.java)
        startForResult.launch(intent)
    }

    private fun startForResult() {
        startForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                data?.let {
                    // On TIRAMISU and later the typed getter is used, otherwise the untyped one
                    // with a safe cast. A missing extra gives null in both branches, and the cast
                    // also turns a non-Vehicle value into null, so nothing reaches the presenter.
                    val vehicle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        data.getSerializableExtra("extraVehicle", Vehicle::class.java)
                    else data.getSerializableExtra("extraVehicle") as? Vehicle
                    vehicle?.let {
                        presenter.onVehicleSelected(it)
                    }
                }
            }
        }
    }

    override fun showHelpDialog() {
        showDialog(VehicleGenericHelpDialog().apply {
            // Gives the dialog this fragment's analyticsManager before it is shown.
            analyticsManager = this@VehicleGenericFragment.analyticsManager
        })
    }

    /**
     * Finishes the host activity rather than only removing this fragment.
     */
    override fun quitWithAddOK() {
        requireActivity().finish()
    }

    override fun showError() {
        Snackbar.make(
            binding.root,
            requireContext().getString(R.string.errorTitle),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * Only these three views do anything; any other view falls through the when with no effect.
     */
    fun onClick(v: View) {
        when (v) {
            binding.genericHelp -> presenter.onHelpClicked()
            binding.genericAdd -> presenter.onAddClicked()
            // Opened here directly, without a call to the presenter.
            binding.genericAboutData -> showDialog(AboutDataDialog().apply {
                analyticsManager = this@VehicleGenericFragment.analyticsManager
            })
        }
    }
}
