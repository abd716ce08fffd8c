/*
 * Checks, under Robolectric, the menu that the swipe up opens. It covers pages of app cells with
 * paging dots, cached icons set on the main thread, and selection by long press with the options
 * items that follow it. It also covers uninstall requests, the order in which back undoes a
 * selection, a move and the menu itself, syncing installed apps when the menu opens, and closing
 * on return from the background. openMenu swipes and waits for a laid-out page. cell and
 * packagesOnPages read cells through their bindings' viewModel. The icon tests use these helpers
 * as well.
 */
package com.norvimex.themeanimated

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.norvimex.themeanimated.bigmenu.MainFragment
import com.norvimex.themeanimated.databinding.ItemAppIconsBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class MenuJobsTest {

    private val application get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = resetApp()

    @Test
    fun menuSplitsAppsIntoPagesWithDotsNamesIconsAndLaunchesOnTap() {
        (1..7).forEach { installApp("com.example.app$it") }
        val activity = launch().get()
        val menu = openMenu(activity)

        // 8 apps (with this one) at 470 px: one row of 3 a page, the last page short
        val pages = menu.appsRecyclerView
        // Each page's inner RecyclerView holds that page's cells: 3, 3 and 2 of the 8.
        assertEquals(listOf(3, 3, 2), (0 until pages.adapter!!.itemCount).map { page ->
            pages.findViewHolderForAdapterPosition(page)!!.itemView
                .findViewById<RecyclerView>(R.id.recycler_view_item).adapter!!.itemCount
        })
        val dots = menu.requireView().findViewById<RecyclerView>(R.id.recycler_view_paging)
        // One dot per page.
        assertEquals(3, dots.adapter!!.itemCount)
        // Scrolling by one page width moves to the second page; after idle() only its dot, index
        // 1, shows the chosen drawable.
        pages.scrollBy(pages.width, 0)
        idle()
        assertEquals(listOf(R.drawable.paging_drawable, R.drawable.chosen_page_drawable, R.drawable.paging_drawable),
            (0 until 3).map { dot ->
                val image = dots.findViewHolderForAdapterPosition(dot)!!.itemView.findViewById<ImageView>(R.id.image_view_paging)
                shadowOf(image.background).createdFromResId
            })

        val cell = cell(menu, "com.example.app1")
        assertEquals("app1", cell.findViewById<TextView>(R.id.text_view).text.toString())
        // Showing a cell stores its icon in Functions.cache under the package name.
        assertNotNull(Functions.cache.get("com.example.app1"))
        val decorations = listOf(R.id.left_icon, R.id.right_icon, R.id.up_icon, R.id.left_up, R.id.right_up)
        // Exactly one of the five decoration views is shown on a cell.
        assertEquals(1, decorations.count { cell.findViewById<View>(it).visibility == View.VISIBLE })

        cell.performClick()
        // A plain tap starts the app's launcher class.
        assertEquals("com.example.app1.Main", shadowOf(application).nextStartedActivity.component?.className)
    }

    @Test
    fun cachedIconIsPutOnItsCellOnTheMainThread() {
        installApp("com.example.cached")
        // A thread-safe list, since isStateful may be called from whichever thread sets the
        // background.
        val threads = CopyOnWriteArrayList<Thread>()
        val icon = object : ColorDrawable(Color.GRAY) {
            // A view asks its new background this as it takes it.
            override fun isStateful(): Boolean = false.also { threads += Thread.currentThread() }
        }
        Functions.cache.put("com.example.cached", icon)
        val menu = openMenu(launch().get())
        waitFor { threads.isNotEmpty() }

        // Every call came from the main looper's thread.
        assertEquals(listOf(Looper.getMainLooper().thread), threads.distinct())
        // The very object put in the cache is the background, not a copy.
        assertSame(icon, cell(menu, "com.example.cached").findViewById<View>(R.id.image_view).background)
    }

    @Test
    fun longPressesChooseAndUnchooseAppsAndTheMenuItemsFollowTheSelection() {
        (1..3).forEach { installApp("com.example.app$it") }
        val activity = launch().get()
        val menu = openMenu(activity)
        fun visible(id: Int) = optionsMenu(activity).findItem(id).isVisible
        fun mark(packageName: String) = cell(menu, packageName).findViewById<View>(R.id.chose_detector_drawable).visibility
        assertTrue(visible(R.id.recover_icons_item))

        // One chosen cell shows the chosen mark and brings the delete-app, delete-icon and move
        // items, hiding recover.
        cell(menu, "com.example.app1").performLongClick()
        assertEquals(View.VISIBLE, mark("com.example.app1"))
        assertTrue(visible(R.id.delete_app_item) && visible(R.id.delete_icon_item) && visible(R.id.move_icon_item))
        assertFalse(visible(R.id.recover_icons_item))

        cell(menu, "com.example.app2").performLongClick()
        assertEquals(View.VISIBLE, mark("com.example.app2"))
        // Move needs exactly one chosen app, so a second choice hides it.
        assertFalse(visible(R.id.move_icon_item))

        // A long press on a chosen cell unchooses it; back to one chosen app, move shows again.
        cell(menu, "com.example.app2").performLongClick()
        assertEquals(View.GONE, mark("com.example.app2"))
        assertTrue(visible(R.id.move_icon_item))

        cell(menu, "com.example.app1").performLongClick()
        // Unchoosing the last app ends selection mode and puts the items back as they were.
        assertFalse(Functions.chooseDetector)
        assertTrue(visible(R.id.recover_icons_item))
        assertFalse(visible(R.id.delete_app_item) || visible(R.id.delete_icon_item) || visible(R.id.move_icon_item))
    }

    @Test
    fun deleteAppAsksToUninstallEachChosenAppAndClosesTheMenu() {
        (1..3).forEach { installApp("com.example.app$it") }
        val activity = launch().get()
        val menu = openMenu(activity)
        cell(menu, "com.example.app1").performLongClick()
        cell(menu, "com.example.app3").performLongClick()

        optionsMenu(activity).performIdentifierAction(R.id.delete_app_item, 0)
        idle()

        // generateSequence stops at the first null, so this drains every activity started since
        // the last read.
        val requests = generateSequence { shadowOf(application).nextStartedActivity }.toList()
        assertEquals(listOf(Intent.ACTION_DELETE, Intent.ACTION_DELETE), requests.map { it.action })
        // One delete request per chosen app, each with a package: URI; the menu then closes to the
        // desktop.
        assertEquals(setOf("package:com.example.app1", "package:com.example.app3"), requests.map { it.dataString }.toSet())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is DesktopFragment)
    }

    @Test
    fun backLeavesSelectionThenCancelsAMoveThenClosesTheMenu() {
        (1..3).forEach { installApp("com.example.app$it") }
        val activity = launch().get()
        val menu = openMenu(activity)
        // Each back press is followed by idle() so fragment transactions finish before the checks.
        val back = { activity.onBackPressedDispatcher.onBackPressed(); idle() }

        cell(menu, "com.example.app1").performLongClick()
        // The first back only leaves selection; the menu stays.
        back()
        assertFalse(Functions.chooseDetector)
        assertTrue(optionsMenu(activity).findItem(R.id.recover_icons_item).isVisible)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is MainFragment)

        cell(menu, "com.example.app1").performLongClick()
        // The move item sets the chosen app as first moving app at once, before any idle().
        optionsMenu(activity).performIdentifierAction(R.id.move_icon_item, 0)
        assertEquals("com.example.app1", Functions.firstMovingApp)
        // The next back cancels that move, still in the menu.
        back()
        assertEquals(null, Functions.firstMovingApp)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is MainFragment)

        // With nothing left to undo, back pops the menu and hides the action bar.
        back()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is DesktopFragment)
        assertFalse(activity.supportActionBar!!.isShowing)
    }

    @Test
    fun installedAppChangesUpdateTableListAndPagesWhenTheMenuStarts() {
        (1..3).forEach { installApp("com.example.app$it") }
        val activity = launch().get()

        // The uninstall happens while the desktop is shown; opening the menu brings the table up
        // to date and shows the success toast.
        uninstallApp("com.example.app2")
        var menu = openMenu(activity)
        waitFor { storedApps().none { it.packageName == "com.example.app2" } }
        assertFalse(storedApps().any { it.packageName == "com.example.app2" })
        assertFalse(activity.getApps().any { it.packageName == "com.example.app2" })
        assertEquals(application.getString(R.string.apps_successfully_updated), ShadowToast.getTextOfLatestToast())
        // The pages hold as many cells as the list has apps.
        assertEquals(activity.getApps().size, packagesOnPages(menu).size)

        // Back on the desktop, a newly installed package is added when the menu opens again.
        activity.onBackPressedDispatcher.onBackPressed()
        installApp("com.example.app4")
        menu = openMenu(activity)
        waitFor { storedApps().any { it.packageName == "com.example.app4" } }
        assertTrue(activity.getApps().any { it.packageName == "com.example.app4" })
        assertEquals(activity.getApps().size, packagesOnPages(menu).size)
    }

    @Test
    fun menuClosesItselfAndLeavesSelectionWhenTheAppReturnsFromTheBackground() {
        (1..3).forEach { installApp("com.example.app$it") }
        val controller = launch()
        val menu = openMenu(controller.get())
        cell(menu, "com.example.app1").performLongClick()

        // The activity goes to the background, the main looper runs one second, then the activity
        // comes back.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.restart().resume()
        idle()

        // The menu has closed itself and the chosen app is unchosen.
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container) is DesktopFragment)
        assertFalse(Functions.chooseDetector)
    }
}

/** Swipes up on the desktop and waits for the menu's pages to be laid out. */
fun openMenu(activity: MainActivity): MainFragment {
    // The fragment container must hold MainFragment after the swipe or the cast throws; the wait
    // ends when the pages RecyclerView has at least one child laid out.
    swipeUp(activity)
    val menu = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as MainFragment
    waitFor { menu.appsRecyclerView.childCount > 0 }
    return menu
}

/** The cell of an app on any laid-out page of the menu. */
fun cell(menu: MainFragment, packageName: String): View {
    // Searches only children laid out now, page by page and cell by cell, matching the package in
    // each binding's viewModel; first throws if the app is on no laid-out cell.
    idle()
    val pages = menu.appsRecyclerView
    return (0 until pages.childCount).flatMap { page ->
        val cells = pages.getChildAt(page).findViewById<RecyclerView>(R.id.recycler_view_item)
        (0 until cells.childCount).map { cells.getChildAt(it) }
    }.first { DataBindingUtil.getBinding<ItemAppIconsBinding>(it)!!.viewModel!!.packageName == packageName }
}

/** The packages of the apps on the menu's pages, page by page. */
fun packagesOnPages(menu: MainFragment): List<String?> {
    // Walks every page the adapter reports and needs each to have a view holder, or !! throws;
    // within a page only laid-out cells are read. Pages [app1, app2, app3] and [app4] give [app1,
    // app2, app3, app4].
    idle()
    val pages = menu.appsRecyclerView
    return (0 until pages.adapter!!.itemCount).flatMap { page ->
        val cells = pages.findViewHolderForAdapterPosition(page)!!.itemView.findViewById<RecyclerView>(R.id.recycler_view_item)
        (0 until cells.childCount).map { DataBindingUtil.getBinding<ItemAppIconsBinding>(cells.getChildAt(it))!!.viewModel!!.packageName }
    }
}
