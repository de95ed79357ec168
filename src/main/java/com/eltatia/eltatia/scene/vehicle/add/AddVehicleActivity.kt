/*
 * Hosts the add-vehicle flow as a passive view: the presenter sends the tab list and single-tab
 * updates, which go to the injected horizontal adapter, and picks the fragment that replaces the
 * container's content. The screen closes through quit(), and the toolbar's left button hands off
 * to the back-press dispatcher.
 */
package com.eltatia.eltatia.scene.vehicle.add

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltatia.eltatia.databinding.ActivityVehicleAddBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.AActivity
import com.eltatia.eltatia.scene.AFragment
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.eltatia.scene.vehicle.add.adapter.AddVehicleTabAdapter
import com.eltatia.eltatia.scene.vehicle.add.adapter.AddVehicleTabItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen that adds a vehicle: a row of tabs (plate, generic, NI) over the container that shows the
 * selected tab's fragment.
 */
@AndroidEntryPoint
class AddVehicleActivity : Hilt_AddVehicleActivity<AddVehiclePresenter, ActivityVehicleAddBinding>(), AddVehicleView {

    /**
     * lateinit: reading it before injection sets it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adapter: AddVehicleTabAdapter

    override val bindingInflater: (LayoutInflater) -> ActivityVehicleAddBinding =
        ActivityVehicleAddBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is attached before anything asks the presenter for data, and getItems() comes
        // only after the adapter is on the selector, so an immediate showItems reply reaches a
        // bound list.
        presenter.attachView(this)

        binding.run {
            addVehicleToolbar.onLeftButtonClicked = {
                onBackPressedDispatcher.onBackPressed()
            }
            addVehicleToolbar.isLightMode = true
            addVehicleSelector.adapter = adapter
            addVehicleSelector.layoutManager =
                LinearLayoutManager(this@AddVehicleActivity, LinearLayoutManager.HORIZONTAL, false)
        }

        presenter.getItems()
    }

    override fun onResume() {
        super.onResume()
        logScreen(Screen.ADD_VEHICLE)
    }

    override fun showItems(items: List<AddVehicleTabItem>) {
        adapter.setItems(items)
    }

    override fun updateItem(item: AddVehicleTabItem) {
        // Replaces the entry equal to item, compared with Kotlin == (equals).
        adapter.updateItem(item) { it == item }
    }

    override fun showFragment(fragment: AFragment<*, *>) {
        performFragmentTransaction(TRANSACTION_ID) {
            // replace removes whatever fragment the container holds, so only the chosen tab's
            // fragment stays.
            replace(binding.addVehicleContainer.id, fragment)
            commit()
        }
    }

    override fun quit() {
        finish()
    }

    companion object {
        private const val TRANSACTION_ID = "addVehicleId"

        fun builder(controller: IController) = Builder(controller)

        class Builder(controller: IController) : AActivity.Builder(controller) {

            // The only thing this Builder adds is the activity class to open.
            override val activityClass: Class<*> = AddVehicleActivity::class.java
        }
    }
}
