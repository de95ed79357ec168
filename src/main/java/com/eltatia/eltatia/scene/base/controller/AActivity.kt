/*
 * Base activity that owns an injected presenter, applies LocaleUtils to its base context, and
 * sends fragment transactions and dialogs through one FragmentTransactionManager, which is
 * dequeued in onPostResume. It implements IController by returning itself as the context and its
 * support fragment manager, so the nested Builder can launch other activities from any controller.
 * The presenter is detached in onDestroy, and Flow collection is tied to the STARTED lifecycle
 * state.
 */
package com.eltatia.eltatia.scene.base.controller

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.shared.extension.coroutines.launch
import fr.melteren.toolkit.utils.LocaleUtils
import fr.melteren.toolkit.utils.fragment.FragmentTransactionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import javax.inject.Inject

/**
 * Abstract activity class.
 */
abstract class AActivity<P : APresenter<*>> : AppCompatActivity(), IController {

    /**
     * Must be injected before onDestroy, which reads it unconditionally; an uninjected lateinit
     * presenter throws there.
     */
    @Inject
    lateinit var presenter: P

    private val fragmentTransactionManager = FragmentTransactionManager()

    /**
     * Subclasses name the target class; the intent is created lazily from the controller's context
     * on first access, so subclasses can add extras to it before start().
     */
    abstract class Builder(private val controller: IController) {
        abstract val activityClass: Class<*>
        private val context: Context
            get() = controller.provideContext()

        protected val intent: Intent by lazy {
            Intent(context, activityClass)
        }

        // Shared views paired with their transition names, used only by start().
        private val transitions = arrayListOf<Pair<View, String>>()

        // Resolves the transition name from resources and returns this builder for chaining.
        fun addSharedElement(view: View, @StringRes transitionNameRes: Int): Builder {
            val string = context.resources.getString(transitionNameRes)
            return addSharedElement(view, string)
        }

        private fun addSharedElement(view: View, transitionName: String): Builder {
            transitions.add(Pair(view, transitionName))
            return this
        }

        fun start() {
            // A scene transition needs an Activity context and at least one shared element;
            // otherwise the intent starts without options.
            if (context is Activity && transitions.isNotEmpty()) {
                val activity = context as Activity
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    *transitions.map { androidx.core.util.Pair<View, String>(it.first, it.second) }
                        .toTypedArray()
                )
                controller.startActivity(intent, options.toBundle())
            } else {
                controller.startActivity(intent)
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // A null base falls back to this activity before the locale configuration is applied.
        val context = LocaleUtils.configureContext(newBase ?: this)
        super.attachBaseContext(context)
    }

    override fun onPostResume() {
        super.onPostResume()
        fragmentTransactionManager.dequeueTransactions(supportFragmentManager)
    }

    @CallSuper
    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun provideContext(): Context = this

    protected fun performFragmentTransaction(id: String, transaction: FragmentTransaction.() -> Unit) {
        fragmentTransactionManager.performFragmentTransaction(supportFragmentManager, id, transaction)
    }

    /**
     * The default tag is the dialog's current tag, which is null until the dialog has been added
     * with a tag.
     */
    fun showDialog(dialog: DialogFragment, tag: String? = dialog.tag) {
        fragmentTransactionManager.showDialog(supportFragmentManager, dialog, tag)
    }

    fun <T> Flow<T>.collectAsync(collector: FlowCollector<T>) {
        lifecycleScope.launch {
            // Collection runs only while the lifecycle is at least STARTED: it is cancelled on
            // stop and restarted from the beginning on the next start.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                this@collectAsync.collect(collector)
            }
        }
    }

    override fun provideFragmentManager(): FragmentManager = supportFragmentManager

}
