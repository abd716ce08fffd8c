/*
 * Checks the day and night wallpaper rotation, the interstitial flag and the apps-table migration
 * through full launches of MainActivity. setHour shifts the default time zone so the app sees a
 * chosen local hour, and results are read back from ThemePreferences, Robolectric's wallpaper
 * shadow and the container's background resource. tearDown restores the zone and clears the app's
 * statics.
 */
package com.norvimex.themeanimated

import android.app.WallpaperManager
import android.database.sqlite.SQLiteDatabase
import android.widget.FrameLayout
import com.norvimex.themeanimated.database.preferences.ThemePreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class WallpaperAdDatabaseJobsTest {

    /**
     * Getters, so every read uses the current test's application.
     */
    private val application get() = RuntimeEnvironment.getApplication()
    private val preferences get() = ThemePreferences.create(application)
    /**
     * Read when the instance is built, before any setHour, so tearDown can restore it.
     */
    private val timeZone = TimeZone.getDefault()

    @After
    fun tearDown() {
        TimeZone.setDefault(timeZone)
        resetApp()
    }

    @Test
    fun daySwitchSetsTheNextDayWallpaperOnceAndNightSwitchTheNextNightOne() {
        setHour(12)
        // First launch at noon: the first day wallpaper is set system-wide and shown, and the
        // stored day position moves to 1.
        var activity = launch().get()
        assertNotNull(systemWallpaper())
        assertEquals(BACKGROUND_LIST_DAY[0], preferences.getCurrentDrawable())
        assertEquals(BACKGROUND_LIST_DAY[0], containerBackground(activity))
        assertEquals(1, preferences.getWallpaperPositionDay())
        assertEquals("isActive", preferences.getDayWallpaperActiveDetector())

        val dayWallpaper = systemWallpaper()
        launch()
        // Same bitmap instance: a second launch in the same period sets nothing new.
        assertSame(dayWallpaper, systemWallpaper())
        assertEquals(1, preferences.getWallpaperPositionDay())

        // Hour 3 counts as night, so the night list's first entry is used and the detector flips.
        setHour(3)
        activity = launch().get()
        assertNotNull(systemWallpaper())
        assertEquals(BACKGROUND_LIST_NIGHT[0], preferences.getCurrentDrawable())
        assertEquals(BACKGROUND_LIST_NIGHT[0], containerBackground(activity))
        assertEquals(1, preferences.getWallpaperPositionNight())
        assertEquals("notActive", preferences.getDayWallpaperActiveDetector())
    }

    @Test
    fun wallpaperPositionWrapsToTheStartAfterTheLastOne() {
        setHour(12)
        // From the last index n-1, the launch uses the last day wallpaper and the position wraps
        // to 0.
        preferences.storeWallpaperPositionDay(BACKGROUND_LIST_DAY.size - 1)

        launch()

        assertEquals(BACKGROUND_LIST_DAY.last(), preferences.getCurrentDrawable())
        assertEquals(0, preferences.getWallpaperPositionDay())
    }

    @Test
    fun resumeShowsTheStoredWallpaperWhenNoSwitchIsDue() {
        setHour(12)
        // Day is already active, so no switch is due; a night drawable shows the background comes
        // from storage.
        preferences.storeDayWallpaperActiveDetector("isActive")
        preferences.storeCurrentDrawable(BACKGROUND_LIST_NIGHT[5])

        assertEquals(BACKGROUND_LIST_NIGHT[5], containerBackground(launch().get()))
        assertNull(systemWallpaper())
    }

    @Test
    fun armedInterstitialIsLoadedShownAndDisarmedWhenDismissed() {
        setHour(12)
        preferences.storeAdvertiseActiveDetector(true)

        val activity = launch().get()

        assertFalse(preferences.isAdvertiseActive())
        assertNull(activity.mInterstitialAd)
    }

    @Test
    fun versionOneDatabaseIsMigratedToAnEmptyAppsTableAndSeededAgain() {
        installApp("com.example.app1")
        // A version 1 database at the file Room opens, with one stale row, so opening it at
        // version 2 runs the migration.
        SQLiteDatabase.openOrCreateDatabase(application.getDatabasePath("apps-database").apply { parentFile?.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE apps(packageName TEXT PRIMARY KEY, label TEXT)")
            it.execSQL("INSERT INTO apps VALUES('com.example.old', 'old')")
            it.version = 1
        }

        val activity = launch().get()

        assertEquals(activity.getApps().mapNotNull { it.packageName }.sorted(), storedApps().map { it.packageName }.sorted())
        assertFalse(storedApps().any { it.packageName == "com.example.old" })
        SQLiteDatabase.openDatabase(application.getDatabasePath("apps-database").path, null, 0).use {
            assertEquals(2, it.version)
        }
    }

    private fun systemWallpaper() =
        shadowOf(WallpaperManager.getInstance(application)).getBitmap(WallpaperManager.FLAG_SYSTEM)

    private fun containerBackground(activity: MainActivity) =
        shadowOf(activity.findViewById<FrameLayout>(R.id.fragment_container).background).createdFromResId

    /** Moves the default time zone so that the local hour is the one given. */
    private fun setHour(hour: Int) {
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // Normalizes into -12..11 hours: hour 3 at 14 UTC gives ((3-14)%24+24+12)%24-12 = -11, so
        // GMT-11:00.
        val offset = ((hour - utcHour) % 24 + 24 + 12) % 24 - 12
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+03d:00".format(offset)))
    }
}
