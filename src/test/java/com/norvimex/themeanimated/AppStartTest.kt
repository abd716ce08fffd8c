/*
 * Launches the activity and checks what the first start leaves behind: a non-empty apps table,
 * DesktopFragment in the fragment container, and the recover-icons item in the options menu.
 * resetApp runs after the test.
 */
package com.norvimex.themeanimated

import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() = resetApp()

    @Test
    fun startShowsDesktopInContainerWithOptionsMenu() {
        val activity = launch().get()

        assertTrue(storedApps().isNotEmpty())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is DesktopFragment)
        assertNotNull(optionsMenu(activity).findItem(R.id.recover_icons_item))
    }
}
