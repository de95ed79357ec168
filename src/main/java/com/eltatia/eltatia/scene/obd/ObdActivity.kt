/*
 * Runs a screen where the user types a four-digit code into four single-character fields, looks it
 * up among the entries of a bundled JSON asset, and shows the matching entries or an empty view.
 * editTextChangeRequest moves focus from field to field as digits arrive. When the fourth field
 * gets a digit, it prefixes the digits with "P" and hands the code and the asset text to the
 * presenter. The ObdView overrides below then update the screen. getFailureList filters and shows
 * matches, showResults and showNoResult drive the history strip, and resetView relaunches the
 * screen. showHistoryView is shared between those callbacks and the keyboard subscriber, which
 * shows the strip only while both allow it.
 */
package com.eltatia.eltatia.scene.obd

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Slide
import androidx.transition.TransitionManager

import com.eltatia.business.manager.ICacheManager
import com.eltatia.business.manager.IKeyboardManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.AActivity
import com.eltatia.eltatia.scene.obd.adapter.ObdFailureListAdapter
import com.eltatia.eltatia.scene.obd.adapter.ObdHistoryAdapter
import com.eltatia.shared.extension.rx.sub
import com.eltatia.shared.model.obd.CodesList

import fr.melteren.toolkit.controller.IController
import fr.melteren.toolkit.extension.view.setMarginTop
import fr.melteren.toolkit.utils.RxUtils

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_obd.*

class ObdActivity : AActivity<ObdPresenter>(), ObdItemListener, ObdView {

    // Read only by the fourth field's watcher, which loads the codes JSON from assets on every
    // completed entry.
    @Inject
    protected lateinit var cacheManager: ICacheManager

    // Written by showResults and showNoResult and read by the keyboard subscriber; it starts
    // false, so the history strip stays hidden until a non-empty history has been reported.
    private var showHistoryView: Boolean = false

    @Inject
    protected lateinit var keyboardManager: IKeyboardManager


    // setContentView must run before any synthetic view is touched, and injection must run before
    // keyboardManager is subscribed to below, or the lateinit access would throw.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_obd)
        DaggerObdComponent.builder()
            .appComponent(appComponent)
            .obdModule(ObdModule(this))
            .build()
            .inject(this)
        presenter.attachView(this)

        // Focuses field 1 and locks fields 2 to 4 until each one's predecessor receives a digit.
        editTextChangeRequest()
        clearEditTextFromKeyboard()

        obd_button_close.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                onBackPressed()
            }
        })

        obd_reset_button.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    presenter.resetScreen()
                }
            }
        )

        // The history container is only shown while the keyboard is open and there is history to show
        keyboardManager
            .listenStateChanged()
            .observeOn(RxUtils.getScheduler(RxUtils.Scheduler.MAIN_THREAD))
            .sub {
                if (it) {
                    if (showHistoryView) {
                        bottomContainer.visibility = View.VISIBLE
                    } else {
                        bottomContainer.visibility = View.GONE
                    }

                } else {
                    bottomContainer.visibility = View.GONE
                }
            }
        screenSize()
    }

    override fun onStart() {
        super.onStart()

        logScreen(Screen.OBD)
    }

    // Shrinks the car animation to the dimension resources only on displays under 1800 pixels
    // tall; for example, a 1600 px display gets the smaller size and a 2200 px display keeps the
    // layout's own size.
    private fun screenSize() {
        val displayMetrics = DisplayMetrics()

        windowManager.defaultDisplay.getMetrics(displayMetrics)
        if(displayMetrics.heightPixels < 1800) {
            lottie_car_obd.layoutParams.width = resources.getDimension(R.dimen.lottie_car_width).toInt()
            lottie_car_obd.layoutParams.height = resources.getDimension(R.dimen.lottie_car_height).toInt()
        }
    }

    // beginDelayedTransition is called before the visibility change so that the change is animated
    // as a 1000 ms slide from the bottom, limited to the failure container.
    private fun toggleFailureView(show: Boolean){
        val transition = Slide(Gravity.BOTTOM).apply {
            duration = 1000
            addTarget(obd_container_failure)
        }

        TransitionManager.beginDelayedTransition(obdParentView, transition)

        if(show) {
            obd_container_failure.visibility = View.VISIBLE
            obdParentView.setBackgroundResource(R.drawable.obd_result_gradient_background)
        }else {
            obd_container_failure.visibility = View.GONE
            obdParentView.setBackgroundResource(R.drawable.obd_gradient_background)
        }
    }

    // Both toggles write the same parent background, so when they are called back to back the
    // background chosen by the later call is the one that stays.
    private fun toggleEmptyView(show: Boolean) {
        val transition = Slide(Gravity.BOTTOM).apply {
            duration = 1000
            addTarget(obdEmptyView)
        }

        TransitionManager.beginDelayedTransition(obdParentView, transition)

        if(show) {
            obdEmptyView.visibility = View.VISIBLE
            obdParentView.setBackgroundResource(R.drawable.obd_result_gradient_background)
        }else {
            obdEmptyView.visibility = View.GONE
            obdParentView.setBackgroundResource(R.drawable.obd_gradient_background)
        }
    }

    // Passes this activity as the item listener, so taps on a history chip arrive in
    // onObdHistoryItemClick; a new adapter is built on every call.
    private fun setupHistoryRecyclerview(historyList: List<String>){
        obd_recyclerview_history.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        obd_recyclerview_history.isNestedScrollingEnabled = false
        obd_recyclerview_history.adapter = ObdHistoryAdapter(applicationContext, historyList, this)
    }

    // Uses the default vertical orientation and replaces the adapter with one holding only the
    // filtered matches.
    private fun setupFailureRecyclerview(failureList: List<CodesList>){
        obd_recyclerview_failure.layoutManager = LinearLayoutManager(applicationContext)
        obd_recyclerview_failure.adapter = ObdFailureListAdapter(applicationContext, failureList)
    }

    private fun editTextChangeRequest(){
        // Anchored with ^ and used with contains, so it only tests that the text starts with a
        // digit; "7" advances focus, while "a" leaves focus where it is.
        val regex = "^[0-9]".toRegex()
        obd_editTextNumber1.requestFocus()
        obd_editTextNumber2.isFocusable = false
        obd_editTextNumber3.isFocusable = false
        obd_editTextNumber4.isFocusable = false

        obd_editTextNumber1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                val string = obd_editTextNumber1.text.toString()
                if (string.isNotEmpty()){
                    if (string.contains(regex)){
                        // Setting isFocusableInTouchMode to true also makes the field focusable,
                        // which is what lets the following requestFocus succeed on a field locked
                        // at start-up.
                        obd_editTextNumber2.isFocusableInTouchMode = true
                        obd_editTextNumber2.requestFocus()
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        obd_editTextNumber2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                val string = obd_editTextNumber2.text.toString()
                if (string.isNotEmpty()){
                    if (string.contains(regex)){
                        obd_editTextNumber3.isFocusableInTouchMode = true
                        obd_editTextNumber3.requestFocus()
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        obd_editTextNumber3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

                val string = obd_editTextNumber3.text.toString()
                if (string.isNotEmpty()){
                    val regex = "^[0-9]".toRegex()
                    if (string.contains(regex)){
                        obd_editTextNumber4.isFocusableInTouchMode = true
                        obd_editTextNumber4.requestFocus()
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        // The watchers of fields 1 to 3 only move focus; this one performs the lookup, and it
        // fires on any change that leaves field 4 starting with a digit.
        obd_editTextNumber4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

                val firstNumber = obd_editTextNumber1.text.toString()
                val secondNumber = obd_editTextNumber2.text.toString()
                val thirdNumber = obd_editTextNumber3.text.toString()
                val fourthNumber = obd_editTextNumber4.text.toString()

                val string = obd_editTextNumber4.text.toString()
                if (string.isNotEmpty()){
                    val regex = "^[0-9]".toRegex()
                    if (string.contains(regex)){
                        // Joins the four fields in order; for example, 0, 3, 0 and 1 give "P0301",
                        // which getFailureList later compares against each entry's failureCode.
                        val codeValue: String = "P$firstNumber$secondNumber$thirdNumber$fourthNumber"
                        obd_editTextNumber4.requestFocus()

                        val json = cacheManager.getTextFromAssets(applicationContext, "obd/obd_codes_list.json")
                        presenter.onCodeEnter(json, codeValue)
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
    }

    //region EDITTEXT
    private fun focusableEditText(isFocusable: Boolean){
        obd_editTextNumber1.isFocusable = isFocusable
        obd_editTextNumber2.isFocusable = isFocusable
        obd_editTextNumber3.isFocusable = isFocusable
        obd_editTextNumber4.isFocusable = isFocusable
    }

    private fun clearEditTextFromKeyboard(){

        // Only field 4 listens for DEL, which clears every field and hides both result panels;
        // returning false lets the key event continue to the field's own handling.
        obd_editTextNumber4.setOnKeyListener(object : View.OnKeyListener{

            override fun onKey(view: View, i: Int, event: KeyEvent): Boolean {
                if(i == KeyEvent.KEYCODE_DEL) {
                    clearEditText()
                    toggleFailureView(false)
                    toggleEmptyView(false)
                }
                return false
            }
        })
    }

    // Clearing the texts fires the watchers with empty strings, which do nothing because of their
    // isNotEmpty checks. Afterwards all four fields are focusable in touch mode, unlike the state
    // set up in onCreate.
    private fun clearEditText(){
        obd_editTextNumber1.requestFocus()
        obd_editTextNumber1.text.clear()
        obd_editTextNumber2.text.clear()
        obd_editTextNumber3.text.clear()
        obd_editTextNumber4.text.clear()
        obd_reset_button.visibility = View.GONE
        defaultColorEditText()
        enableFocusEditText()
    }

    // Marks the fields as holding a looked-up code; defaultColorEditText below restores the white
    // style when they are cleared.
    private fun coloredEditText() {
        obd_editTextNumber1.setBackgroundResource(R.drawable.background_rounded_blue_azul)
        obd_editTextNumber1.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
        obd_editTextNumber2.setBackgroundResource(R.drawable.background_rounded_blue_azul)
        obd_editTextNumber2.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
        obd_editTextNumber3.setBackgroundResource(R.drawable.background_rounded_blue_azul)
        obd_editTextNumber3.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
        obd_editTextNumber4.setBackgroundResource(R.drawable.background_rounded_blue_azul)
        obd_editTextNumber4.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
    }

    private fun defaultColorEditText() {
        obd_editTextNumber1.setBackgroundResource(R.drawable.background_rounded_white)
        obd_editTextNumber1.setTextColor(ContextCompat.getColor(applicationContext, R.color.azul))
        obd_editTextNumber2.setBackgroundResource(R.drawable.background_rounded_white)
        obd_editTextNumber2.setTextColor(ContextCompat.getColor(applicationContext, R.color.azul))
        obd_editTextNumber3.setBackgroundResource(R.drawable.background_rounded_white)
        obd_editTextNumber3.setTextColor(ContextCompat.getColor(applicationContext, R.color.azul))
        obd_editTextNumber4.setBackgroundResource(R.drawable.background_rounded_white)
        obd_editTextNumber4.setTextColor(ContextCompat.getColor(applicationContext, R.color.azul))
    }

    private fun enableFocusEditText() {
        obd_editTextNumber1.isFocusableInTouchMode = true
        obd_editTextNumber2.isFocusableInTouchMode = true
        obd_editTextNumber3.isFocusableInTouchMode = true
        obd_editTextNumber4.isFocusableInTouchMode = true
    }
    //endregion

    //region CALLBACKS
    override fun onObdHistoryItemClick(obdValue: String) {
        enableFocusEditText()
        obd_editTextNumber1.setText(obdValue[1].toString())
        obd_editTextNumber2.setText(obdValue[2].toString())
        obd_editTextNumber3.setText(obdValue[3].toString())
        obd_editTextNumber4.setText(obdValue[4].toString())
    }

    // true hides the history strip and false shows it; the flag is updated as well, so later
    // keyboard changes keep the same choice.
    override fun showNoResult(show: Boolean) {
        if (show){
            bottomContainer.visibility = View.GONE
            showHistoryView = false
        }else{
            bottomContainer.visibility = View.VISIBLE
            showHistoryView = true
        }
    }

    override fun showError(show: Boolean) {
        // Shows the boolean itself, so the toast reads "Error true" or "Error false".
        Toast.makeText(applicationContext, "Error $show", Toast.LENGTH_SHORT).show()
    }

    override fun showLoading(show: Boolean) {}

    // The adapter is rebuilt even when the list is empty, which leaves the history list empty
    // while the strip is hidden.
    override fun showResults(result: List<String>) {
        if (result.isEmpty()){
            bottomContainer.visibility = View.GONE
            showHistoryView = false
        }else{
            bottomContainer.visibility = View.VISIBLE
            showHistoryView = true
        }
        setupHistoryRecyclerview(result)
    }

    // Keeps only entries whose failureCode equals codeValue exactly; for example, "P0301" matches
    // no entry stored as "P301". The keyboard is closed before either panel is animated.
    override fun getFailureList(obdData: List<CodesList>, codeValue: String) {
        val failureList = arrayListOf<CodesList>()
        for (code in obdData){
            if (code.failureCode == codeValue){
                failureList.add(code)
            }
        }
        
        keyboardManager.close()
        
        // A code with no matches is not added to history; both branches then lock the fields, show
        // the reset button, pause the animation and hide the welcome text.
        if (failureList.isEmpty()){
            toggleEmptyView(true)
            toggleFailureView(false)
            obd_reset_button.visibility = View.VISIBLE
            coloredEditText()
            focusableEditText(false)
            lottie_car_obd.pauseAnimation()
            obd_welcome_textView.visibility = View.GONE
        }else{
            if (failureList.size == 1){
                // Only a single match gets the top margin of 8; lists with two or more matches
                // keep the layout's margin.
                obd_recyclerview_failure.setMarginTop(8)
            }
            // Only codes with at least one match are recorded in history.
            presenter.addHistory(codeValue)
            toggleFailureView(true)
            toggleEmptyView(false)
            setupFailureRecyclerview(failureList)
            obd_reset_button.visibility = View.VISIBLE
            coloredEditText()
            focusableEditText(false)
            lottie_car_obd.pauseAnimation()
            obd_welcome_textView.visibility = View.GONE

        }
    }

    // Relaunches a fresh instance of this screen, so all state, including showHistoryView and the
    // field locks, returns to its onCreate values. Passing 0, 0 after both finish and
    // startActivity suppresses the exit and entry animations.
    override fun resetView() {
        val intent = Intent(this@ObdActivity, ObdActivity::class.java)
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }
    //endregion

    companion object {

        /**
         * Returns a builder bound to the given controller; the builder's only addition is the
         * activity class below.
         */
        fun builder(controller: IController): Builder {
            return Builder(controller)
        }

        class Builder(controller: IController) : AActivity.Builder(controller) {

            /**
             * Identifies this activity to AActivity.Builder, the type this builder inherits from.
             */
            override val activityClass: Class<*> = ObdActivity::class.java
        }
    }
}
