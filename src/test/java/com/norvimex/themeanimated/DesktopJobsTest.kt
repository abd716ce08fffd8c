/*
 * Checks, under Robolectric, what the activity does at start and on the desktop. That covers
 * seeding the apps table from the launcher activities, leaving uninstalled packages out of the
 * list, asking for the home role, storing the dock packages and building the call-app slots. It
 * also covers the desktop's date, the dock taps and the swipe that opens the menu. Each test
 * installs packages, calls launch() and reads state back through the table, the activity, the
 * fragment manager or Robolectric shadows, and resetApp runs after each. swipeUp and storedApps
 * are also used by the menu and icon tests.
 */
package com.norvimex.themeanimated

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvimex.themeanimated.bigmenu.MainFragment
import com.norvimex.themeanimated.database.Apps
import com.norvimex.themeanimated.database.AppsRepository
import com.norvimex.themeanimated.database.preferences.ThemePreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DesktopJobsTest {

    private val application get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = resetApp()

    @Test
    fun firstStartSeedsTheTableAndBuildsTheListInStoredOrder() {
        listOf("com.example.one", "com.example.two", "com.example.three").forEach { installApp(it) }
        val activity = launch().get()

        val rows = storedApps()
        // rows.indices runs from 0 to the row count minus 1, so positions must have no gap or
        // repeat: 4 rows need positions exactly 0 to 3.
        assertEquals(rows.indices.toList(), rows.map { it.position }.sorted())
        // The table must hold every package the package manager reports for MAIN/LAUNCHER, not
        // just the three installed here, so the check compares against that query.
        val launcherPackages = activity.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0
        ).map { it.activityInfo.packageName }
        assertEquals(launcherPackages.sorted(), rows.map { it.packageName }.sorted())
        // The activity's list follows the table ordered by position.
        assertEquals(rows.sortedBy { it.position }.map { it.packageName }, activity.getApps().map { it.packageName })
        val one = activity.getApps().first { it.packageName == "com.example.one" }
        assertEquals("one", one.label)
        assertEquals("com.example.one.Main", one.className)
        assertNotNull(one.icon)
    }

    @Test
    fun storedPackageNoLongerInstalledIsLeftOutOfTheListOnTheNextStart() {
        installApp("com.example.one")
        installApp("com.example.two")
        launch()
        // The first launch stored both packages; the second, after the uninstall, builds its list
        // without the missing one while its row stays in the table.
        uninstallApp("com.example.two")

        val apps = launch().get().getApps().map { it.packageName }

        assertTrue("com.example.one" in apps)
        assertFalse("com.example.two" in apps)
        assertTrue(storedApps().any { it.packageName == "com.example.two" })
    }

    @Test
    fun homeRoleRequestIsLaunchedOnlyWhenAvailableAndNotHeld() {
        val roleManager = shadowOf(application.getSystemService(Context.ROLE_SERVICE) as RoleManager)
        // ROLE_HOME is available but not held, so the start must ask for it with an activity
        // started for result carrying ACTION_REQUEST_ROLE.
        roleManager.addAvailableRole(RoleManager.ROLE_HOME)
        val activity = launch().get()
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(activity).nextStartedActivityForResult?.intent?.action)

        // Once the role is held, a new launch starts nothing for result.
        roleManager.addHeldRole(RoleManager.ROLE_HOME)
        assertNull(shadowOf(launch().get()).nextStartedActivityForResult)
    }

    @Test
    fun dockPackagesAreStoredAndCallAppSlotsAreBlankMessagingMarketBlank() {
        installDockApps()
        val activity = launch().get()

        val preferences = ThemePreferences.create(activity)
        assertEquals("com.android.dialer", preferences.getPhonePackageName())
        assertEquals("com.android.camera2", preferences.getCameraPackageName())
        assertEquals("com.android.messaging", preferences.getMessagePackageName())
        assertEquals("com.android.vending", preferences.getMarketPackageName())
        // Dialer and camera are stored above but their slots hold null; only messaging and market
        // carry a resolved activity, giving [null, messaging, vending, null].
        assertEquals(
            listOf(null, "com.android.messaging", "com.android.vending", null),
            activity.getCallApps().map { it?.activityInfo?.packageName }
        )
    }

    @Test
    fun callAppSlotOfAMissingCategoryIsDroppedAndLaterSlotsMoveUp() {
        installApp("com.android.vending", Intent.CATEGORY_APP_MARKET)
        val activity = launch().get()

        // Only the market app is installed, so the list is one slot shorter than the four above:
        // the messaging slot is dropped and the market moves to index 1, giving [null, vending,
        // null].
        assertEquals(listOf(null, "com.android.vending", null), activity.getCallApps().map { it?.activityInfo?.packageName })
    }

    @Test
    fun desktopShowsTodaysDateAndFourDockIconsThatOpenTheirTargets() {
        installDockApps()
        val activity = launch().get()
        val view = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()

        val today = Calendar.getInstance()
        // Expected text is the English weekday name, a comma, the day of the month, then the
        // English month name.
        val expected = "%s, %d %s".format(
            today.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH),
            today.get(Calendar.DAY_OF_MONTH),
            today.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)
        )
        val date = view.findViewById<TextView>(R.id.data_text)
        assertEquals(expected, date.text.toString())

        // The date is blanked, then the clock's text is changed; the date coming back shows that a
        // change of the clock text rewrites the date view.
        date.text = ""
        view.findViewById<TextView>(R.id.text_clock).text = "00:00"
        assertEquals(expected, date.text.toString())

        val dock = view.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(4, dock.adapter!!.itemCount)
        // Clicks the image of the dock item at that position and returns the next intent started
        // from the application; the item must be laid out or !! throws.
        fun tap(position: Int): Intent {
            dock.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.image_view).performClick()
            return shadowOf(application).nextStartedActivity
        }
        // The two outer slots open actions (dial, video camera); the two middle ones open their
        // stored packages by component.
        assertEquals(Intent.ACTION_DIAL, tap(0).action)
        assertEquals("com.android.messaging", tap(1).component?.packageName)
        assertEquals("com.android.vending", tap(2).component?.packageName)
        assertEquals(MediaStore.INTENT_ACTION_VIDEO_CAMERA, tap(3).action)
    }

    @Test
    fun swipeUpOpensTheMenuOnTheBackStackAndBackOnTheDesktopIsSwallowed() {
        installApp("com.example.one")
        val activity = launch().get()
        // Back on the desktop must not finish the activity or replace the desktop.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is DesktopFragment)

        swipeUp(activity)

        val menu = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(menu is MainFragment)
        // The menu's view has an animation right after the swipe, checked before idle() lets it
        // run.
        assertNotNull(menu!!.requireView().animation)
        idle()
        // After idle(), the menu transaction is the back stack's one entry and the action bar is
        // shown.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        assertTrue(activity.supportActionBar!!.isShowing)
    }
}

/** A fling up over the desktop's free middle. */
fun swipeUp(activity: MainActivity) {
    val desktop = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
    // The four events share the down time start and are 20 ms apart, all at x 150: down at y 300,
    // moves to 200 and 100, up at 50. That is 250 px upward in 60 ms.
    val start = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 50f)
        .forEachIndexed { i, (action, y) ->
            desktop.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20L, action, 150f, y, 0))
        }
}

/** The `apps` table as Room reads it. */
fun storedApps(): List<Apps> {
    // Room's LiveData hands over the query result asynchronously, so rows is still null right
    // after observeForever; waitFor is given the check that a first value has come in.
    val live = AppsRepository.get().getAllApps()
    var rows: List<Apps>? = null
    live.observeForever { rows = it }
    waitFor { rows != null }
    return rows!!
}
