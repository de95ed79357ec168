/*
 * Shows the user's vehicle list and its empty, no-result and search states for a presenter that
 * drives it through the VehicleListView callbacks. Every edit in the search bar sends the full
 * query to the presenter. The presenter then answers through showItems, addItem, updateItem,
 * deleteItem and the show* toggles, which update the injected adapter and the view visibility. The
 * back button, the toolbar's left button and the continue button all go through the back
 * dispatcher, whose callback finishes the screen. The BME result launcher is registered in
 * onCreate and passes a returned Vehicle back to the presenter.
 */
package com.eltatia.eltatia.scene.vehicle.list

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltatia.business.manager.IKeyboardManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.component.dialog.IDialogComponent
import com.eltatia.eltatia.databinding.ActivityVehicleListBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.AActivity
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.eltatia.scene.vehicle.add.AddVehicleActivity
import com.eltatia.eltatia.scene.vehicle.bme.BMEActivity
import com.eltatia.eltatia.scene.vehicle.list.adapter.VehicleAdapter
import com.eltatia.eltatia.scene.vehicle.list.adapter.item.AVehicleItem
import com.eltatia.eltatia.scene.vehicle.list.adapter.item.VehicleHelpItem
import com.eltatia.shared.model.vehicle.Vehicle
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.hide
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show
import javax.inject.Inject

@AndroidEntryPoint
class VehicleListActivity : Hilt_VehicleListActivity
        <VehicleListPresenter, ActivityVehicleListBinding>(),
    VehicleListView {

    @Inject
    lateinit var adapter: VehicleAdapter

    @Inject
    lateinit var dialogComponent: IDialogComponent

    @Inject
    lateinit var keyboardManager: IKeyboardManager
    // Holds the position passed to showEditVehicleName.
    private var pendingScroll: Int? = null

    override val bindingInflater: (LayoutInflater) -> ActivityVehicleListBinding
            = ActivityVehicleListBinding::inflate

    // Assigned by startForResult() during onCreate, so goToBME can launch only after onCreate has
    // run.
    private lateinit var startForResult: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration comes first because androidx requires activity result launchers to be
        // registered before the activity is started.
        startForResult()
        // From here on the presenter can call the VehicleListView methods below.
        presenter.attachView(this)
        binding.vehicleListToolbar.onLeftButtonClicked = {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.addVehicleCL.setOnClickDelayListener {

            presenter.onAddClicked()
        }
        binding.btnContinue.setOnClickDelayListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.homeSearchBar.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // An insert of one character at offset 0 over nothing, such as typing "a" into an
                // empty field, plays frames 0–60. Removing text from offset 0 with nothing
                // inserted plays frames 70–120. Clearing "ab" gives start 0, count 2, after 0, and
                // deleting only the first character also matches.
                if (start == 0 && after == 1 && count == 0) {
                    binding.searchIcon.setMinAndMaxFrame(0,60)
                    binding.searchIcon.playAnimation()
                } else if (start == 0 && after == 0) {
                    binding.searchIcon.setMinAndMaxFrame(70,120)
                    binding.searchIcon.playAnimation()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every change, including a full clear, so the presenter filters on each
                // keystroke.
                presenter.onSearchClicked(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })


        // Clearing the field fires the watcher above, which sends the presenter an empty query and
        // plays the closing animation.
        binding.searchIcon.setOnClickListener {
            binding.homeSearchBar.text.clear()
        }

        binding.vehicleList.adapter = adapter
        binding.vehicleList.layoutManager = LinearLayoutManager(this)

        binding.vehicleListToolbar.isLightMode = true

        // Reuses the search icon's click, so the error button clears the current query.
        binding.errorButton.setOnClickListener {
            binding.searchIcon.performClick()
        }


        // This callback is always enabled and only finishes the activity, so the back press, the
        // toolbar button and the continue button all close the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // Closes the keyboard when the list is touched. Returning false leaves the touch
        // unconsumed, so the RecyclerView still scrolls.
        binding.vehicleList.setOnTouchListener { view, event ->
            if (keyboardManager.isOpen){
                keyboardManager.close()
            }
            return@setOnTouchListener false
        }


    }

    override fun onResume() {
        super.onResume()
        logScreen(Screen.VEHICLE_LIST)
    }

    override fun showItems(items: List<AVehicleItem>) {
        adapter.setItems(items)
    }

    override fun showSearchBar(show: Boolean) {
        if (show) {
            binding.searchIcon.show()
            binding.homeSearchBar.show()
            binding.searchShadow.show()
        } else {
            binding.searchIcon.beGone()
            binding.homeSearchBar.beGone()
            binding.searchShadow.beGone()
        }
    }

    override fun scrollToPosition(position: Int) {

        // Jumps to two rows above the target, clamped at 0, and then smooth-scrolls by one and a
        // half row heights. For example, position 5 jumps to index 3. With a height of 101 px,
        // integer division gives 101 / 2 * 3 = 150 px.
        val height = resources.getDimensionPixelSize(R.dimen.vehicleHeight)
        binding.vehicleList.scrollToPosition((position - 2).coerceAtLeast(0))
        binding.vehicleList.smoothScrollBy(0, height / 2 * 3)

    }
    // The error button is gone in both branches. The colour and the image are reset on every call,
    // which undoes what showEmptySearch(true) set.
    override fun showNoVehicle(show: Boolean) {

        if (show){
            binding.garageEmptyText.show()
            binding.garageEmptyDescriptionText.show()
            binding.vehicleListEmptyImage.show()
            binding.continueBtnCL.hide()
            binding.vehicleList.hide()
            binding.shadow.hide()
            binding.errorButton.beGone()
        }else{
            binding.garageEmptyText.beGone()
            binding.garageEmptyDescriptionText.beGone()
            binding.vehicleListEmptyImage.beGone()
            binding.continueBtnCL.show()
            binding.vehicleList.show()
            binding.shadow.show()
            binding.errorButton.beGone()
        }

        binding.garageEmptyDescriptionText.setTextColor(ContextCompat.getColor(this, R.color.color_obd_no_result))
        binding.vehicleListEmptyImage.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.ic_garage_empty))
    }

    // When true, the description text is replaced with the no-result string and the error button
    // is shown so the query can be cleared. The false branch only changes visibility.
    override fun showEmptySearch(show: Boolean) {
        if (show){
            binding.garageEmptyText.beGone()
            binding.garageEmptyDescriptionText.show()
            binding.vehicleListEmptyImage.show()

            binding.garageEmptyDescriptionText.text = applicationContext.getString(R.string.vehicleNoResultFound)
            binding.continueBtnCL.hide()
            binding.vehicleList.hide()
            binding.shadow.hide()
            binding.errorButton.show()

            binding.garageEmptyDescriptionText.setTextColor(ContextCompat.getColor(applicationContext, R.color.thunder))
            binding.vehicleListEmptyImage.setImageDrawable(
                ContextCompat.getDrawable(applicationContext, R.drawable.empty_search))
        }else{
            binding.garageEmptyText.beGone()
            binding.garageEmptyDescriptionText.beGone()
            binding.vehicleListEmptyImage.beGone()
            binding.continueBtnCL.show()
            binding.vehicleList.show()
            binding.shadow.show()
            binding.errorButton.beGone()
        }
    }

    override fun addItem(item: AVehicleItem, position: Int) {
        adapter.addItem(item, position)
    }

    // Closes the keyboard, then replaces the adapter item that has the same id.
    override fun updateItem(item: AVehicleItem) {
        if (keyboardManager.isOpen) {
            keyboardManager.close()
        }
        adapter.updateItem(item) { oldItem -> oldItem.id == item.id }
    }

    // Rebinds every row without item-level animations.
    override fun updateItems() {
        adapter.notifyDataSetChanged()
    }

    override fun deleteItem(item: AVehicleItem) {
        adapter.deleteItem { oldItem -> oldItem.id == item.id }
    }

    // Removes the adapter items that are VehicleHelpItem instances.
    override fun deleteHelp() {
        adapter.deleteItem { it is VehicleHelpItem }
    }

    override fun showEditVehicleName(vehicle: Vehicle, position: Int) {
        pendingScroll = position
    }

    override fun showDeletionConfirmation(vehicle: Vehicle) {

        // Deletion is forwarded to the presenter only on the positive button. The vehicle is
        // captured by the lambda.
        dialogComponent.displayTextDialog(this,
            R.string.confirmVehicleDeletionTitle,
            R.string.confirmVehicleDeletionSubtitle,
            onPositiveClick = {
                presenter.confirmDeletion(vehicle) })

    }

    override fun goToVehicleAdd() {
        // The list is finished before the add screen starts, so this screen is not left underneath
        // it.
        finish()
        AddVehicleActivity.builder(this)
            .start()
    }

    override fun setContinueBtnText(textResId: Int) {
        binding.btnContinue.setText(textResId)
    }

    override fun goToBME(vehicle: Vehicle) {
        val intent = Intent(this, BMEActivity::class.java)
        // Sends the vehicle as the existing vehicle; the result comes back through startForResult.
        intent.putExtra(BMEActivity.RESULT_EXTRA_EXISTING_VEHICLE, vehicle)
        startForResult.launch(intent)
    }

    private fun startForResult (){
        // The presenter is called only when the result is RESULT_OK with data and a Vehicle under
        // RESULT_EXTRA_VEHICLE; any other result does nothing. On API 33 and above the typed
        // getter is used; below that, the as? cast turns a value of the wrong type into null.
        startForResult = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {data ->
                    val vehicle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra(BMEActivity.RESULT_EXTRA_VEHICLE, Vehicle::class.java)
                    } else {
                        data.getSerializableExtra(BMEActivity.RESULT_EXTRA_VEHICLE) as? Vehicle
                    }
                    vehicle?.let {
                        presenter.onRegistrationDateClicked(it)
                    }
                }
            }
        }
    }

    override fun showContinueBtn(show: Boolean) {
        if (show) binding.continueBtnCL.show() else binding.continueBtnCL.beGone()
    }

    //
    // BUILDER
    //

    companion object {

        /**
         * The controller is handed to the AActivity.Builder base, which launches the activity.
         */
        fun builder(controller: IController) = Builder(controller)

        class Builder(controller: IController) : AActivity.Builder(controller) {

            // Tells the base builder which activity class to start.
            override val activityClass: Class<*> = VehicleListActivity::class.java
        }
    }
}
