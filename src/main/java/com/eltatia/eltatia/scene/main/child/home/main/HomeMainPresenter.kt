/*
 * Declares an injectable presenter for IMainView that adds no members, so all its behaviour comes
 * from AMainPresenter.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import com.eltatia.eltatia.scene.main.child.AMainPresenter
import com.eltatia.eltatia.scene.main.child.IMainView
import javax.inject.Inject

class HomeMainPresenter @Inject constructor() : AMainPresenter<IMainView>()
