package com.norvimex.themeanimated

import android.content.Intent
import android.os.Looper
import android.view.Menu
import androidx.appcompat.widget.Toolbar
import com.norvimex.themeanimated.database.AppsRepository
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts MainActivity the way a launcher does, and lets the main looper run. */
fun launch(): ActivityController<MainActivity> {
    val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    idle()
    return controller
}

/** The options menu as AppCompat shows it, on the action bar's toolbar. */
fun optionsMenu(activity: MainActivity): Menu =
    activity.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar).menu

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The app keeps its repository and Functions in statics, which outlive a test's application. */
fun resetApp() {
    AppsRepository::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    Functions.updateListIconsImage()
    Functions.firstMovingApp = null
}
