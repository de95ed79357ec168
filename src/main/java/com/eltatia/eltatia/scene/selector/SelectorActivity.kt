/*
 * Hosts a step-by-step selector that walks the user through filters and returns the outcome to the
 * caller. SelectorPresenter drives it: the activity injects the presenter, attaches itself as the
 * view, and starts it with the id from its launch intent. The presenter then calls back to set the
 * title, breadcrumb and progress, to swap in one FilterSelectorFragment per step, and to finish
 * with either a result or a cancellation. Back presses go to the presenter rather than closing the
 * screen directly.
 */
package com.eltatia.eltatia.scene.selector

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.AActivity
import com.eltatia.eltatia.scene.selector.child.FilterSelectorFragment
import com.eltatia.eltatia.widget.Toolbar
import com.eltatia.shared.model.product.ProductFilters

import fr.melteren.toolkit.controller.IController

class SelectorActivity : AActivity<SelectorPresenter>(), SelectorView {

    companion object {

        fun builder(controller: IController): Builder {
            return Builder(controller)
        }

        const val RESULT_TITLE = "title"
        const val RESULT_PRODUCT_FILTERS = "productFilters"
        const val RESULT_URL = "url"

        /**
         * Intent key under which withId stores the selector id that onCreate reads back.
         */
        private var EXTRA_ID = "id"

        class Builder(controller: IController) : AActivity.Builder(controller) {
            override val activityClass: Class<SelectorActivity> = SelectorActivity::class.java

            fun withId(id: String): Builder {
                intent.putExtra(EXTRA_ID, id)
                return this
            }

        }
    }

    private val TRANSACTION_ID = "selector"
    /**
     * Read lazily because resources are not reachable while the activity's fields are first
     * initialised, before it is attached to a context.
     */
    private val STEP_ANIM_DURATION by lazy { resources.getInteger(android.R.integer.config_mediumAnimTime).toLong() }
    private val stepInterpolator: Interpolator = AccelerateDecelerateInterpolator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selector)

        DaggerSelectorComponent.builder()
                .appComponent(appComponent)
                .selectorModule(SelectorModule())
                .build().inject(this)

        val toolbar = findViewById<Toolbar>(R.id.selectorToolbar)
        toolbar.setOnLeftButtonClicked { onBackPressed() }

        // start reports straight back through the view, including quit on a missing id, so the
        // view is attached first.
        presenter.attachView(this)

        // A missing extra reaches start as null, which makes the presenter quit at once.
        presenter.start(intent.getStringExtra(EXTRA_ID))
    }

    override fun onResume() {
        super.onResume()
        logScreen(Screen.SELECTOR)
    }

    /**
     * Does not call super, so the system never finishes the activity here; the presenter either
     * returns to the previous filter or calls quit().
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun showTitle(title: String) {
        val toolbar = findViewById<Toolbar>(R.id.selectorToolbar)
        toolbar.title = title
    }

    override fun showBreadCrumb(breadCrumb: String) {
        val breadcrumbView = findViewById<TextView>(R.id.selectorBreadCrumb)
        breadcrumbView.text = breadCrumb
    }

    override fun showTotalStep(total: Int) {
        val progress = findViewById<ProgressBar>(R.id.selectorSteps)
        progress.max = total
    }

    /**
     * Animates progress from its current value to step instead of jumping, for example from 100 to
     * 200 when moving to the second filter.
     */
    override fun showStep(step: Int) {
        val animation = ObjectAnimator()
        animation.propertyName = "progress"
        animation.target = findViewById<ProgressBar>(R.id.selectorSteps)
        animation.setIntValues(findViewById<ProgressBar>(R.id.selectorSteps).progress, step)

        animation.duration = STEP_ANIM_DURATION
        animation.interpolator = stepInterpolator

        animation.start()
    }


    override fun showFragment(fragment: FilterSelectorFragment) {

        performFragmentTransaction(TRANSACTION_ID) { fragmentTransaction ->

            val selectorContainer = findViewById<FrameLayout>(R.id.selectorContainer)
            fragmentTransaction.replace(selectorContainer.id, fragment)
            fragmentTransaction.commit()
        }
    }

    /**
     * Ends with RESULT_OK and the title, filters and url under the RESULT_ keys, for the launching
     * screen to read.
     */
    override fun quit(title: String, productFilters: ProductFilters, url: String) {
        val intent = Intent()
        intent.putExtra(RESULT_TITLE, title)
        intent.putExtra(RESULT_PRODUCT_FILTERS, productFilters)
        intent.putExtra(RESULT_URL, url)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun quit() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

}
