/*
 * Injectable presenter typed on plain IView, adding nothing to APresenter.
 */
package com.eltatia.eltatia.scene.feedback

import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.eltatia.scene.base.presenter.IView
import javax.inject.Inject

class FeedbackPresenter @Inject constructor() : APresenter<IView>()
