/*
 * Shared base for settings screen fragments: an AMainFragment keeping the same presenter and view
 * binding type parameters.
 */
package com.eltatia.eltatia.scene.main.child.settings

import androidx.viewbinding.ViewBinding
import com.eltatia.eltatia.scene.main.child.AMainFragment
import com.eltatia.eltatia.scene.main.child.AMainPresenter

abstract class ASettingsFragment<P: AMainPresenter<*>, VB: ViewBinding> : AMainFragment<P, VB>()
