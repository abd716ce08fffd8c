/*
 * Process-wide singleton around the Room database. initialize must run with a context before get,
 * and get throws IllegalStateException otherwise. Reads hand back the DAO's LiveData directly.
 * Every write is posted to one single-thread executor, so writes run one at a time in submission
 * order, off the caller's thread, and return before they finish.
 */
package com.norvimex.themeanimated.database

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.room.Room
import java.util.concurrent.Executors

private const val DATABASE_NAME = "apps-database"

class AppsRepository private constructor(context: Context) {
    private val database : AppsDatabase = Room.databaseBuilder(
        context.applicationContext ,
        AppsDatabase::class.java,
        DATABASE_NAME
    ).addMigrations(migration_1_2).build()

    private val appsDao = database.appsDao()

    private val executor = Executors.newSingleThreadExecutor()

    fun getAllApps() : LiveData<List<Apps>> = appsDao.getAllApps()

    fun getAppsWithActiveIcons(isIconDeleted : Boolean) : LiveData<List<Apps>> =
        appsDao.getAppsWithActiveIcons(isIconDeleted)

    fun changeIconDeletedDetector(packageName: String, isIconDeleted : Boolean){
        executor.execute{
            appsDao.changeIconDeletedDetector (packageName, isIconDeleted)
        }
    }

    fun deleteApp(packageName: String){
        executor.execute {
            appsDao.deleteApp(packageName)
        }
    }

    fun addApp(packageName: String, isIconDeleted : Boolean) {
        executor.execute {
            try {
                appsDao.addApp(packageName, isIconDeleted)
            }
            catch (e : Exception){
                // A failed insert, such as a second row for an existing packageName breaking the
                // primary key, is logged and dropped instead of propagating out of the executor
                // task.
                Log.i("DataBase", "app info has been added " + e)
            }
        }
    }

    fun moveIcon(packageNameFirst: String, packageNameSecond: String){
        executor.execute {
            // Both position lookups and the swap run inside one executor task. No other repository
            // write can slip in between reading the two positions and writing them back crossed.
            val positionFirst = appsDao.getPosition(packageNameFirst)
            val positionSecond = appsDao.getPosition(packageNameSecond)
            appsDao.moveIcon(packageNameFirst, positionFirst, packageNameSecond, positionSecond)
        }
    }

    companion object{
        private var INSTANCE : AppsRepository? = null

        fun initialize(context: Context) {
            if (INSTANCE == null){
                INSTANCE = AppsRepository(context)
            }
        }
        fun get() : AppsRepository {
            return INSTANCE ?: throw IllegalStateException("AppsRepository must be initialized")
        }
    }
}
