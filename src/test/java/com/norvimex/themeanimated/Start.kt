/*
 * Prints, without asserting anything, what the launched home screen holds: the helpers install the
 * dock apps and three more launcher apps, start MainActivity and wait for its loading, then the
 * fragment's views, the dock adapter, ThemePreferences and Robolectric's wallpaper shadow are read
 * into one block.
 */
package com.norvimex.themeanimated

import android.app.WallpaperManager
import android.widget.TextClock
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvimex.themeanimated.database.preferences.ThemePreferences
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start, not a test: installs a few apps into the host's package manager, starts the
 * app as a launcher does and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        // Apps go into the package manager before launch(), whose waits read the dock and app list
        // from it.
        installDockApps()
        listOf("com.example.notes", "com.example.weather", "com.example.music").forEach { installApp(it) }
        val activity = launch().get()
        // The !! ends the run with an exception if no fragment sits in the container.
        val desktop = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        val view = desktop.requireView()
        val dock = view.findViewById<RecyclerView>(R.id.recycler_view)
        val preferences = ThemePreferences.create(activity)
        // Null when nothing has set a system wallpaper; the print then shows null.
        val wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM)
        // trimMargin cuts each line up to its bar; the clock's pattern is printed, not its text.
        println("""
            |Screen in fragment_container: ${desktop.javaClass.simpleName}
            |Action bar shown: ${activity.supportActionBar?.isShowing}
            |Clock: ${view.findViewById<TextClock>(R.id.text_clock).let { "TextClock, ${it.format12Hour} (its host ticks it)" }}
            |Date: ${view.findViewById<TextView>(R.id.data_text).text}
            |Dock icons: ${dock.adapter?.itemCount} (${activity.getCallApps().map { it?.activityInfo?.packageName ?: "blank" }})
            |Dock packages: phone=${preferences.getPhonePackageName()}, message=${preferences.getMessagePackageName()}, market=${preferences.getMarketPackageName()}, camera=${preferences.getCameraPackageName()}
            |App list: ${activity.getApps().map { it.label }}
            |Wallpaper set: ${wallpaper?.let { "${it.width}x${it.height}" }}, drawable ${activity.resources.getResourceEntryName(preferences.getCurrentDrawable())}
            """.trimMargin())
    }
}
