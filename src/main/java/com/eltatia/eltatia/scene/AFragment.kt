/*
 * Base fragment for scenes that inflates a subclass binding, tracks whether its view is being
 * rebuilt, logs start and stop, and collects flows tied to the started state. The first
 * onViewCreated leaves isViewRecycled false, and every later one sets it true, so subclasses can
 * skip one-time view setup. collectAsync restarts collection each time the fragment is started and
 * cancels it when the fragment stops.
 */
package com.eltatia.eltatia.scene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.shared.extension.coroutines.launch
import com.eltatia.shared.log.Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

abstract class AFragment<P : APresenter<*>, VB : ViewBinding> :
    com.eltatia.eltatia.scene.base.controller.AFragment<P>() {

    /**
     * Bindings
     */
    lateinit var binding: VB

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    /**
     * Checker
     */

    // Booleans used to handle view recycling
    private var isViewRecycled = false
    /**
     * Trace: the first onViewCreated sets isViewRecycled to !true, which is false, then clears
     * this flag; any later call gives !false, which is true. The flag is never reset.
     */
    private var isFirstViewCreating = true

    /**
     * Meaningful only after super.onViewCreated has run, for example when a subclass reads it in
     * its own onViewCreated.
     */
    protected fun isViewRecycled(): Boolean = isViewRecycled

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isViewRecycled = !isFirstViewCreating
        isFirstViewCreating = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each new view gets a fresh binding that replaces the previous reference.
        binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        Logger.info("Navigation", "Starting ${javaClass.simpleName}")
    }

    override fun onStop() {
        super.onStop()
        Logger.info("Navigation", "Stopping ${javaClass.simpleName}")
    }

    protected fun logScreen(screen: Screen) {
        activity?.let {
            analyticsManager.logScreen(it, screen)
        }
    }

    /**
     * Collects the flow whenever the fragment is at least started
     */
    fun <T> Flow<T>.collectAsync(collector: FlowCollector<T>) {
        lifecycleScope.launch {
            // repeatOnLifecycle runs the block on reaching STARTED, cancels it when the lifecycle
            // drops below STARTED, and runs it again on the next start.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collect(collector)
            }
        }
    }
}
