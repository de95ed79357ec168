/*
 * Dagger module that builds one application-scoped Room database, named after the package, and
 * hands that same instance to each local provider.
 */
package com.eltatia.local

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import fr.melteren.toolkit.di.ApplicationScope

@Module
class LocalModule {
    /**
     * Version 1 files have no migration path, so Room drops and recreates them; versions 2 to 9 go
     * through Database.migrations instead.
     */
    @Provides
    @ApplicationScope
    fun database(context: Context): Database = Room
            .databaseBuilder(context, Database::class.java, context.packageName)
            .fallbackToDestructiveMigrationFrom(1)
            .addMigrations(*Database.migrations)
            .build()

    @Provides
    @ApplicationScope
    fun localVehicleProvider(db: Database): ILocalVehicleProvider = LocalVehicleProvider(db)

    @Provides
    @ApplicationScope
    fun localObdProvider(db: Database): ILocalHistoryOBDProvider = LocalHistoryOBDProvider(db)

    @Provides
    @ApplicationScope
    fun localTrackingConsentProvider(db: Database): ILocalAcceptedTrackerCategoryProvider = LocalAcceptedTrackerCategoryProvider(db)

}
