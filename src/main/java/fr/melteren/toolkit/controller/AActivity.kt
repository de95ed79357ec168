/*
 * Base activity that ties an injected presenter, a locale-adjusted context and queued fragment
 * work into the lifecycle, and exposes itself as an IController. Fragment commits and dialogs go
 * through a per-activity FragmentTransactionManager, which is handed the support manager again in
 * onPostResume, and the presenter is detached in onDestroy. The nested Builder takes any
 * IController, lazily builds an explicit intent to activityClass, collects shared-element pairs
 * and starts the target with or without a scene transition.
 */
package fr.melteren.toolkit.controller

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import fr.melteren.toolkit.presenter.APresenter
import fr.melteren.toolkit.utils.LocaleUtils
import fr.melteren.toolkit.utils.fragment.FragmentTransactionManager
import javax.inject.Inject

abstract class AActivity<out P : APresenter<*>> : AppCompatActivity(), IController {

    @Inject
    lateinit var presenter: @UnsafeVariance P
        /**
         * Only subclasses may replace it, and it must be injected before onDestroy, since reading
         * an unset lateinit throws.
         */
        protected set

    private val fragmentTransactionManager = FragmentTransactionManager()

    override fun attachBaseContext(newBase: Context?) {
        // A null base falls back to the activity itself.
        super.attachBaseContext(LocaleUtils.configureContext(newBase ?: this))
    }

    override fun onPostResume() {
        super.onPostResume()
        // Handed the support manager once the activity has fully resumed.
        fragmentTransactionManager.dequeueTransactions(supportFragmentManager)
    }

    override fun onDestroy() {
        presenter.detachView()

        super.onDestroy()
    }

    protected fun performFragmentTransaction(id: String, transaction: FragmentTransaction.() -> Unit) {
        fragmentTransactionManager.performFragmentTransaction(supportFragmentManager, id, transaction)
    }

    protected fun showDialog(dialog: DialogFragment, tag: String? = dialog.tag) {
        fragmentTransactionManager.showDialog(supportFragmentManager, dialog, tag)
    }

    override fun provideContext(): Context = this

    override fun provideFragmentManager(): FragmentManager = supportFragmentManager

    abstract class Builder(
            private val controller: IController
    ) {

        private val context: Context get() = controller.provideContext()
        /**
         * Built on first access, so subclasses may add extras before start, and activityClass must
         * be set by then.
         */
        protected val intent by lazy { Intent(context, activityClass) }
        private val transitions: ArrayList<Pair<View, String>> = ArrayList()

        abstract val activityClass: Class<*>

        fun addSharedElement(view: View, @StringRes transitionNameRes: Int) =
            addSharedElement(view, context.resources.getString(transitionNameRes))

        fun addSharedElement(view: View, transitionName: String) = this.apply {
            transitions.add(Pair(view, transitionName))
        }

        fun start() {
            // Shared elements need an Activity context, so without one, or with no pairs, it falls
            // back to a plain start. Kotlin pairs are converted to androidx pairs for the options
            // call.
            if (context is Activity && transitions.isNotEmpty()) {
                controller.startActivity(
                        intent,
                        ActivityOptionsCompat
                                .makeSceneTransitionAnimation(context as Activity, *transitions.map { androidx.core.util.Pair(it.first, it.second) }.toTypedArray())
                                .toBundle())
            } else {
                controller.startActivity(
                        intent)
            }
        }

        fun startForResult(requestCode: Int) {
            // Registered shared elements are ignored here.
            controller.startActivityForResult(intent, requestCode)
        }
    }

}
