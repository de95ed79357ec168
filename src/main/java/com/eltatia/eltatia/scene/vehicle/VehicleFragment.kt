/*
 * Shows a vehicle card in one of two states, empty or selected, and forwards taps to the
 * presenter, which answers through the VehicleView methods. Both states share the same title and
 * subtitle labels, so each state sets the texts and colours it needs, and the empty state restores
 * what the selected state changed. The navigation methods open the vehicle list or the add-vehicle
 * screen while this fragment stays in place.
 */
package com.eltatia.eltatia.scene.vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.eltatia.business.manager.IImageManager
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.FragmentVehicleBinding
import com.eltatia.eltatia.scene.vehicle.add.AddVehicleActivity
import com.eltatia.eltatia.scene.vehicle.list.VehicleListActivity
import com.eltatia.shared.model.vehicle.VehicleBrand
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show
import javax.inject.Inject

@AndroidEntryPoint
class VehicleFragment: Hilt_VehicleFragment<VehiclePresenter, FragmentVehicleBinding>(),
    VehicleView {
    // region Variables
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVehicleBinding =
        FragmentVehicleBinding::inflate

    @Inject lateinit var imageManager: IImageManager
    @Inject lateinit var urlService: IUrlService
    // endregion Variables

    // region Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached once the view exists, so presenter callbacks can update the binding's views.
        presenter.attachView(this)

        // All three listeners feed into onClick, which picks the presenter action by comparing the
        // tapped view.
        binding.vehicleEmptyLayout.setOnClickDelayListener { onClick(it) }
        binding.vehicleSelectedLayout.setOnClickDelayListener { onClick(it) }
        binding.dotsPoint.setOnClickDelayListener { onClick(it) }
    }
    // endregion Override

    // region VehicleView
    override fun showNoVehicleSelected() {
        binding.vehicleEmptyLayout.show()
        binding.vehicleSelectedLayout.beGone()

        // Title and subtitle texts and colours are reset here because showSelectedVehicle sets the
        // vehicle's texts in white, and the label views are shared by both states.
        binding.vehicleInfo.titleLabel.setText(R.string.vehicleListAdd)
        binding.vehicleInfo.subtitleLabel.setText(R.string.vehicleEmptySubtitle)
        binding.vehicleInfo.titleLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.thunder))
        binding.vehicleInfo.subtitleLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.mountainMist))
    }

    override fun showSelectedVehicle(title: String, subtitle: String, brandId: VehicleBrand.Id) {
        binding.vehicleEmptyLayout.beGone()
        binding.vehicleSelectedLayout.show()

        binding.vehicleInfo.titleLabel.text = title

        // White text replaces the empty state's colours, and showNoVehicleSelected puts them back.
        binding.vehicleInfo.titleLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.vehicleInfo.subtitleLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.vehicleInfo.subtitleLabel.text = subtitle
        // The icon depends on matching the subtitle text against the localized fillInTheDate
        // string, so only a subtitle exactly equal to that text shows the warning.
        if (subtitle == resources.getString(R.string.fillInTheDate)) {
            binding.vehicleInfo.warningDateIcon.show()
        } else binding.vehicleInfo.warningDateIcon.beGone()
    }

    override fun goToVehicleSelection() {
        VehicleListActivity.builder(this)
                .start()
    }

    override fun goToAddVehicle() {
        AddVehicleActivity.builder(this)
                .start()
    }
    // endregion VehicleView

    // region Interface
    fun onClick(v: View?) {
        // The tapped view is compared with the binding's views: the selected layout and the dots
        // both lead to onChangeClicked, and any other view, including null, does nothing.
        when (v) {
            binding.vehicleEmptyLayout -> presenter.onVehicleEmptyClicked()
            binding.vehicleSelectedLayout -> presenter.onChangeClicked()
            binding.dotsPoint -> presenter.onChangeClicked()
            else -> {}
        }
    }
    // endregion Interface
}
