/*
 * Marker view interface for main child screens that adds nothing to IView.
 */
package com.eltatia.eltatia.scene.main.child

import com.eltatia.eltatia.scene.base.presenter.IView

interface IMainView : IView
