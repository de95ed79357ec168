/*
 * Dagger module that builds the account scene's presenter from the URL service, one instance per
 * scene-scoped component.
 */
package com.eltatia.eltatia.scene.main.child.account

/**
 * Account scene module.
 */
@dagger.Module
class AccountModule
{
    /**
     * Provide account presenter.
     */
    @fr.melteren.toolkit.di.SceneScope
    @dagger.Provides
    fun presenter(urlService : com.eltatia.business.service.IUrlService) : AccountPresenter
    {
        return AccountPresenter(urlService)
    }
}
