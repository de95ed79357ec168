package com.eltatia.eltatia.scene.main.child.cart

/**
 * Cart scene module.
 */
@dagger.Module
class CartModule
{
    /**
     * Provide cart presenter.
     */
    @fr.melteren.toolkit.di.SceneScope
    @dagger.Provides
    fun presenter(urlService: com.eltatia.business.service.IUrlService) : CartPresenter = CartPresenter(urlService)
}
