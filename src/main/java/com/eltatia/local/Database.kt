/*
 * Declares the Room database holding vehicles, OBD history entries and accepted tracker categories
 * at schema version 10, with the hand-written SQL steps that bring older on-device files up to
 * that version. LocalModule passes the migrations array to the Room builder, and Room chains the
 * steps by their start and end versions, so a file at version 5 runs 5→6 through 9→10 in turn.
 * Room implements the abstract DAO getters, and the local providers reach the tables through them.
 */
package com.eltatia.local

import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.eltatia.local.dao.OBDHistoryDao
import com.eltatia.local.dao.TrackerCategoryDao
import com.eltatia.local.dao.VehicleDao
import com.eltatia.local.model.AcceptedTrackerCategory
import com.eltatia.local.model.StoredOBD
import com.eltatia.local.model.StoredVehicle
import com.eltatia.local.room.converter.ListConverter

/**
 * ListConverter is registered at database level, so its conversions are available to every entity
 * and DAO listed here.
 */
@TypeConverters(ListConverter::class)
@androidx.room.Database(
    entities = [
        StoredVehicle::class,
        StoredOBD::class,
        AcceptedTrackerCategory::class
    ], version = 10
)
/**
 * Abstract because Room generates the concrete subclass; instances come from Room.databaseBuilder,
 * not from a constructor.
 */
abstract class Database : RoomDatabase() {
    companion object {
        /**
         * Each step's SQL must leave the tables as Room expects from the entity classes, or Room
         * fails when it checks the schema after migrating. No step starts at version 1;
         * LocalModule's destructive fallback wipes such files instead.
         */
        val migrations = arrayOf<Migration>(
            // 2 -> 3
            object : Migration(2, 3) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Both tables created here are dropped again by the 7→8 step, and neither is
                    // among the current entities.
                    database.execSQL("CREATE TABLE StoredPin ('id' TEXT PRIMARY KEY NOT NULL," +
                            "'order' INTEGER NOT NULL);")
                    database.execSQL("CREATE TABLE StoredCatalogPosition ('id' TEXT PRIMARY KEY NOT NULL," +
                            "'value' INTEGER NOT NULL);")
                }
            },
            // 3 -> 4
            object : Migration(3, 4) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Columns are renamed by building a new table, copying the rows across, then
                    // swapping it in for the old one.
                    database.execSQL("CREATE TABLE `NewStoredVehicle` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`name` TEXT NOT NULL, " +
                            "`brandId` INTEGER, " +
                            "`brandName` TEXT NOT NULL, " +
                            "`brandImageUrl` TEXT NOT NULL, " +
                            "`modelId` INTEGER, " +
                            "`modelName` TEXT NOT NULL, " +
                            "`modelSet` TEXT NOT NULL, " +
                            "`modelFull` TEXT NOT NULL, " +
                            "`modelStart` TEXT NOT NULL DEFAULT '', " +
                            "`modelEnd` TEXT NOT NULL DEFAULT '', " +
                            "`engineName` TEXT NOT NULL, " +
                            "`engineFuel` TEXT NOT NULL, " +
                            "`engineStart` TEXT NOT NULL DEFAULT '', " +
                            "`engineEnd` TEXT NOT NULL DEFAULT '', " +
                            "`kType` INTEGER NOT NULL, " +
                            "`createdAt` INTEGER NOT NULL, " +
                            "`updatedAt` INTEGER NOT NULL" +
                            ")")
                    // Old columns map onto new names: brand→brandName, imageUrl→brandImageUrl,
                    // model→both modelName and modelFull, modelShort→modelSet, engine→engineName,
                    // engineShort→engineFuel. Ids are kept, brandId and modelId stay NULL, and the
                    // four start/end columns take their '' defaults.
                    database.execSQL("INSERT INTO NewStoredVehicle(" +
                            "id, name, brandName, brandImageUrl, modelName, modelSet, modelFull, " +
                            "engineName, engineFuel, kType, createdAt, updatedAt" +
                            ") SELECT " +
                            "id, name, brand, imageUrl, model, modelShort, model, " +
                            "engine, engineShort, kType, createdAt, updatedAt " +
                            "FROM StoredVehicle")
                    // The old table must be dropped before the rename, because the StoredVehicle
                    // name stays taken until then.
                    database.execSQL("DROP TABLE StoredVehicle")
                    database.execSQL("ALTER TABLE NewStoredVehicle RENAME TO StoredVehicle")
                }
            },
            // 4 -> 5
            object : Migration(4, 5) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Existing rows get NULL for the new column; no data is copied or derived.
                    database.execSQL("ALTER TABLE StoredVehicle ADD COLUMN modelSetId INTEGER DEFAULT NULL")
                }
            },
            // 5 -> 6
            object : Migration(5, 6) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Old vehicles keep NULL in all three new columns.
                    database.execSQL("ALTER TABLE StoredVehicle ADD COLUMN registrationDate INTEGER DEFAULT NULL")
                    database.execSQL("ALTER TABLE StoredVehicle ADD COLUMN vin TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE StoredVehicle ADD COLUMN engineNumber TEXT DEFAULT NULL")
                }
            },
            // 6 -> 7
            object : Migration(6, 7) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Same rebuild-and-swap as 3→4, keeping every other column under its existing
                    // name, so the INSERT lists identical names on both sides.
                    database.execSQL("CREATE TABLE `NewStoredVehicle` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`name` TEXT NOT NULL, " +
                            "`brandId` INTEGER, " +
                            "`brandName` TEXT NOT NULL, " +
                            "`modelId` INTEGER, " +
                            "`modelName` TEXT NOT NULL, " +
                            "`modelSet` TEXT NOT NULL, " +
                            "`modelSetId` INTEGER DEFAULT NULL, " +
                            "`modelFull` TEXT NOT NULL, " +
                            "`modelStart` TEXT NOT NULL DEFAULT '', " +
                            "`modelEnd` TEXT NOT NULL DEFAULT '', " +
                            "`engineName` TEXT NOT NULL, " +
                            "`engineFuel` TEXT NOT NULL, " +
                            "`engineStart` TEXT NOT NULL DEFAULT '', " +
                            "`engineEnd` TEXT NOT NULL DEFAULT '', " +
                            "`registrationDate` INTEGER DEFAULT NULL, " +
                            "`vin` TEXT DEFAULT NULL, " +
                            "`engineNumber` TEXT DEFAULT NULL, " +
                            "`kType` INTEGER NOT NULL, " +
                            "`createdAt` INTEGER NOT NULL, " +
                            "`updatedAt` INTEGER NOT NULL" +
                            ")")
                    // brandImageUrl removed
                    database.execSQL("INSERT INTO NewStoredVehicle(" +
                            "id, name, brandId, brandName, modelId, modelName, modelSet, modelSetId, " +
                            "modelFull, modelStart, modelEnd, engineName, engineFuel, " +
                            "engineStart, engineEnd, registrationDate, vin, engineNumber, " +
                            "kType, createdAt, updatedAt" +
                            ") SELECT " +
                            "id, name, brandId, brandName, modelId, modelName, modelSet, modelSetId, " +
                            "modelFull, modelStart, modelEnd, engineName, engineFuel, " +
                            "engineStart, engineEnd, registrationDate, vin, engineNumber, " +
                            "kType, createdAt, updatedAt " +
                            "FROM StoredVehicle")
                    database.execSQL("DROP TABLE StoredVehicle")
                    database.execSQL("ALTER TABLE NewStoredVehicle RENAME TO StoredVehicle")
                }
            },
            // 7 -> 8
            object : Migration(7, 8) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Any rows these two tables held are lost.
                    database.execSQL("DROP TABLE StoredPin")
                    database.execSQL("DROP TABLE StoredCatalogPosition")
                }
            },
            // 8 -> 9
            object : Migration(8, 9) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // The new history table starts empty, and its ids come from AUTOINCREMENT.
                    database.execSQL("CREATE TABLE StoredOBD ('id' INTEGER PRIMARY KEY AUTOINCREMENT," +
                            "'value' TEXT NOT NULL);")
                }
            },
            // 9 -> 10
            object : Migration(9, 10) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Tracker category ids are the primary key, so each id can be stored at most
                    // once.
                    database.execSQL("CREATE TABLE AcceptedTrackerCategory('trackerCategoryId' TEXT PRIMARY KEY NOT NULL );")
                }
            }
        )
    }

    /**
     * LocalHistoryOBDProvider and LocalAcceptedTrackerCategoryProvider each take their DAO from
     * here once, when constructed.
     */
    abstract fun vehicleDao(): VehicleDao
    abstract fun obdHistoryDao(): OBDHistoryDao
    abstract fun trackerCategoryDao(): TrackerCategoryDao
}
