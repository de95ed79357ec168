/*
 * Dagger module that provides the fullscreen image screen's presenter and image slider adapter,
 * creating one of each per SceneScope component.
 */
package com.eltatia.eltatia.scene.main.child.home.product.fullscreen

import android.app.Activity

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.scene.main.child.home.product.adapter.ImageSliderAdapter

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.SceneScope

@Module
class ImagesFullScreenModule(
    private val activity: Activity
) {

    @Provides
    @SceneScope
    fun presenter(): ImagesFullScreenPresenter = ImagesFullScreenPresenter()

    @Provides
    @SceneScope
    fun adapter(
        imageManager: IImageManager
    ): ImageSliderAdapter = ImageSliderAdapter(
        imageManager
    )
}
