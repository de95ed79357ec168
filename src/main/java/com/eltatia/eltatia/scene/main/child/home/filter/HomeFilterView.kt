/*
 * View contract for the filter fragment, adding nothing to IMainView.
 */
package com.eltatia.eltatia.scene.main.child.home.filter

import com.eltatia.eltatia.scene.main.child.IMainView

interface HomeFilterView : IMainView {

}
