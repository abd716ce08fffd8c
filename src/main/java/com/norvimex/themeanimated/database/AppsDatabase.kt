/*
 * Declares the Room database at schema version 2, plus a migration from version 1 to 2. The
 * migration drops the old apps table and recreates it empty, so every stored row is lost on
 * upgrade.
 */
package com.norvimex.themeanimated.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [Apps::class], version = 2)
abstract class AppsDatabase : RoomDatabase() {
    abstract fun appsDao(): AppsDao
}

val migration_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE apps")
        database.execSQL("CREATE TABLE apps(packageName VARCHAR(200) NOT NULL,isIconDeleted INTEGER NOT NULL,position INTEGER NOT NULL,CONSTRAINT pk_apps PRIMARY KEY (packageName));")
    }
}
