package com.eltatia.eltatia.scene.main.child.home.catalog

/**
 * Link [HomeCatalogFragment] to [HomeCatalogModule] and [com.eltatia.eltatia.AppComponent].
 */
@fr.melteren.toolkit.di.SceneScope
@dagger.Component(
        dependencies = [
            com.eltatia.eltatia.AppComponent::class
        ],
        modules = [
            com.eltatia.eltatia.scene.main.child.home.catalog.HomeCatalogModule::class
        ])
/**
 * Every dependency of HomeCatalogModule that the module does not build itself must be exposed by
 * AppComponent.
 */
interface HomeCatalogComponent {
    /**
     * Inject the provided [HomeCatalogFragment] with declared dependencies.
     */
    fun inject(fragment: HomeCatalogFragment)
}
