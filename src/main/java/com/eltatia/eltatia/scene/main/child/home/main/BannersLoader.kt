/*
 * Returns the view model's ad banners, passing the list from getAdBanners through unchanged.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import com.eltatia.eltatia.model.UIAdBanner

class BannersLoader(private val viewModel: HomeMainViewModel) {

    suspend fun run(): List<UIAdBanner> {
        return viewModel.getAdBanners()
    }
}
