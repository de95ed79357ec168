/*
 * Builds the app's Room database once as a singleton and supplies each local-storage interface
 * from the locale scope container's map. The map is keyed by class-name strings. On a lookup miss,
 * the injected Provider creates the instance, which is stored under that key before being
 * returned. Dagger does not scope these bindings, so reuse depends only on the map entry. Each key
 * is paired with a cast to one concrete class. A value of another type under that key would fail
 * the cast at runtime rather than yield null.
 */
package com.eltatia.local.room

import android.content.Context
import androidx.room.Room
import com.eltatia.local.ILocalAcceptedTrackerCategoryProvider
import com.eltatia.local.ILocalDatabaseManager
import com.eltatia.local.ILocalSecure
import com.eltatia.local.ILocalSeenProductProvider
import com.eltatia.local.ILocalVehicleProvider
import com.eltatia.local.IObdErrorCodeProvider
import com.eltatia.local.IObdHistoryProvider
import com.eltatia.local.room.converter.LocalDatabaseManager
import com.eltatia.shared.di.LocaleScopeContainer
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Provider
import javax.inject.Singleton

@Module
object LocalModule {

    /**
     * The file is named after the package name. A database still at version 1 is dropped and
     * recreated instead of migrated. Later versions upgrade through the steps in
     * Database.migrations, and Room fails at open if no path to the current version exists.
     */
    @Provides
    @Singleton
    fun database(
        @ApplicationContext context: Context,
    ): Database = Room
        .databaseBuilder(context, Database::class.java, context.packageName)
        .fallbackToDestructiveMigrationFrom(1)
        .addMigrations(*Database.migrations)
        .build()

    // Each provider below is cached in the locale scope container and reused until the scope is cleared.
    @Provides
    @JvmName("localVehicleProvider\$local_prodRelease")
    internal fun localVehicleProvider(
        localeScopeContainer: LocaleScopeContainer,
        localVehicleProvider: Provider<LocalVehicleProvider>,
    ): ILocalVehicleProvider {
        // The `as T?` cast lets a missing key through as null but throws on a value of the wrong
        // type. Only null falls through to the elvis, so Provider.get() runs only on the first
        // request for this container.
        return (localeScopeContainer.dependenciesHashMap["LocalVehicleProvider"] as LocalVehicleProvider?)
            ?: localVehicleProvider.get().also {
                // Storing inside also() puts the instance in the map before it is returned. A
                // second call with the same container then gets this same object.
                localeScopeContainer.dependenciesHashMap["LocalVehicleProvider"] = it
            }
    }

    @Provides
    @JvmName("localObdHistoryProvider\$local_prodRelease")
    internal fun localObdHistoryProvider(
        localeScopeContainer: LocaleScopeContainer,
        localObdHistoryProvider: Provider<ObdHistoryProvider>,
    ): IObdHistoryProvider {
        // The lookup and store go through the same key, so a mismatch between the two strings
        // would create a new instance on every request.
        return (localeScopeContainer.dependenciesHashMap["ObdHistoryProvider"] as ObdHistoryProvider?)
            ?: localObdHistoryProvider.get().also {
                localeScopeContainer.dependenciesHashMap["ObdHistoryProvider"] = it
            }
    }

    @Provides
    @JvmName("localObdErrorCodeProvider\$local_prodRelease")
    internal fun localObdErrorCodeProvider(
        localeScopeContainer: LocaleScopeContainer,
        obdErrorCodeProvider: Provider<ObdErrorCodeProvider>,
    ): IObdErrorCodeProvider {
        // The key is the concrete class name, not the interface or method name.
        return (localeScopeContainer.dependenciesHashMap["ObdErrorCodeProvider"] as ObdErrorCodeProvider?)
            ?: obdErrorCodeProvider.get().also {
                localeScopeContainer.dependenciesHashMap["ObdErrorCodeProvider"] = it
            }
    }

    @Provides
    @JvmName("localTrackingConsentProvider\$local_prodRelease")
    internal fun localTrackingConsentProvider(
        localeScopeContainer: LocaleScopeContainer,
        localAcceptedTrackerCategoryProvider: Provider<LocalAcceptedTrackerCategoryProvider>,
    ): ILocalAcceptedTrackerCategoryProvider {
        // The key follows the implementation class, LocalAcceptedTrackerCategoryProvider, even
        // though the method is named for tracking consent.
        return (localeScopeContainer.dependenciesHashMap["LocalAcceptedTrackerCategoryProvider"] as LocalAcceptedTrackerCategoryProvider?)
            ?: localAcceptedTrackerCategoryProvider.get().also {
                localeScopeContainer.dependenciesHashMap["LocalAcceptedTrackerCategoryProvider"] = it
            }
    }

    @Provides
    @JvmName("localSeenProductProvider\$local_prodRelease")
    internal fun localSeenProductProvider(
        localeScopeContainer: LocaleScopeContainer,
        localSeenProductProvider: Provider<LocalSeenProductProvider>,
    ): ILocalSeenProductProvider {
        // It follows the same lookup-then-create pattern as above, so a cached instance is shared
        // by every consumer of this container.
        return (localeScopeContainer.dependenciesHashMap["LocalSeenProductProvider"] as LocalSeenProductProvider?)
            ?: localSeenProductProvider.get().also {
                localeScopeContainer.dependenciesHashMap["LocalSeenProductProvider"] = it
            }
    }

    @Provides
    @JvmName("localDatabaseManager\$local_prodRelease")
    internal fun localDatabaseManager(
        localeScopeContainer: LocaleScopeContainer,
        localDatabaseManagerProvider: Provider<LocalDatabaseManager>,
    ): ILocalDatabaseManager {
        // Here the returned ILocalDatabaseManager is the LocalDatabaseManager class from the
        // converter package.
        return (localeScopeContainer.dependenciesHashMap["LocalDatabaseManager"] as LocalDatabaseManager?)
            ?: localDatabaseManagerProvider.get().also {
                localeScopeContainer.dependenciesHashMap["LocalDatabaseManager"] = it
            }
    }

    @Provides
    @JvmName("localSecureProvider\$local_prodRelease")
    internal fun localSecureProvider(
        localeScopeContainer: LocaleScopeContainer,
        localSecureProvider: Provider<LocalSecureProvider>,
    ): ILocalSecure {
        // The cached instance holds only the application context; each use reopens the encrypted
        // preferences.
        return (localeScopeContainer.dependenciesHashMap["LocalSecureProvider"] as LocalSecureProvider?)
            ?: localSecureProvider.get().also {
                localeScopeContainer.dependenciesHashMap["LocalSecureProvider"] = it
            }
    }
}
