package com.norvimex.themeanimated

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.Menu
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ProcessLifecycleOwner
import com.norvimex.themeanimated.database.AppsRepository
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Installs a launcher app into Robolectric's package manager, with extra categories if given. */
fun installApp(packageName: String, vararg categories: String): ComponentName {
    val component = ComponentName(packageName, "$packageName.Main")
    val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    packageManager.installPackage(PackageInfo().apply {
        this.packageName = packageName
        applicationInfo = ApplicationInfo().apply {
            this.packageName = packageName
            nonLocalizedLabel = packageName.substringAfterLast('.')
        }
    })
    packageManager.setApplicationIcon(packageName, ColorDrawable(packageName.hashCode()))
    packageManager.addActivityIfNotPresent(component)
    packageManager.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply {
        addCategory(Intent.CATEGORY_LAUNCHER)
        categories.forEach { addCategory(it) }
    })
    return component
}

fun uninstallApp(packageName: String) {
    val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    packageManager.removeActivity(ComponentName(packageName, "$packageName.Main"))
    packageManager.removePackage(packageName)
}

fun installDockApps() {
    installApp("com.android.dialer")
    installApp("com.android.camera2")
    installApp("com.android.messaging", Intent.CATEGORY_APP_MESSAGING)
    installApp("com.android.vending", Intent.CATEGORY_APP_MARKET)
}

/**
 * Starts MainActivity the way a launcher does. The dock apps load off the main thread while the
 * activity is created, and the app list after Room's first emission: both are waited for.
 */
fun launch(): ActivityController<MainActivity> {
    // Android creates the app's content providers as it starts; Robolectric on their first use.
    RuntimeEnvironment.getApplication().contentResolver
        .acquireContentProviderClient("com.norvimex.themeanimated.lifecycle-process")?.close()
    val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
    waitFor(1000) { controller.get().getCallApps().size >= 4 }
    controller.start().postCreate(null).resume().visible()
    val activity = controller.get()
    val launcherApps = activity.packageManager.queryIntentActivities(
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0
    ).map { it.activityInfo.packageName }.distinct()
    waitFor { activity.getApps().size == launcherApps.size }
    return controller
}

/** Runs the main looper until the condition holds, while Room and the app's threads work. */
fun waitFor(timeoutMillis: Long = 5000, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMillis
    while (System.currentTimeMillis() < end) {
        idle()
        if (condition()) return true
        Thread.sleep(10)
    }
    return false
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The options menu as AppCompat shows it, on the action bar's toolbar. */
fun optionsMenu(activity: MainActivity): Menu =
    activity.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar).menu

/**
 * The app keeps its repository and Functions in statics, and AndroidX its process lifecycle: they
 * outlive a test's application.
 */
fun resetApp() {
    AppsRepository::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    Functions.updateListIconsImage()
    Functions.firstMovingApp = null
    ProcessLifecycleOwner.get().let { owner ->
        listOf("mStartedCounter", "mResumedCounter").forEach { owner.field(it).setInt(owner, 0) }
        listOf("mPauseSent", "mStopSent").forEach { owner.field(it).setBoolean(owner, true) }
    }
}

private fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }
