/*
 * Shows a list of vehicles passed in through the intent and returns the one the user picks to the
 * calling screen. onCreate attaches the presenter and wires the toolbar, list and add button. It
 * then hands the vehicle array and search request extras to the presenter, which pushes items,
 * title and button state back through the SearchVehicleView methods. Row taps reach the presenter
 * through each item, and the add button asks it to finish with the chosen vehicle.
 */
package com.eltatia.eltatia.scene.vehicle.add.search

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltatia.eltatia.databinding.ActivityVehicleSearchBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.AActivity
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.eltatia.scene.vehicle.add.search.adapter.SearchVehicleAdapter
import com.eltatia.eltatia.scene.vehicle.add.search.adapter.SearchVehicleItem
import com.eltatia.eltatia.widget.divider.HorizontalDivider
import com.eltatia.shared.model.vehicle.Vehicle
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import javax.inject.Inject

@AndroidEntryPoint
class SearchVehicleActivity : Hilt_SearchVehicleActivity<SearchVehiclePresenter, ActivityVehicleSearchBinding>(), SearchVehicleView {

    /**
     * Injected by Hilt; the same adapter instance receives the full item list and later
     * single-item replacements.
     */
    @Inject
    lateinit var adapter: SearchVehicleAdapter

    override val bindingInflater: (LayoutInflater) -> ActivityVehicleSearchBinding =
        ActivityVehicleSearchBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before the extras are read, since the presenter reaches the view only through
        // nullable view calls during the init methods below.
        presenter.attachView(this)

        binding.run {
            // Back from the toolbar finishes with the companion's RESULT_CANCEL (3) and no data.
            searchVehicleToolbar.onLeftButtonClicked = {
                setResult(RESULT_CANCEL)
                finish()
            }
            searchVehicleList.adapter = adapter
            searchVehicleList.layoutManager = LinearLayoutManager(this@SearchVehicleActivity)
            searchVehicleList.addItemDecoration(
                HorizontalDivider.builder(this@SearchVehicleActivity)
                    .build()
            )
            searchVehicleAdd.setOnClickDelayListener(this@SearchVehicleActivity::onClick)
            searchVehicleToolbar.isLightMode = true
        }
        intent?.let {
            // On API 33 and above the typed overload is used; on older releases the untyped call
            // is cast with as?, so a missing or mistyped extra yields null and the presenter is
            // not called.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra(EXTRA_VEHICLE_LIST, Array<Any>::class.java)
            } else {
                it.getSerializableExtra(EXTRA_VEHICLE_LIST) as? Array<*>
            }
        }?.let { vehicleList ->
            presenter.initVehicleList(vehicleList)
        }

        intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra(EXTRA_VEHICLE_REQUEST, SearchVehicleRequest::class.java)
            } else {
                it.getSerializableExtra(EXTRA_VEHICLE_REQUEST) as? SearchVehicleRequest
            }
        }?.let { vehicleRequest ->
            presenter.initVehicleSearchRequest(vehicleRequest)
        }
    }

    override fun onResume() {
        super.onResume()
        logScreen(Screen.SEARCH_VEHICLE)
    }

    override fun showVehicles(items: List<SearchVehicleItem>) {
        adapter.setItems(items)
    }

    override fun updateVehicle(item: SearchVehicleItem) {
        // The lambda picks which existing entry the rebuilt item replaces, using the item's match
        // against each entry.
        adapter.updateItem(item) { item.match(it) }
    }

    override fun setVehicleListTitle(@StringRes titleRes: Int) {
        binding.searchVehicleResultTitle.setText(titleRes)
    }

    override fun showButtonEnabled(enable: Boolean) {
        binding.searchVehicleAdd.isEnabled = enable
    }

    override fun quitWithVehicleAddOk(vehicle: Vehicle) {
        val data = Intent().apply {
            putExtra(RESULT_EXTRA_SEARCH_VEHICLE, vehicle)
        }

        // Uses the platform Activity.RESULT_OK, not the companion's RESULT_OK (1), so the caller
        // must check the platform constant.
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    fun onClick(view: View) {
        // Dispatch is by view identity; only the add button is handled.
        when (view) {
            binding.searchVehicleAdd -> presenter.onAddClicked()
        }
    }

    companion object {
        const val RESULT_OK = 1
        const val RESULT_CANCEL = 3

        const val EXTRA_VEHICLE_LIST = "extraVehicleList"
        const val EXTRA_VEHICLE_REQUEST = "extraVehicleRequest"
        const val RESULT_EXTRA_SEARCH_VEHICLE = "extraSearchVehicleResult"

        fun builder(controller: IController): Builder {
            return Builder(controller)
        }

        /**
         * Launcher builder that only supplies the activity class to the shared AActivity.Builder.
         */
        class Builder(controller: IController) : AActivity.Builder(controller) {

            override val activityClass: Class<*> = SearchVehicleActivity::class.java
        }
    }
}
