/*
 * Lets the user type a four-digit OBD fault code into four one-character fields, sends the
 * assembled "P" code to the presenter, and shows either a list of matching error codes or an empty
 * state. Focus moves from field to field as each digit arrives, and a digit in the fourth field
 * starts the lookup. The presenter answers through the ObdView callbacks, and the showHistoryView
 * flag they set decides whether the bottom history strip appears when the keyboard state changes.
 * A delete key on the fourth field returns the screen to input mode in place, while resetView
 * restarts the activity.
 */
package com.eltatia.eltatia.scene.main.child.settings.obd

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.eltatia.business.manager.IKeyboardManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ActivityObdBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.AActivity
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.eltatia.scene.main.child.settings.obd.adapter.ObdFailureListAdapter
import com.eltatia.eltatia.scene.main.child.settings.obd.adapter.ObdHistoryAdapter
import com.eltatia.shared.extension.coroutines.launch
import com.eltatia.shared.model.obd.ObdErrorCode
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.activity.overrideTransition
import fr.melteren.toolkit.extension.activity.screenHeight
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.setMarginTop
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show
import javax.inject.Inject

@AndroidEntryPoint
class ObdActivity : Hilt_ObdActivity<ObdPresenter, ActivityObdBinding>(), ObdItemListener, ObdView {

    /**
     * Injected by Hilt. It is used to observe keyboard state in onCreate and to close the keyboard
     * once a lookup result arrives.
     */
    @Inject
    lateinit var keyboardManager: IKeyboardManager

    /**
     * Set by showResults and showNoResult and read by the keyboard collector. It stays false until
     * the presenter reports a non-empty history.
     */
    private var showHistoryView = false

    companion object {
        /**
         * Entry point for launching this screen through the shared AActivity.Builder, with the
         * caller's controller.
         */
        fun builder(
            controller: IController
        ): Builder = Builder(
            controller = controller
        )

        class Builder(
            controller: IController
        ) : AActivity.Builder(
            controller = controller
        ) {

            // Tells the base builder which activity class to start.
            override val activityClass: Class<*> = ObdActivity::class.java

        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityObdBinding = ActivityObdBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view is attached before any listener is wired. The text watchers call
        // presenter.onCodeEnter, which needs the view to report back to.
        presenter.attachView(this)

        // Focuses field 1 and blocks the other three from focus, then adds the delete-key handler
        // on field 4.
        editTextChangeRequest()
        clearEditTextFromKeyboard()

        with(binding) {

            obdButtonClose.setOnClickDelayListener {
                onBackPressedDispatcher.onBackPressed()
            }

            obdResetButton.setOnClickDelayListener {
                presenter.resetScreen()
            }

            // Runs in lifecycleScope, so collection stops with the activity. When the manager
            // reports true, the strip shows only if a history exists. A false state always hides
            // it.
            lifecycleScope.launch {
                keyboardManager.listenStateChanged().collect { state ->
                    if (state) {
                        if (showHistoryView) {
                            bottomContainer.show()
                        } else {
                            bottomContainer.beGone()
                        }
                    } else {
                        bottomContainer.beGone()
                    }
                }
            }

        }

        // Runs after the layout is inflated, so the animation's size is set before its first
        // layout.
        screenSize()

    }

    override fun onStart() {
        super.onStart()
        // Logged on every onStart, so coming back from the background logs the screen again.
        logScreen(screen = Screen.OBD)
    }

    private fun screenSize() {

        val screenHeight = this.screenHeight

        with(binding){
            // On screens shorter than 1800 pixels, for example 1600, the animation's width and
            // height come from dimension resources. Taller screens keep the layout's sizes.
            if (screenHeight < 1800) {
                lottieCarObd.layoutParams.width = resources.getDimension(R.dimen.lottie_car_width).toInt()
                lottieCarObd.layoutParams.height = resources.getDimension(R.dimen.lottie_car_height).toInt()
            }
        }

    }

    /**
     * beginDelayedTransition has to run before the visibility change, so that this change is the
     * one that slides in or out from the bottom over 1000 ms. Only the failure container is
     * animated. The parent background switches between the result and the default gradient.
     */
    private fun toggleFailureView(isFailure: Boolean) {
        with(binding) {
            val transition: Transition = Slide(Gravity.BOTTOM).apply {
                setDuration(1000)
                addTarget(obdContainerFailure)
            }
            TransitionManager.beginDelayedTransition(obdParentView, transition)
            if (isFailure) {
                obdContainerFailure.visibility = View.VISIBLE
                obdParentView.setBackgroundResource(R.drawable.obd_result_gradient_background)
            } else {
                obdContainerFailure.visibility = View.GONE
                obdParentView.setBackgroundResource(R.drawable.obd_gradient_background)
            }
        }
    }

    /**
     * Works like toggleFailureView, but for the empty-state view. Callers run both toggles one
     * after the other, so each view's visibility is set explicitly.
     */
    private fun toggleEmptyView(isEmpty: Boolean) {
        with(binding) {
            val transition: Transition = Slide(Gravity.BOTTOM).apply {
                setDuration(1000)
                addTarget(obdEmptyView.root)
            }
            TransitionManager.beginDelayedTransition(obdParentView, transition)
            if (isEmpty) {
                obdEmptyView.root.visibility = View.VISIBLE
                obdParentView.setBackgroundResource(R.drawable.obd_result_gradient_background)
            } else {
                obdEmptyView.root.visibility = View.GONE
                obdParentView.setBackgroundResource(R.drawable.obd_gradient_background)
            }
        }
    }

    /**
     * Builds a horizontal list with nested scrolling off. A new layout manager and adapter are
     * created on each call. The activity is passed as the listener, so a tap on an item comes back
     * to onObdHistoryItemClick.
     */
    private fun setupHistoryRecyclerview(historyList: List<String>) {

        binding.obdRecyclerviewHistory.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        binding.obdRecyclerviewHistory.isNestedScrollingEnabled = false

        binding.obdRecyclerviewHistory.adapter = ObdHistoryAdapter(applicationContext, historyList, this)

    }

    /**
     * Builds a vertical list of the returned error codes and replaces any earlier adapter on each
     * call.
     */
    private fun setupFailureRecyclerview(failureList: List<ObdErrorCode>) {

        binding.obdRecyclerviewFailure.layoutManager = LinearLayoutManager(applicationContext)

        binding.obdRecyclerviewFailure.adapter = ObdFailureListAdapter(applicationContext, failureList)

    }

    private fun editTextChangeRequest() {

        with(binding) {

            // The anchor makes containsMatchIn check only the first character. "5" passes, and so
            // does "5a". "a5" and "" fail.
            val digitRegex = Regex("^[0-9]")

            obdEditTextNumber1.requestFocus()
            // Only field 1 can take input at first. Each watcher below unlocks the next field,
            // because setting focusableInTouchMode to true also makes a view focusable.
            obdEditTextNumber2.isFocusable = false
            obdEditTextNumber3.isFocusable = false
            obdEditTextNumber4.isFocusable = false

            obdEditTextNumber1.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val myObdChoiceNumber1String = obdEditTextNumber1.text.toString()

                    // A leading digit in field 1 unlocks field 2 and moves focus there. Clearing
                    // the field fails the check, so nothing moves.
                    if (myObdChoiceNumber1String.isNotEmpty() && digitRegex.containsMatchIn(myObdChoiceNumber1String)) {
                        obdEditTextNumber2.isFocusableInTouchMode = true
                        obdEditTextNumber2.requestFocus()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })

            obdEditTextNumber2.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val myObdChoiceNumber2String = obdEditTextNumber2.text.toString()

                    if (myObdChoiceNumber2String.isNotEmpty() && digitRegex.containsMatchIn(myObdChoiceNumber2String)) {
                        obdEditTextNumber3.isFocusableInTouchMode = true
                        obdEditTextNumber3.requestFocus()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })

            obdEditTextNumber3.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val myObdChoiceNumber3String = obdEditTextNumber3.text.toString()

                    if (myObdChoiceNumber3String.isNotEmpty() && digitRegex.containsMatchIn(myObdChoiceNumber3String)) {
                        obdEditTextNumber4.isFocusableInTouchMode = true
                        obdEditTextNumber4.requestFocus()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })

            obdEditTextNumber4.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val myObdChoiceNumber1String = obdEditTextNumber1.text.toString()
                    val myObdChoiceNumber2String = obdEditTextNumber2.text.toString()
                    val myObdChoiceNumber3String = obdEditTextNumber3.text.toString()
                    val myObdChoiceNumber4String = obdEditTextNumber4.text.toString()

                    // Built from all four fields, but only field 4 is checked before sending. For
                    // example, 0, 3, 0 and 0 give "P0300".
                    val myObdCode = "P${myObdChoiceNumber1String}${myObdChoiceNumber2String}${myObdChoiceNumber3String}${myObdChoiceNumber4String}"

                    if (myObdChoiceNumber4String.isNotEmpty() && digitRegex.containsMatchIn(myObdChoiceNumber4String)) {
                        // Focus stays on field 4, so its delete-key handler below can still reset
                        // the input.
                        obdEditTextNumber4.requestFocus()
                        presenter.onCodeEnter(myObdCode)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })

        }

    }

    private fun focusableEditText(isFocusable: Boolean) {

        with(binding) {
            obdEditTextNumber1.isFocusable = isFocusable
            obdEditTextNumber2.isFocusable = isFocusable
            obdEditTextNumber3.isFocusable = isFocusable
            obdEditTextNumber4.isFocusable = isFocusable
        }

    }

    private fun clearEditTextFromKeyboard() {

        // Any delete key on field 4 clears all four fields and hides both result views. The
        // listener returns false, so the key event still reaches the field.
        binding.obdEditTextNumber4.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                clearEditText()

                toggleFailureView(false)
                toggleEmptyView(false)
            }

            false
        }

    }

    private fun clearEditText() {

        with(binding) {

            // Focus goes back to field 1 before clearing. The cleared fields then fire their
            // watchers with empty text, which fails the digit check, so focus does not jump and no
            // lookup runs.
            obdEditTextNumber1.requestFocus()

            obdEditTextNumber1.text.clear()
            obdEditTextNumber2.text.clear()
            obdEditTextNumber3.text.clear()
            obdEditTextNumber4.text.clear()

            // The reset button is shown again by setView once the next result arrives.
            obdResetButton.visibility = View.GONE

        }

        // Undoes coloredEditText and the focus lock applied by setView.
        defaultColorEditText()
        enableFocusEditText()

    }

    /**
     * The result-mode style, applied from setView once a lookup has finished.
     */
    private fun coloredEditText() {
        with(binding) {
            obdEditTextNumber1.setBackgroundResource(R.drawable.background_rounded_blue_azul)
            obdEditTextNumber1.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
            obdEditTextNumber2.setBackgroundResource(R.drawable.background_rounded_blue_azul)
            obdEditTextNumber2.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
            obdEditTextNumber3.setBackgroundResource(R.drawable.background_rounded_blue_azul)
            obdEditTextNumber3.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
            obdEditTextNumber4.setBackgroundResource(R.drawable.background_rounded_blue_azul)
            obdEditTextNumber4.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
        }
    }

    private fun defaultColorEditText() {
        with(binding) {
            obdEditTextNumber1.setBackgroundResource(R.drawable.background_rounded_white)
            obdEditTextNumber1.setTextColor(ContextCompat.getColor(applicationContext, R.color.azul))
            obdEditTextNumber2.setBackgroundResource(R.drawable.background_rounded_white)
            obdEditTextNumber2.setTextColor(ContextCompat.getColor(applicationContext, R.color.azul))
            obdEditTextNumber3.setBackgroundResource(R.drawable.background_rounded_white)
            obdEditTextNumber3.setTextColor(ContextCompat.getColor(applicationContext, R.color.azul))
            obdEditTextNumber4.setBackgroundResource(R.drawable.background_rounded_white)
            obdEditTextNumber4.setTextColor(ContextCompat.getColor(applicationContext, R.color.azul))
        }
    }

    /**
     * Makes all four fields touch-focusable again, which also lifts the lock from
     * focusableEditText(false).
     */
    private fun enableFocusEditText() {

        with(binding) {

            obdEditTextNumber1.isFocusableInTouchMode = true
            obdEditTextNumber2.isFocusableInTouchMode = true
            obdEditTextNumber3.isFocusableInTouchMode = true
            obdEditTextNumber4.isFocusableInTouchMode = true

        }

    }

    override fun onObdHistoryItemClick(obdValue: String) {

        enableFocusEditText()

        with(binding) {
            obdEditTextNumber1.setText(obdValue[1].toString())
            obdEditTextNumber2.setText(obdValue[2].toString())
            obdEditTextNumber3.setText(obdValue[3].toString())
            obdEditTextNumber4.setText(obdValue[4].toString())
        }

    }

    override fun showLoading(isShowing: Boolean) {
    }

    /**
     * Hides the strip and clears the flag, so the keyboard collector keeps it hidden as well.
     */
    override fun showNoResult(isShowing: Boolean) {
        if (isShowing) {
            binding.bottomContainer.visibility = View.GONE
            showHistoryView = false
        } else {
            binding.bottomContainer.visibility = View.VISIBLE
            showHistoryView = true
        }
    }

    override fun showError(isShowing: Boolean) {
        Toast.makeText(applicationContext, "Error $isShowing", Toast.LENGTH_SHORT).show()
    }

    /**
     * An empty history hides the strip. A non-empty one shows it and lets the keyboard collector
     * show it again. The list is rebuilt in either case.
     */
    override fun showResults(result: List<String>) {

        if (result.isEmpty()) {
            binding.bottomContainer.visibility = View.GONE
            showHistoryView = false
        } else {
            binding.bottomContainer.visibility = View.VISIBLE
            showHistoryView = true
        }

        setupHistoryRecyclerview(result)

    }

    override fun showObdDataList(obdData: List<ObdErrorCode>) {

        // The keyboard is closed first, so the keyboard collector hides the history strip while
        // the results are shown.
        keyboardManager.close()

        with(binding) {

            // Only a single result gets the extra top margin of 8. Longer lists keep the layout
            // margin.
            if (obdData.size == 1) {
                obdRecyclerviewFailure.setMarginTop(8)
            }

        }

        toggleFailureView(true)
        toggleEmptyView(false)
        setupFailureRecyclerview(obdData)

        setView()

    }

    override fun onFailure() {

        keyboardManager.close()

        // The empty state replaces any failure list shown before, and the input is then locked
        // like a successful lookup.
        toggleEmptyView(true)
        toggleFailureView(false)

        setView()

    }

    /**
     * Switches to result mode. It shows the reset button, recolours the fields and makes them
     * non-focusable so no further digits can be typed until a clear. It also pauses the car
     * animation and hides the welcome text.
     */
    private fun setView() {
        with(binding) {
            obdResetButton.visibility = View.VISIBLE
        }

        coloredEditText()
        focusableEditText(false)

        with(binding) {
            lottieCarObd.pauseAnimation()
            obdWelcomeTextView.visibility = View.GONE
        }
    }

    /**
     * The reset is done by relaunching a fresh instance of this activity, which drops all field
     * text, result views and the history flag. The close transition is overridden between finish
     * and startActivity.
     */
    override fun resetView() {
        val intent = Intent(this, ObdActivity::class.java)
        finish()
        overrideTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
        startActivity(intent)
    }

}
