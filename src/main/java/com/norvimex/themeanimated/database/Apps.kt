/*
 * Room entity for one row of the apps table, with the package name as primary key, a deleted-icon
 * flag and an ordering index.
 */
package com.norvimex.themeanimated.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "apps")
data class Apps (
    @PrimaryKey @ColumnInfo(name = "packageName") val packageName: String,
    @ColumnInfo(name = "isIconDeleted") var isIconDeleted: Boolean = false,
    @ColumnInfo(name = "position") var position: Int = 0
)
