/*
 * Supplies an app-wide coroutine scope, plus the preference and configuration managers. The two
 * managers are requested through LocaleScopeContainer rather than a Dagger scope. That way each
 * manager instance is reused until the container is cleared.
 */
package com.eltatia.shared

import com.eltatia.shared.di.LocaleScopeContainer
import com.eltatia.shared.manager.ConfigurationManager
import com.eltatia.shared.manager.IConfigurationManager
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.manager.SharedPrefManager
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
object SharedModule {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its siblings, and launches
     * run on the main dispatcher.
     */
    @Provides
    @Singleton
    fun appCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The Provider is called only when the container has no cached instance for this type.
     */
    @Provides
    @JvmName("prefManager\$shared_prodRelease")
    internal fun prefManager(
        localeScopeContainer: LocaleScopeContainer,
        sharedPrefManagerProvider: Provider<SharedPrefManager>
    ): IPrefManager =
        localeScopeContainer.getDependency(sharedPrefManagerProvider)

    /**
     * There is no scope annotation here, so reuse depends entirely on the container's cache.
     */
    @Provides
    @JvmName("configurationManager\$shared_prodRelease")
    internal fun configurationManager(
        localeScopeContainer: LocaleScopeContainer,
        configurationManagerProvider: Provider<ConfigurationManager>
    ): IConfigurationManager = localeScopeContainer.getDependency(
        configurationManagerProvider
    )
}
