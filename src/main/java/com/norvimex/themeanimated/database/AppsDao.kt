/*
 * Room DAO over the apps table. The two list queries return LiveData that Room refreshes when the
 * table changes. The position lookup and the write queries run synchronously on the calling
 * thread, so callers run them off the main thread; the repository's builder does not allow
 * main-thread queries.
 */
package com.norvimex.themeanimated.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

@Dao
interface AppsDao {
    /**
     * The query has no ORDER BY, so rows come back in no guaranteed order; callers must sort by
     * position themselves.
     */
    @Query("SELECT * FROM apps")
    fun getAllApps(): LiveData<List<Apps>>

    /**
     * Passing false returns the rows whose icons are not deleted, and passing true returns the
     * deleted ones.
     */
    @Query("SELECT * FROM apps WHERE isIconDeleted = :isIconDeleted")
    fun getAppsWithActiveIcons(isIconDeleted: Boolean): LiveData<List<Apps>>

    @Query("SELECT position FROM apps WHERE packageName = :packageName")
    fun getPosition(packageName: String): Int

    @Query("UPDATE apps SET isIconDeleted = :isIconDeleted WHERE packageName = :packageName")
    fun changeIconDeletedDetector(packageName: String, isIconDeleted: Boolean)

    // Swaps the positions of the two apps
    @Query("UPDATE apps SET position = CASE packageName WHEN :packageNameFirst THEN :positionSecond WHEN :packageNameSecond THEN :positionFirst END WHERE packageName IN (:packageNameFirst, :packageNameSecond)")
    fun moveIcon(packageNameFirst: String, positionFirst: Int,
                 packageNameSecond: String, positionSecond: Int)

    // New apps are placed after the existing ones
    @Query("INSERT INTO apps(packageName, isIconDeleted, position) VALUES (:packageName, :isIconDeleted, (SELECT COUNT(*) FROM apps))")
    fun addApp(packageName: String, isIconDeleted: Boolean)

    @Query("DELETE FROM apps WHERE packageName = :packageName")
    fun deleteApp(packageName: String)
}
