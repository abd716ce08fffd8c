/*
 * A ViewModel that exposes app records from the shared AppsRepository as LiveData and passes add,
 * delete, icon-flag and move requests straight to that repository. Its three LiveData fields are
 * created once, when the ViewModel is built, so observers keep getting updates from the same
 * queries.
 */
package com.norvimex.themeanimated

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.norvimex.themeanimated.database.Apps
import com.norvimex.themeanimated.database.AppsRepository
import java.util.ArrayList

class ActivityMainViewModel : ViewModel() {

    private val appsRepository = AppsRepository.get()

    val allAppsLiveData: LiveData<List<Apps>> = appsRepository.getAllApps()
    /**
     * The same repository query is run with the flag false here and true on the next line, which
     * splits the apps into two observable lists.
     */
    val appsListLiveData: LiveData<List<Apps>> = appsRepository.getAppsWithActiveIcons(false)
    val appsWithDeletedIconsListLiveData: LiveData<List<Apps>> = appsRepository.getAppsWithActiveIcons(true)
    var appsList: MutableList<LauncherApp> = ArrayList()

    fun addApp(packageName: String, isIconDeleted: Boolean) {
        appsRepository.addApp(packageName, isIconDeleted)
    }
    fun deleteApp(packageName: String) {
        appsRepository.deleteApp(packageName)
    }
    fun changeIconDeletedDetector(packageName: String, iconDeletedDetector: Boolean) {
        appsRepository.changeIconDeletedDetector(packageName, iconDeletedDetector)
    }
    fun moveIcon(packageNameFirst: String, packageNameSecond: String) {
        appsRepository.moveIcon(packageNameFirst, packageNameSecond)
    }
}
