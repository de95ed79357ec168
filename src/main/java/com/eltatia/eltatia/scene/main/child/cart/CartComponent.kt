package com.eltatia.eltatia.scene.main.child.cart

/**
 * Link [CartFragment] to [CartModule] and [com.eltatia.eltatia.AppComponent].
 */
@fr.melteren.toolkit.di.SceneScope
@dagger.Component(
        dependencies = [
            com.eltatia.eltatia.AppComponent::class
        ],
        modules = [
            com.eltatia.eltatia.scene.main.child.cart.CartModule::class
        ])
/**
 * AppComponent must expose IUrlService, because CartModule needs it to build the presenter.
 */
interface CartComponent {
    /**
     * Inject the provided [CartFragment] with declared dependencies.
     */
    fun inject(fragment: CartFragment)
}
