/*
 * Holds the Room database definition for the local store and the chain of schema migrations that
 * moves an installed database from version 2 up to version 17. The abstract DAO getters are the
 * only way the rest of the module reaches the tables, and Room generates their bodies. The
 * companion's migrations array has one step per version; each step leaves the schema the next one
 * expects. Steps that change or remove StoredVehicle columns rebuild the table, because SQLite's
 * ALTER TABLE here only adds columns or renames tables.
 */
package com.eltatia.local.room

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.eltatia.local.room.dao.OBDHistoryDao
import com.eltatia.local.room.dao.SeenProductDao
import com.eltatia.local.room.dao.TrackerCategoryDao
import com.eltatia.local.room.dao.VehicleDao

/**
 * Abstract on purpose: Room produces the concrete subclass, and callers get DAOs only through the
 * getters below.
 */
abstract class Database : RoomDatabase() {

    /**
     * JvmName pins the JVM method name to the given string, so code that calls it by name from
     * outside Kotlin finds it. The Suppress silences Kotlin's complaint about JvmName on an
     * abstract member.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("vehicleDao\$local_prodRelease")
    internal abstract fun vehicleDao(): VehicleDao

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("seenProductDao\$local_prodRelease")
    internal abstract fun seenProductDao(): SeenProductDao

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("obdHistoryDao\$local_prodRelease")
    internal abstract fun obdHistoryDao(): OBDHistoryDao

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("trackerCategoryDao\$local_prodRelease")
    internal abstract fun trackerCategoryDao(): TrackerCategoryDao

    companion object {

        /**
         * Each entry covers exactly one version step, so an upgrade from 2 to 17 runs all fifteen
         * in order. No entry starts below 2.
         */
        val migrations = arrayOf(
            object : Migration(2,  3) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Both tables are created empty; the 7→8 step drops them again.
                    db.execSQL("CREATE TABLE StoredPin ('id' TEXT PRIMARY KEY NOT NULL,'order' INTEGER NOT NULL);")
                    db.execSQL("CREATE TABLE StoredCatalogPosition ('id' TEXT PRIMARY KEY NOT NULL,'value' INTEGER NOT NULL);")
                }
            },
            object : Migration(3, 4) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Rebuilds StoredVehicle with a new layout: the brand and model id columns are
                    // nullable, and the model and engine date columns default to an empty string.
                    db.execSQL("CREATE TABLE `NewStoredVehicle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `brandId` INTEGER, `brandName` TEXT NOT NULL, `brandImageUrl` TEXT NOT NULL, `modelId` INTEGER, `modelName` TEXT NOT NULL, `modelSet` TEXT NOT NULL, `modelFull` TEXT NOT NULL, `modelStart` TEXT NOT NULL DEFAULT '', `modelEnd` TEXT NOT NULL DEFAULT '', `engineName` TEXT NOT NULL, `engineFuel` TEXT NOT NULL, `engineStart` TEXT NOT NULL DEFAULT '', `engineEnd` TEXT NOT NULL DEFAULT '', `kType` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
                    // Renames old columns by position: brand becomes brandName, imageUrl becomes
                    // brandImageUrl, modelShort becomes modelSet and engineShort becomes
                    // engineFuel. The old model value fills both modelName and modelFull. brandId
                    // and modelId stay NULL, and the four start/end columns take ''. Ids are
                    // copied explicitly, so existing rows keep their keys.
                    db.execSQL("INSERT INTO NewStoredVehicle(id, name, brandName, brandImageUrl, modelName, modelSet, modelFull, engineName, engineFuel, kType, createdAt, updatedAt) SELECT id, name, brand, imageUrl, model, modelShort, model, engine, engineShort, kType, createdAt, updatedAt FROM StoredVehicle")
                    // The old table is dropped before the rename, because the new table can't take
                    // the name StoredVehicle while the old one still holds it.
                    db.execSQL("DROP TABLE StoredVehicle")
                    db.execSQL("ALTER TABLE NewStoredVehicle RENAME TO StoredVehicle")
                }
            },
            object : Migration(4, 5) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Adding a nullable column needs no rebuild; existing rows read NULL.
                    db.execSQL("ALTER TABLE StoredVehicle ADD COLUMN modelSetId INTEGER DEFAULT NULL")
                }
            },
            object : Migration(5, 6) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Existing vehicles get NULL in all three new columns.
                    db.execSQL("ALTER TABLE StoredVehicle ADD COLUMN registrationDate INTEGER DEFAULT NULL")
                    db.execSQL("ALTER TABLE StoredVehicle ADD COLUMN vin TEXT DEFAULT NULL")
                    db.execSQL("ALTER TABLE StoredVehicle ADD COLUMN engineNumber TEXT DEFAULT NULL")
                }
            },
            object : Migration(6, 7) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Same columns as the version 6 table except brandImageUrl, which this rebuild
                    // removes.
                    db.execSQL("CREATE TABLE `NewStoredVehicle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `brandId` INTEGER, `brandName` TEXT NOT NULL, `modelId` INTEGER, `modelName` TEXT NOT NULL, `modelSet` TEXT NOT NULL, `modelSetId` INTEGER DEFAULT NULL, `modelFull` TEXT NOT NULL, `modelStart` TEXT NOT NULL DEFAULT '', `modelEnd` TEXT NOT NULL DEFAULT '', `engineName` TEXT NOT NULL, `engineFuel` TEXT NOT NULL, `engineStart` TEXT NOT NULL DEFAULT '', `engineEnd` TEXT NOT NULL DEFAULT '', `registrationDate` INTEGER DEFAULT NULL, `vin` TEXT DEFAULT NULL, `engineNumber` TEXT DEFAULT NULL, `kType` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
                    // Every column that survives is copied one-to-one, so brandImageUrl is the
                    // only data lost.
                    db.execSQL("INSERT INTO NewStoredVehicle(id, name, brandId, brandName, modelId, modelName, modelSet, modelSetId, modelFull, modelStart, modelEnd, engineName, engineFuel, engineStart, engineEnd, registrationDate, vin, engineNumber, kType, createdAt, updatedAt) SELECT id, name, brandId, brandName, modelId, modelName, modelSet, modelSetId, modelFull, modelStart, modelEnd, engineName, engineFuel, engineStart, engineEnd, registrationDate, vin, engineNumber, kType, createdAt, updatedAt FROM StoredVehicle")
                    db.execSQL("DROP TABLE StoredVehicle")
                    db.execSQL("ALTER TABLE NewStoredVehicle RENAME TO StoredVehicle")
                }
            },
            object : Migration(7, 8) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Removes the two tables added in the 2→3 step, together with any rows they
                    // held.
                    db.execSQL("DROP TABLE StoredPin")
                    db.execSQL("DROP TABLE StoredCatalogPosition")
                }
            },
            object : Migration(8, 9) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // The value column is the only payload; AUTOINCREMENT means ids are never
                    // reused after deletes.
                    db.execSQL("CREATE TABLE StoredOBD ('id' INTEGER PRIMARY KEY AUTOINCREMENT,'value' TEXT NOT NULL);")
                }
            },
            object : Migration(9, 10) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // trackerCategoryId is the primary key, so each category id can appear at most
                    // once.
                    db.execSQL("CREATE TABLE AcceptedTrackerCategory('trackerCategoryId' TEXT PRIMARY KEY NOT NULL );")
                }
            },
            object : Migration(10, 11) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Adds oilPanCapacity as a nullable REAL column; the other columns match the
                    // version 10 table.
                    db.execSQL(
                        "CREATE TABLE `NewStoredVehicle` (" +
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
                                "`oilPanCapacity` REAL DEFAULT NULL, " +
                                "`createdAt` INTEGER NOT NULL, " +
                                "`updatedAt` INTEGER NOT NULL" +
                                ")"
                    )
                    // oilPanCapacity is not in the copy list, so every existing vehicle gets NULL
                    // there.
                    db.execSQL(
                        "INSERT INTO NewStoredVehicle" +
                                "(id, name, brandId, brandName, modelId, modelName, modelSet, modelSetId, modelFull, modelStart, modelEnd, engineName, engineFuel, engineStart, engineEnd, registrationDate, vin, engineNumber, kType, createdAt, updatedAt) " +
                                "SELECT id, name, brandId, brandName, modelId, modelName, modelSet, modelSetId, modelFull, modelStart, modelEnd, engineName, engineFuel, engineStart, engineEnd, registrationDate, vin, engineNumber, kType, createdAt, updatedAt " +
                                "FROM StoredVehicle"
                    )
                    // Same drop-then-rename order as the earlier rebuilds.
                    db.execSQL("DROP TABLE StoredVehicle")
                    db.execSQL("ALTER TABLE NewStoredVehicle RENAME TO StoredVehicle")
                }
            },
            object : Migration(11, 12) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Drops the name column and adds engineNumberVariants, which defaults to the
                    // text '[]'.
                    db.execSQL("CREATE TABLE `NewStoredVehicle` (" +
                                "`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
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
                                "`engineNumberVariants` TEXT DEFAULT '[]', " +
                                "`kType` INTEGER NOT NULL, " +
                                "`oilPanCapacity` REAL DEFAULT NULL, " +
                                "`createdAt` INTEGER NOT NULL, " +
                                "`updatedAt` INTEGER NOT NULL" +
                                ")")

                    // name is left out, so vehicle names are discarded. engineNumberVariants is
                    // not copied, so existing rows get the default '[]'.
                    db.execSQL("INSERT INTO NewStoredVehicle" +
                            "(id, brandId, brandName, modelId, modelName, modelSet, modelSetId, modelFull, modelStart, modelEnd, engineName, engineFuel, engineStart, engineEnd, registrationDate, vin, engineNumber, kType, oilPanCapacity, createdAt, updatedAt) " +
                            "SELECT id, brandId, brandName, modelId, modelName, modelSet, modelSetId, modelFull, modelStart, modelEnd, engineName, engineFuel, engineStart, engineEnd, registrationDate, vin, engineNumber, kType, oilPanCapacity, createdAt, updatedAt " +
                            "FROM StoredVehicle")
                    // Drop before rename, as in the other rebuilds.
                    db.execSQL("DROP TABLE StoredVehicle")
                    db.execSQL("ALTER TABLE NewStoredVehicle RENAME TO StoredVehicle")
                }
            },
            object : Migration(12, 13) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Each row records one productId with its viewDate. productId is not unique,
                    // so the same product can appear in several rows.
                    db.execSQL("CREATE TABLE LocalSeenProduct ('id' INTEGER PRIMARY KEY AUTOINCREMENT, 'productId' TEXT NOT NULL,'viewDate' INTEGER NOT NULL);")
                }
            },
            object : Migration(13, 14) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Existing rows read '[]' in the new column.
                    db.execSQL("ALTER TABLE StoredVehicle ADD COLUMN `gearboxTypes` TEXT DEFAULT '[]'")
                }
            },
            object : Migration(14, 15) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Removes modelSet, modelFull, modelStart and modelEnd while keeping
                    // modelSetId. The other columns carry over from version 14.
                    db.execSQL(
                        "CREATE TABLE `NewStoredVehicle` (" +
                                "`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                                "`brandId` INTEGER, " +
                                "`brandName` TEXT NOT NULL, " +
                                "`modelId` INTEGER, " +
                                "`modelName` TEXT NOT NULL, " +
                                "`modelSetId` INTEGER DEFAULT NULL, " +
                                "`engineName` TEXT NOT NULL, " +
                                "`engineFuel` TEXT NOT NULL, " +
                                "`engineStart` TEXT NOT NULL DEFAULT '', " +
                                "`engineEnd` TEXT NOT NULL DEFAULT '', " +
                                "`registrationDate` INTEGER DEFAULT NULL, " +
                                "`vin` TEXT DEFAULT NULL, " +
                                "`engineNumber` TEXT DEFAULT NULL, " +
                                "`engineNumberVariants` TEXT DEFAULT '[]', " +
                                "`gearboxTypes` TEXT DEFAULT '[]', " +
                                "`kType` INTEGER NOT NULL, " +
                                "`oilPanCapacity` REAL DEFAULT NULL, " +
                                "`createdAt` INTEGER NOT NULL, " +
                                "`updatedAt` INTEGER NOT NULL" +
                                ")"
                    )
                    // Only the columns kept in the new layout are copied, so the data in the four
                    // removed model columns is lost.
                    db.execSQL(
                        "INSERT INTO NewStoredVehicle" +
                                "(id, brandId, brandName, modelId, modelName, modelSetId, engineName, engineFuel, engineStart, engineEnd, registrationDate, vin, engineNumber, engineNumberVariants, gearboxTypes, kType, oilPanCapacity, createdAt, updatedAt) " +
                                "SELECT id, brandId, brandName, modelId, modelName, modelSetId, engineName, engineFuel, engineStart, engineEnd, registrationDate, vin, engineNumber, engineNumberVariants, gearboxTypes, kType, oilPanCapacity, createdAt, updatedAt " +
                                "FROM StoredVehicle"
                    )
                    // Drop before rename, as in the other rebuilds.
                    db.execSQL("DROP TABLE StoredVehicle")
                    db.execSQL("ALTER TABLE NewStoredVehicle RENAME TO StoredVehicle")
                }
            },
            object : Migration(15, 16) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // SQLite lets ALTER TABLE add a NOT NULL column only with a non-null default.
                    // Each column added in this step therefore uses '', which is what existing
                    // rows hold afterwards.
                    db.execSQL("ALTER TABLE StoredVehicle ADD COLUMN `plate` TEXT NOT NULL DEFAULT ''")
                    db.execSQL("ALTER TABLE StoredVehicle ADD COLUMN `enginePower` TEXT NOT NULL DEFAULT ''")
                    db.execSQL("ALTER TABLE StoredVehicle ADD COLUMN `engineSizeInCubicCentimeters` TEXT NOT NULL DEFAULT ''")
                    db.execSQL("ALTER TABLE StoredVehicle ADD COLUMN `engineSizeInLitres` TEXT NOT NULL DEFAULT ''")
                    db.execSQL("ALTER TABLE StoredVehicle ADD COLUMN `nationalIdentifier` TEXT NOT NULL DEFAULT ''")
                    // gearboxType is a separate column from the list-valued gearboxTypes added in
                    // the 13→14 step.
                    db.execSQL("ALTER TABLE StoredVehicle ADD COLUMN `gearboxType` TEXT NOT NULL DEFAULT ''")
                }
            },
            object : Migration(16, 17) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Existing vehicles get NULL for registrationMonth.
                    db.execSQL("ALTER TABLE StoredVehicle ADD COLUMN `registrationMonth` INTEGER DEFAULT NULL")
                }
            }
        )
    }

}
