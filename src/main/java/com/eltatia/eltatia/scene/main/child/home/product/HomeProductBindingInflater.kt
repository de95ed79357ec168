/*
 * Wraps the generated binding's inflate call in an object that can be called like a function.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.eltatia.databinding.FragmentHomeProductBinding

private object HomeProductBindingInflater {
    /**
     * All three arguments pass straight through to the generated inflate.
     */
    operator fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentHomeProductBinding =
        FragmentHomeProductBinding.inflate(inflater, container, attachToParent)
}
