package com.norvimex.themeanimated.database

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Raising version needs a Migration registered in AppsRepository's builder.
 */
@Database(entities = [Apps::class], version = 2)
abstract class AppsDatabase : RoomDatabase() {
    abstract fun appsDao(): AppsDao
}
