/*
 * Lets the user search and pick a vehicle, then returns it to the caller as an activity result.
 * The presenter drives the screen through the BMEView methods (title, hint, search field, loading,
 * error, list, skip button, quitting). The activity forwards user events to the presenter: query
 * text, search icon, skip, error retry and back. onCreate reads an optional existing vehicle from
 * the intent, wires the toolbar and list, then starts the first search with that vehicle.
 */
package com.eltatia.eltatia.scene.vehicle.bme

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.eltatia.business.manager.IKeyboardManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ActivityBmeBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.AActivity
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.eltatia.scene.vehicle.bme.adapter.BMEAdapter
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.ABMEItem
import com.eltatia.eltatia.widget.divider.HorizontalDivider
import com.eltatia.shared.model.vehicle.Vehicle

import dagger.hilt.android.AndroidEntryPoint

import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show

import javax.inject.Inject

@AndroidEntryPoint
class BMEActivity : Hilt_BMEActivity<BMEPresenter, ActivityBmeBinding>(), BMEView,
    View.OnClickListener {

    //region Companion
    companion object {

        //region Constants-Extras
        const val RESULT_EXTRA_EXISTING_VEHICLE = "extraExistingVehicle"
        //endregion

        //region Constants-Result-Extra
        const val RESULT_EXTRA_VEHICLE = "extraVehicle"
        //endregion

        //region Variables
        private var existingVehicle: Vehicle? = null
        //endregion

        //region Builder
        fun builder(controller: IController) = Builder(controller)

        /**
         * Supplies only the activity class that AActivity.Builder launches for the given
         * controller.
         */
        class Builder(controller: IController) : AActivity.Builder(controller) {

            // region Override
            override val activityClass: Class<*> = BMEActivity::class.java
            // endregion
        }
        // endregion
    }
    //endregion

    //region Variables
    @Inject
    lateinit var adapter: BMEAdapter
    @Inject
    lateinit var keyboardManager: IKeyboardManager
    //endregion

    //region Init
    override val bindingInflater: (LayoutInflater) -> ActivityBmeBinding = ActivityBmeBinding::inflate
    //endregion

    //region Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before any presenter call below, since search and the view updates it triggers
        // need the view set.
        presenter.attachView(this)

        // The typed overload exists only from API 33. Older versions use the deprecated call with
        // a safe cast, so a missing or non-Vehicle extra leaves existingVehicle null. The value
        // sits in the companion, so every instance shares it.
        existingVehicle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                RESULT_EXTRA_EXISTING_VEHICLE,
                Vehicle::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(RESULT_EXTRA_EXISTING_VEHICLE) as? Vehicle
        }

        // Goes through the dispatcher so the callback registered below handles toolbar back the
        // same way as system back.
        binding.bmeToolbar.onLeftButtonClicked = {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.bmeList.layoutManager = LinearLayoutManager(this)
        binding.bmeList.adapter = adapter
        binding.bmeList.addItemDecoration(
            HorizontalDivider.builder(this)
                .setColorRes(R.color.cloudy)
                .build()
        )

        binding.bmeSkip.setOnClickListener(this)
        binding.bmeError.setOnErrorButtonClickListener {
            // Retrying repeats the initial search with the same existing vehicle.
            presenter.search(existingVehicle)
        }

        binding.bmeToolbar.apply {
            isLightMode = true
            // Inside apply, binding resolves to the toolbar's own binding, so the watcher goes on
            // the toolbar's text field, the one showSearch shows and hides. The watcher property
            // is declared later but is initialized during construction, so it is set by now.
            binding.toolbarEdit.addTextChangedListener(onQueryChanged)
        }

        // Runs after every view and listener is wired, so the presenter's first callbacks find the
        // adapter, error view and toolbar ready.
        presenter.search(existingVehicle)

        // Enabled from the start, this callback takes every back press, so back never finishes the
        // activity by itself. It closes only through quitWithResultCancel or quitWithVehicle.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.onBackPressed()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from other screens, not only on first display.
        logScreen(Screen.BME)
    }

    override fun showTitle(titleRes: Int) {
        binding.bmeToolbar.title = resources.getString(titleRes)
    }

    override fun showQueryHint(hintRes: Int) {
        binding.bmeToolbar.editHint = resources.getString(hintRes)
    }

    /**
     * The search field and the right search button are exclusive. Showing the field removes the
     * button and its handler and opens the keyboard. Hiding it restores the search icon, whose
     * click goes to presenter.onSearchClicked, and closes the keyboard.
     */
    override fun showSearch(show: Boolean) {
        if(show) {
            binding.bmeToolbar.binding.toolbarEdit.show()
            binding.bmeToolbar.rightButton = null
            binding.bmeToolbar.onRightButtonClicked = null
            keyboardManager.open(binding.bmeToolbar.binding.toolbarEdit)
        } else {
            binding.bmeToolbar.binding.toolbarEdit.beGone()
            binding.bmeToolbar.rightButton = ContextCompat.getDrawable(applicationContext, R.drawable.search)
            binding.bmeToolbar.onRightButtonClicked = {
                presenter.onSearchClicked()
            }
            keyboardManager.close(binding.bmeToolbar.binding.toolbarEdit)
        }
    }

    override fun resetQuery() {
        binding.bmeToolbar.edit = ""
    }

    override fun showLoading(loading: Boolean) {
        if(loading) {
            binding.bmeProgress.show()
        } else {
            binding.bmeProgress.beGone()
        }
    }

    override fun showError(error: Boolean) {
        if(error) {
            binding.bmeError.show()
        } else {
            binding.bmeError.beGone()
        }
    }

    override fun clearList() {
        adapter.clear()
    }

    override fun showItems(items: List<ABMEItem>) {
        adapter.setItems(items)
    }

    override fun showSkipButton(show: Boolean) {
        if(show) {
            binding.bmeSkip.show()
        } else {
            binding.bmeSkip.beGone()
        }
    }

    override fun quitWithResultCancel() {
        // Cancel carries no data; the caller tells it apart from a pick by RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun quitWithVehicle(vehicle: Vehicle) {
        val intent = Intent()
        // The picked vehicle goes back under RESULT_EXTRA_VEHICLE with RESULT_OK before the
        // activity closes.
        intent.putExtra(RESULT_EXTRA_VEHICLE, vehicle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onClick(v: View?) {
        // Only the skip button is registered with this listener; any other view falls through the
        // when and is ignored.
        when(v) {
            binding.bmeSkip -> presenter.onSkipClicked()
        }
    }
    //endregion

    private val onQueryChanged: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(edit: Editable?) {
            // Passes the toolbar's current text to the presenter rather than using the Editable
            // passed in.
            presenter.onQueryChanged(binding.bmeToolbar.edit)
        }
    }
}
