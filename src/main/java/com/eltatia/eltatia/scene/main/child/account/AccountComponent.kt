package com.eltatia.eltatia.scene.main.child.account

/**
 * Link [AccountFragment] to [AccountModule] and [com.eltatia.eltatia.AppComponent].
 */
@fr.melteren.toolkit.di.SceneScope
@dagger.Component(
        dependencies = [
            com.eltatia.eltatia.AppComponent::class
        ],
        modules = [
            com.eltatia.eltatia.scene.main.child.account.AccountModule::class
        ])
/**
 * Dagger builds this component with AppComponent as a dependency, so only what AppComponent
 * exposes can reach AccountModule.
 */
interface AccountComponent {
    /**
     * Inject the provided [AccountFragment] with declared dependencies.
     */
    fun inject(fragment: AccountFragment)
}
