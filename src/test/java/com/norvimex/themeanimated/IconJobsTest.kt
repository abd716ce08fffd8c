/*
 * Checks, under Robolectric, hiding menu icons, restoring them and swapping two of them. Each test
 * launches the activity, opens the menu, chooses cells with long presses and drives options menu
 * items. It then answers confirmation dialogs found by tag in a fragment's child fragment manager.
 * Results are checked in three places that must agree: the isIconDeleted and position columns read
 * through storedApps, the activity's getApps list, and the packages on the menu's pages. The
 * private helpers hide, dialog and button carry the dialog flow.
 */
package com.norvimex.themeanimated

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.norvimex.themeanimated.bigmenu.MainFragment
import com.norvimex.themeanimated.databinding.ItemAppIconsBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IconJobsTest {

    private val application get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = resetApp()

    @Test
    fun confirmedHideMarksChosenIconsDeletedAndRebuildsThePagesWithoutThem() {
        (1..3).forEach { installApp("com.example.app$it") }
        val activity = launch().get()
        val menu = openMenu(activity)

        hide(activity, menu, "com.example.app1", "com.example.app2")

        // Exactly the two chosen packages are flagged; the third stays shown.
        assertEquals(setOf("com.example.app1", "com.example.app2"), hiddenPackages())
        val shown = activity.getApps().map { it.packageName }
        assertFalse("com.example.app1" in shown || "com.example.app2" in shown)
        // The pages are rebuilt from the list, so the two agree in content and order.
        assertEquals(shown, packagesOnPages(menu))
        // After the hide, selection mode is off, the deleted toast is shown and the confirmation
        // dialog is gone.
        assertFalse(Functions.chooseDetector)
        assertEquals(application.getString(R.string.icons_deleted), ShadowToast.getTextOfLatestToast())
        assertNull(menu.childFragmentManager.findFragmentByTag("removeIconAskDialog"))
    }

    @Test
    fun cancelledHideOnlyDismissesTheDialog() {
        (1..3).forEach { installApp("com.example.app$it") }
        val activity = launch().get()
        val menu = openMenu(activity)
        // One long press chooses app1; the delete-icon item then opens removeIconAskDialog inside
        // the menu's child fragment manager.
        cell(menu, "com.example.app1").performLongClick()
        optionsMenu(activity).performIdentifierAction(R.id.delete_icon_item, 0)
        idle()

        // Answering no closes the dialog and leaves the table and the list untouched.
        button(dialog(menu, "removeIconAskDialog"), R.string.no).performClick()
        idle()

        assertNull(menu.childFragmentManager.findFragmentByTag("removeIconAskDialog"))
        assertTrue(hiddenPackages().isEmpty())
        assertTrue(activity.getApps().any { it.packageName == "com.example.app1" })
    }

    @Test
    fun hiddenAppStaysOutOfTheMenuAfterARestart() {
        (1..3).forEach { installApp("com.example.app$it") }
        val activity = launch().get()
        hide(activity, openMenu(activity), "com.example.app2")

        // A second launch builds a fresh activity whose list comes from the table, so the hide
        // must have been stored there.
        val restarted = launch().get()

        assertFalse(restarted.getApps().any { it.packageName == "com.example.app2" })
        assertFalse("com.example.app2" in packagesOnPages(openMenu(restarted)))
    }

    @Test
    fun recoverListsHiddenAppsAndConfirmedRestoreBringsTheIconBack() {
        (1..3).forEach { installApp("com.example.app$it") }
        val activity = launch().get()
        val menu = openMenu(activity)
        hide(activity, menu, "com.example.app2")

        optionsMenu(activity).performIdentifierAction(R.id.recover_icons_item, 0)
        idle()
        // The recover dialog fills its rows asynchronously; with only app2 hidden there must be
        // exactly one row.
        val deletedIcons = dialog(menu, "deletedIconsDialog")
        val rows = deletedIcons.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { rows.childCount == 1 }
        // With a row present, the empty-state text is hidden.
        assertEquals(View.GONE, deletedIcons.requireView().findViewById<View>(R.id.no_icons_text).visibility)
        val row = rows.getChildAt(0) as ViewGroup
        // The row shows the label app2 in one of its direct TextView children, and its icon as the
        // image's background.
        assertTrue((0 until row.childCount).any { (row.getChildAt(it) as? TextView)?.text == "app2" })
        assertTrue(row.findViewById<View>(R.id.image_view).background != null)

        // The row's recover button opens restoreIconAskDialog inside the recover dialog's own
        // child fragment manager; yes confirms it.
        row.findViewById<Button>(R.id.recover_button).performClick()
        idle()
        button(dialog(deletedIcons, "restoreIconAskDialog"), R.string.yes).performClick()
        // The wait covers both the table flag and the list, which update separately.
        waitFor { hiddenPackages().isEmpty() && activity.getApps().any { it.packageName == "com.example.app2" } }

        assertTrue(hiddenPackages().isEmpty())
        // The restored app is back at its stored position, as the list follows the table ordered
        // by position.
        assertEquals(storedApps().sortedBy { it.position }.map { it.packageName }, activity.getApps().map { it.packageName })
        assertEquals(activity.getApps().map { it.packageName }, packagesOnPages(menu))
        assertEquals(application.getString(R.string.icon_recovered), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun recoverListsAHiddenAppThatWasUninstalledSince() {
        (1..3).forEach { installApp("com.example.app$it") }
        val activity = launch().get()
        val menu = openMenu(activity)
        hide(activity, menu, "com.example.app2")
        // Uninstalling after the hide leaves the flagged row in the table, and the recover dialog
        // still lists it as its one row.
        uninstallApp("com.example.app2")

        optionsMenu(activity).performIdentifierAction(R.id.recover_icons_item, 0)
        idle()

        val rows = dialog(menu, "deletedIconsDialog").requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(waitFor { rows.childCount == 1 })
    }

    @Test
    fun recoverDialogSaysSoWhenNoIconIsHidden() {
        installApp("com.example.app1")
        val activity = launch().get()
        val menu = openMenu(activity)

        optionsMenu(activity).performIdentifierAction(R.id.recover_icons_item, 0)
        idle()

        val text = dialog(menu, "deletedIconsDialog").requireView().findViewById<TextView>(R.id.no_icons_text)
        // No icon is hidden, so the empty-state text is shown with the no_deleted_icons string.
        assertEquals(View.VISIBLE, text.visibility)
        assertEquals(application.getString(R.string.no_deleted_icons), text.text.toString())
    }

    @Test
    fun moveSwapsTheTwoAppsInTheTableTheListAndThePages() {
        (1..3).forEach { installApp("com.example.app$it") }
        val activity = launch().get()
        val menu = openMenu(activity)
        val before = activity.getApps().map { it.packageName }
        // Positions are read from the table before the move so the swap can be checked against
        // them.
        val positions = storedApps().associate { it.packageName to it.position }

        cell(menu, "com.example.app1").performLongClick()
        // With one cell chosen, the move item starts move mode: other cells such as app3 show the
        // mark, the chosen app1 does not.
        optionsMenu(activity).performIdentifierAction(R.id.move_icon_item, 0)
        idle()
        assertEquals(View.VISIBLE, moveMark(menu, "com.example.app3"))
        assertEquals(View.GONE, moveMark(menu, "com.example.app1"))

        // Tapping the chosen cell in move mode records it as the first app of the move and
        // launches nothing.
        cell(menu, "com.example.app1").performClick()
        assertEquals("com.example.app1", Functions.firstMovingApp)
        assertNull(shadowOf(application).nextStartedActivity)

        // Tapping a second cell swaps the two; the wait ends once app1 holds app3's old position.
        // If app1 was at 0 and app3 at 2, afterwards app1 is at 2 and app3 at 0.
        cell(menu, "com.example.app3").performClick()
        waitFor { storedApps().first { it.packageName == "com.example.app1" }.position == positions["com.example.app3"] }

        val rows = storedApps().associate { it.packageName to it.position }
        assertEquals(positions["com.example.app3"], rows["com.example.app1"])
        assertEquals(positions["com.example.app1"], rows["com.example.app3"])
        // Swaps the two names in the old order and keeps every other entry, so [app1, app2, app3]
        // becomes [app3, app2, app1].
        val after = before.map { mapOf("com.example.app1" to "com.example.app3", "com.example.app3" to "com.example.app1")[it] ?: it }
        assertEquals(after, activity.getApps().map { it.packageName })
        assertEquals(after, packagesOnPages(menu))
        // The move state is cleared, and a new launch reading the table gives the swapped order,
        // so the swap was stored.
        assertNull(Functions.firstMovingApp)
        assertEquals(after, launch().get().getApps().map { it.packageName })
    }

    private fun hide(activity: MainActivity, menu: MainFragment, vararg packageNames: String) {
        // Chooses each named cell, confirms through the delete-icon item and removeIconAskDialog,
        // then waits until the flagged set equals exactly the given names; any extra or missing
        // package keeps the wait going.
        packageNames.forEach { cell(menu, it).performLongClick() }
        optionsMenu(activity).performIdentifierAction(R.id.delete_icon_item, 0)
        idle()
        button(dialog(menu, "removeIconAskDialog"), R.string.yes).performClick()
        waitFor { hiddenPackages() == packageNames.toSet() }
    }

    /**
     * Packages whose rows are flagged isIconDeleted, as a set so order does not matter.
     */
    private fun hiddenPackages() = storedApps().filter { it.isIconDeleted }.map { it.packageName }.toSet()

    /**
     * The cast throws when no fragment carries the tag, so a missing dialog fails the test here.
     */
    private fun dialog(parent: Fragment, tag: String) =
        parent.childFragmentManager.findFragmentByTag(tag) as DialogFragment

    private fun button(dialog: DialogFragment, text: Int): Button {
        val root = dialog.requireView() as ViewGroup
        // Only direct children of the dialog's root are searched; first throws if none is a Button
        // with the string's text.
        return (0 until root.childCount).map { root.getChildAt(it) }
            .first { it is Button && it.text == application.getString(text) } as Button
    }

    /** The yellow mark a move target shows while an icon is being moved. */
    private fun moveMark(menu: MainFragment, packageName: String): Int {
        // The cell's root must be a ViewGroup, with the mark as its first child.
        val root = cell(menu, packageName) as ViewGroup
        return root.getChildAt(0).visibility
    }
}
