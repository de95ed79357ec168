/*
 * Injectable home search presenter that adds nothing to AMainPresenter over IMainView.
 */
package com.eltatia.eltatia.scene.main.child.home.search

import com.eltatia.eltatia.scene.main.child.AMainPresenter
import com.eltatia.eltatia.scene.main.child.IMainView

import javax.inject.Inject

class HomeSearchPresenter @Inject constructor() : AMainPresenter<IMainView>()
