/*
 * Hosts a step-by-step filter wizard and hands the resulting ProductFilters back to a suspended
 * caller. The caller launches it through start, which stores its continuation in a companion field
 * shared by all instances. onCreate links cancellation of that caller to quit(),
 * quit(productFilters) resumes the caller with the filters, and onDestroy cancels the caller when
 * the screen closes for good without a result. The presenter drives the title, the step bar and
 * the current fragment through the WizardView methods.
 */
package com.eltatia.eltatia.scene.wizard

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import com.eltatia.eltatia.databinding.ActivityWizardBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.model.Wizard
import com.eltatia.eltatia.scene.AActivity
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.eltatia.scene.wizard.child.FilterWizardFragment
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.product.ProductFilters
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.coroutines.resumeSafe
import fr.melteren.toolkit.utils.string.DynamicString
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.CancellationException
import kotlin.coroutines.resumeWithException

@AndroidEntryPoint
class WizardActivity : Hilt_WizardActivity<WizardPresenter, ActivityWizardBinding>(), WizardView {

    override val bindingInflater: (LayoutInflater) -> ActivityWizardBinding
            = ActivityWizardBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Routes the toolbar button through the dispatcher so it reaches the callback registered
        // below, which defers to the presenter, instead of finishing the activity directly.
        binding.wizardToolbar.onLeftButtonClicked = {
            onBackPressedDispatcher.onBackPressed()
        }

        presenter.attachView(this)

        // Android 13 (TIRAMISU) added the typed getSerializableExtra; older versions use the
        // untyped call with a safe cast, so a missing or mismatched extra gives null.
        val wizard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(WIZARD, Wizard::class.java)
        } else {
            intent.getSerializableExtra(WIZARD) as? Wizard
        }

        // onCreate runs again after a configuration change with the same companion continuation. A
        // second invokeOnCancellation throws IllegalStateException, which is logged and ignored so
        // the first handler stays in place. If the caller is cancelled, the handler closes the
        // wizard through quit().
        try {
            cancellableContinuation?.invokeOnCancellation {
                quit()
            }
        } catch (e: IllegalStateException){
            Logger.info("WizardActivity", "InvokeOnCancellation is already registered : $e")
        }

        // Without a Wizard extra the presenter is never started, so no step is shown.
        if (wizard != null) {
            presenter.start(wizard)
        }

        // Bound to this activity's lifecycle and enabled from the start, this callback sends every
        // back press, including the toolbar one, to the presenter.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                presenter.onBackPressed()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        logScreen(Screen.WIZARD)
    }

    override fun onDestroy() {
        // Cancel the waiting caller if the wizard closes without a result
        cancellableContinuation?.let {
            // isChangingConfigurations is true during recreation such as rotation, where the new
            // instance keeps waiting on the same continuation. An inactive continuation was
            // already resumed or cancelled, and resuming it again would throw.
            if (it.isActive && !isChangingConfigurations) {
                it.resumeWithException(CancellationException())
            }
        }
        super.onDestroy()
    }

    override fun showTitle(title: DynamicString) {
        val string = title.asString(this)
        with(binding) {
            // Skips the assignment when that text is already shown.
            if(wizardToolbar.title != string){
                wizardToolbar.title = string
            }
        }
    }

    /**
     * Progress is drawn as the step relative to this maximum; for example, max 4 with step 2 fills
     * half the bar.
     */
    override fun showTotalStep(total: Int) {
        binding.wizardSteps.max = total
    }

    override fun showStep(step: Int) {
        binding.wizardSteps.progress = step
    }

    override fun showFragment(fragment: FilterWizardFragment, shouldNavBack: Boolean) {
        // Each step replaces whatever fragment the container currently holds.
        performFragmentTransaction(TRANSACTION_ID) {
            replace(binding.wizardContainer.id, fragment)
            commit()
        }
    }

    override fun quit(productFilters: ProductFilters) {
        // Once resumed, the continuation is no longer active, so onDestroy skips the cancellation.
        cancellableContinuation?.resumeSafe(productFilters)
        finish()
    }

    /**
     * Sets RESULT_CANCELED and finishes; the continuation is then cancelled in onDestroy.
     */
    override fun quit() {
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        private const val TRANSACTION_ID = "wizardId"

        private const val WIZARD = "wizard"

        const val RESULT_PRODUCT_FILTERS = "productFilters"

        const val RESULT_TITLE = "title"

        /**
         * Shared by every instance and set only by start. An activity opened without start works
         * with whatever continuation, possibly none, is stored here.
         */
        var cancellableContinuation: CancellableContinuation<ProductFilters?>? = null

        /**
         * Stores the continuation before launching so the new activity finds it in onCreate; a
         * later call replaces an earlier one.
         */
        fun start(context: Context, intent: Intent, continuation: CancellableContinuation<ProductFilters?>) {
            cancellableContinuation = continuation
            context.startActivity(intent)
        }

        fun builder(controller: IController): Builder {
            return Builder(controller)
        }

        class Builder(controller: IController) :
            AActivity.Builder(controller) {

            /**
             * Tells the base builder which activity class to target.
             */
            override val activityClass: Class<WizardActivity> = WizardActivity::class.java
        }
    }
}
