/*
 * Base activity for scenes that pairs a presenter type with a view binding. On creation it
 * inflates the binding through the subclass's inflater, sets it as the content view, and locks
 * portrait unless the landscape resource flag allows rotation. Resume and pause write navigation
 * log entries, unconsumed touches go to the Ixbenia manager, and subclasses report screens through
 * logScreen.
 */
package com.eltatia.eltatia.scene

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.viewbinding.ViewBinding
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.manager.ixbenia.IIxbeniaManager
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.shared.log.Logger
import javax.inject.Inject

abstract class AActivity<P : APresenter<*>, VB : ViewBinding> :
    com.eltatia.eltatia.scene.base.controller.AActivity<P>() {

    /**
     * Bindings
     */
    lateinit var binding: VB

    /**
     * Each subclass supplies this, usually a generated binding's inflate method; it is invoked
     * once per onCreate, so binding is unset before that.
     */
    abstract val bindingInflater: (LayoutInflater) -> VB

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var ixbeniaManager: IIxbeniaManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the base controller's setup comes first; reading binding
        // earlier throws, since it is lateinit.
        binding = bindingInflater.invoke(layoutInflater)
        setContentView(binding.root)
        // When the boolean resource is true, requestedOrientation is left untouched and the
        // manifest or system default applies.
        if (!resources.getBoolean(R.bool.isLandscapeEnabled)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onResume() {
        super.onResume()
        // javaClass.simpleName gives the concrete subclass name rather than AActivity, so each
        // scene logs under its own name.
        Logger.info("Navigation", "Opening ${javaClass.simpleName}")
    }

    override fun onPause() {
        super.onPause()
        Logger.info("Navigation", "Closing ${javaClass.simpleName}")
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Android calls this only for touches no view consumed. Those are passed to the Ixbenia
        // manager first, and the default result is kept.
        ixbeniaManager.handleTouchEvent(event)
        return super.onTouchEvent(event)
    }

    /**
     * ANALYTICS
     */

    protected fun logScreen(screen: Screen) {
        // The activity itself is passed as the context of the screen event.
        analyticsManager.logScreen(this, screen)
    }

    abstract class Builder(controller: IController) :
        com.eltatia.eltatia.scene.base.controller.AActivity.Builder(controller)
}
