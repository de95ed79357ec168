/*
 * Declares an empty AMainPresenter for IMainView, injectable through its no-argument constructor.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.scene.main.child.AMainPresenter
import com.eltatia.eltatia.scene.main.child.IMainView

import javax.inject.Inject

class HomeProductPresenter @Inject constructor(
) : AMainPresenter<IMainView>() {
}
