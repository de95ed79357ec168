/*
 * Base bottom sheet fragment that inflates a subclass-supplied view binding and can stretch the
 * sheet to the full display height. A subclass opts into full height by returning
 * createFullScreenDialog from its own onCreateDialog. The dialog then waits for its show event,
 * finds the Material sheet container, sets its height to the display height in pixels and expands
 * it. Screen logging goes through the injected analytics manager only while the fragment is
 * attached to an activity.
 */
package com.eltatia.eltatia.scene

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.base.presenter.APresenter
import javax.inject.Inject

abstract class ABottomSheetDialogFragment<P : APresenter<*>, VB : ViewBinding> :
    com.eltatia.eltatia.scene.base.controller.ABottomSheetDialogFragment<P>() {

    /**
     * Bindings
     */
    lateinit var binding: VB

    /**
     * ViewBinding inflater, called with the layout inflater, the parent
     * and the attachToRoot flag.
     *
     * ---
     * Example:
     * ```
     *      MySceneBinding.inflate(
     *          layoutInflater, parent, attachToRoot
     *          )
     * ```
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    // --- BottomSheetPreparation

    protected fun createFullScreenDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built by the parent's onCreateDialog; the listener is attached before
        // showing, so sizing runs only once the sheet view exists.
        return super.onCreateDialog(savedInstanceState)
            .apply {
                // The cast requires the base dialog to be a BottomSheetDialog; any other dialog
                // type throws here.
                setOnShowListener { di: DialogInterface ->
                    setupFullHeight(di as BottomSheetDialog)
                }
            }
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // design_bottom_sheet is the container id used by Material's BottomSheetDialog; the cast
        // requires that view to be present and to be a FrameLayout.
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams

        val windowHeight = getWindowHeight()
        // Without layout params the height stays as it is, but the sheet is still expanded below.
        if (layoutParams != null) {
            layoutParams.height = windowHeight
        }
        bottomSheet.setLayoutParams(layoutParams)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        // Dragging stays enabled, so the user can still drag the full-height sheet.
        behavior.isDraggable = true
    }

    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // For example, a 1080x2400 portrait display gives 2400, which becomes the sheet height.
        return displayMetrics.heightPixels
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    protected fun logScreen(screen: Screen) {
        // While detached, activity is null and the screen is not logged.
        activity?.let {
            analyticsManager.logScreen(it, screen)
        }
    }
}
