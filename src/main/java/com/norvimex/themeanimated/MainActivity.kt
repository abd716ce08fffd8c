/*
 * Hosts the launcher screens. On creation it asks for the home role, records phone, camera,
 * messaging and market package names, and builds the view model's in-memory appsList by matching
 * stored rows against installed launcher activities. DesktopFragment is shown first, and
 * navigateToFragment swaps in MainFragment, which reads and edits apps through the Callbacks
 * methods here. Those methods keep two stores in step: the view model's persisted rows (addApp,
 * deleteApp, moveIcon, changeIconDeletedDetector) and appsList, which getApps de-duplicates by
 * package name. Each start may rotate the day or night wallpaper and load an interstitial, and
 * each resume reapplies the stored background.
 */
package com.norvimex.themeanimated

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.norvimex.themeanimated.bigmenu.MainFragment
import com.norvimex.themeanimated.database.Apps
import com.norvimex.themeanimated.database.preferences.ThemePreferences
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//Admob
private const val ADV_LINK = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
private const val FAKE_ADV_LINK = "ca-app-pub-3940256099942544/1033173712"

//Functions theme is active
private const val IS_ACTIVE = "isActive"
/**
 * Values written to the day-wallpaper detector. IS_ACTIVE is stored after a day wallpaper is
 * applied and NOT_ACTIVE after a night one, so makeWallpaper changes the wallpaper only when day
 * turns to night or back.
 */
private const val NOT_ACTIVE = "notActive"

/**
 * MainFragment casts its context to MainFragment.Callbacks in onAttach, so that fragment must be
 * hosted by this activity.
 */
class MainActivity : AppCompatActivity(), DesktopFragment.Callbacks,
    MainFragment.Callbacks {

    /**
     * Created on first use and scoped to this activity, so appsList and the LiveData outlive
     * configuration changes.
     */
    private val activityMainViewModel: ActivityMainViewModel by lazy {
        ViewModelProviders.of(this).get(ActivityMainViewModel::class.java)
    }

    /**
     * Filled on a background coroutine by loadCallApps, one slot per requested category and in
     * request order; getCallApps hands out a copy.
     */
    private val appsCallList = mutableListOf<ResolveInfo?>()
    private lateinit var fragmentContainer: FrameLayout
    /**
     * Assigned in onCreate before any other method reads it; the ad callbacks and the wallpaper
     * code also write through it.
     */
    lateinit var preferences: ThemePreferences
    /**
     * Holds a loaded interstitial until it is dismissed or fails to show; both of those callbacks
     * set it back to null.
     */
    var mInterstitialAd: InterstitialAd? = null



    /**
     * Inflates the items that MainFragment looks up in onPrepareOptionsMenu and then shows or
     * hides for selection mode.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.setting_icons, menu)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)
        invalidateOptionsMenu()

        // Must stay in onCreate: it registers an activity-result launcher, and registration has to
        // happen before the activity is started.
        showLauncherSelection()

        fragmentContainer = findViewById(R.id.fragment_container)
        preferences = ThemePreferences.create(this)
        // Reads preferences, so it has to follow their creation on the line above.
        addPhoneAndCameraPackageNames()


        // An empty emission means nothing is stored yet, so every installed launcher activity is
        // written with addApp(…, false). An emission with rows appends matching LauncherApp
        // entries to appsList instead.
        activityMainViewModel.appsListLiveData.observe(this, { apps ->

            if (apps != null) {
                if (apps.isEmpty()) {
                    // loadApps returns one entry per launcher activity, so a package with two
                    // launcher activities gets addApp called twice.
                    loadApps().forEach {
                        activityMainViewModel.addApp(it.activityInfo.packageName,false)
                    }
                } else {

                    apps.forEach {
                        Log.d("MOVE#","position = ${it.position}, pName = ${it.packageName}")
                    }
                    val listName = loadApps()
                    // The stored rows, sorted by position, are the outer loop, so appsList follows
                    // the stored positions, and stored packages that are no longer installed are
                    // skipped. Entries are appended without clearing; getApps later drops repeated
                    // package names.
                    apps.sortedBy { it.position }.forEach { app ->
                        listName.forEach {
                            // A package with two launcher activities matches twice, adding two
                            // entries with different className; getApps keeps only the first.
                            if (app.packageName == it.activityInfo.packageName) {
                                    activityMainViewModel.appsList.add(
                                        LauncherApp(

                                            label = it.loadLabel(packageManager).toString(),
                                            icon = it.loadIcon(packageManager),
                                            className = it.activityInfo.name,
                                            packageName = it.activityInfo.packageName
                                        )
                                    )
                                }

                            }
                        }
                    }
            }
        })

        // Runs on the IO dispatcher, so appsCallList is still filling while onCreate continues and
        // the first fragment starts.
        CoroutineScope(Dispatchers.IO).launch {
            loadCallApps(
                "",Intent.CATEGORY_APP_MESSAGING, Intent.CATEGORY_APP_MARKET, ""
            )
        }


        // Only on a fresh start; after recreation the fragment manager restores whichever fragment
        // was showing.
        if (savedInstanceState == null) {

            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, DesktopFragment())
                .commit()

        }


    }

    override fun onResume() {
        super.onResume()

        // Reapplies the drawable stored by makeWallpaper. onResume follows onStart, so a wallpaper
        // chosen in onStart is already stored when this runs.
        changeBackground()

    }


    /**
     * makeWallpaper runs before showAdvertise because its night branch stores the advertise flag
     * that showAdvertise reads.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onStart() {
        super.onStart()

        makeWallpaper()

        showAdvertise()

    }

    /**
     * Clears the move state kept in Functions before MainFragment builds its icons. MainFragment
     * goes on the back stack, so Back returns to the desktop.
     */
    override fun navigateToFragment(fragmentDesktop: DesktopFragment) {

        Functions.updateListIconsImage()
        Functions.firstMovingApp = null
        Functions.moveIconVisibility = View.GONE

        val slideDown =
            AnimationUtils.loadAnimation(this, androidx.appcompat.R.anim.abc_slide_in_bottom)

        val fragmentMain = MainFragment()

        supportFragmentManager
            .beginTransaction()
            .setReorderingAllowed(true)
            .replace(R.id.fragment_container, fragmentMain)
            .addToBackStack(null)
            .commit()
        // Commits at once so fragmentMain.view exists for the slide-in animation; after a plain
        // commit the view would still be null and the animation would be skipped.
        supportFragmentManager.executePendingTransactions()

        fragmentMain.view?.startAnimation(slideDown)

    }


    /**
     * Builds a new list from appsList, keeping the first entry for each package name. For example,
     * [a, b, a] gives [a, b]. This drops both repeats from re-emitted observers and extra launcher
     * activities of one package. Callers get a separate list, so changing it leaves appsList as it
     * is.
     */
    override fun getApps(): MutableList<LauncherApp> {

        val appsList = mutableListOf<LauncherApp>()
        activityMainViewModel.appsList.forEach { app ->

            ifNotInList(app,appsList) {
                appsList.add(app)
            }

        }

        return appsList
    }

    /**
     * Returns a snapshot of the slots, so later additions by loadCallApps don't show up in a list
     * already handed out.
     */
    override fun getCallApps(): List<ResolveInfo?> {

        return appsCallList.toList()
    }


    override fun showSupportActionBarr() {
        supportActionBar?.setBackgroundDrawable(getDrawable(R.drawable.text_background))
        supportActionBar?.show()
    }

    /**
     * On each emission, compares the number of stored rows with the number of installed launcher
     * activities. With more rows, rows whose package is no longer installed are deleted. With
     * fewer, installed packages without a row are added to the database and to appsList. Equal
     * counts skip both passes. lambda runs once per row added or deleted. Example: 10 rows and 9
     * activities run only the delete pass.
     */
    override fun appsChangeListener(lambda: () -> Unit) {

        activityMainViewModel.allAppsLiveData.observe(this,  { apps ->

            val appsPackages = loadApps()

            if (apps.size != appsPackages.size) {

                if (apps.size > appsPackages.size) {

                    apps.forEach { app ->
                        deleteItemIfNotInList(app,appsPackages,lambda)
                    }

                } else {

                    appsPackages.forEach { resolveInfo ->
                        addIfNotInList(resolveInfo,apps,lambda)
                    }

                }

            }

        })

    }


    override fun hideSupportActionBar() {
        supportActionBar?.setShowHideAnimationEnabled(false)
        supportActionBar?.hide()
    }

    /**
     * Passes each non-null emission to updateUI while this activity lives; every call adds another
     * observer.
     */
    override fun getDeletedIconsPackageNames(updateUI: (List<Apps>) -> Unit) {

        activityMainViewModel.appsWithDeletedIconsListLiveData.observe(this,{

            if (it != null) {
                updateUI(it)
            }

        })
    }


    /**
     * Persists the deleted flag for each package, then drops that package's entries from appsList.
     * lambda runs once, after all packages are done.
     */
    override fun changeIconDeletedStatus(
        packageNames: List<String>,
        isIconDeleted: Boolean,
        lambda: () -> Unit
    ) {

        packageNames.forEach {
            activityMainViewModel.changeIconDeletedDetector(it, isIconDeleted)

            var packageName: String? = null
            // return@forEach only moves on to the next element, so the scan always runs to the end
            // of appsList.
            activityMainViewModel.appsList.forEach { lApp ->

                if (lApp.packageName == it) {
                    packageName = lApp.packageName
                    return@forEach
                }


            }

            activityMainViewModel.appsList = activityMainViewModel.appsList.filterNot { lApp ->
                lApp.packageName == packageName
            }.toMutableList()

        }

       lambda()

    }


    /**
     * A null packageName does nothing; otherwise the deleted flag is cleared before the observer
     * rebuilds appsList.
     */
    override fun restoreIcon(packageName: String?,lambda: () -> Unit) {

        if (packageName != null) {
            activityMainViewModel.changeIconDeletedDetector(packageName, false)

            // Each call registers another observer. The list is cleared and rebuilt in position
            // order on every emission, and lambda runs once per matched app.
            activityMainViewModel.appsListLiveData.observe(this,{
                val appsList = loadApps()
                activityMainViewModel.appsList.clear()
                it.sortedBy { pApp -> pApp.position }.forEach { pApp ->
                    appsList.forEach { aApp ->
                        if (pApp.packageName == aApp.activityInfo.packageName) {
                            activityMainViewModel.appsList.add(
                                LauncherApp(

                                    label = aApp.loadLabel(packageManager).toString(),
                                    icon = aApp.loadIcon(packageManager),
                                    className = aApp.activityInfo.name,
                                    packageName = aApp.activityInfo.packageName

                                )

                            )

                            lambda()

                        }
                    }
                }


            })

        }

    }

    /**
     * Maps DesktopFragment's slot keys to the names saved by addPhoneAndCameraPackageNames. Any
     * key other than phone, message or market returns the camera name, and any of them may be null
     * if nothing was saved.
     */
    override fun getPackageName(packageName: String): String? {

        return when (packageName) {
            DesktopFragment.PHONE_PACKAGE_NAME -> preferences.getPhonePackageName()
            DesktopFragment.MESSAGE_PACKAGE_NAME -> preferences.getMessagePackageName()
            DesktopFragment.MARKET_PACKAGE_NAME -> preferences.getMarketPackageName()
            else -> preferences.getCameraPackageName()
        }

    }

    /**
     * Swaps the stored positions through the view model, then rebuilds appsList without duplicates
     * and swaps the two entries in memory, so the list matches at once without waiting for an
     * emission. Example: [a, b, c] with a and c becomes [c, b, a]. An index whose package is not
     * found stays 0.
     */
    override fun moveIcon(packageNameFirst: String, packageNameSecond: String) {

        activityMainViewModel.moveIcon(packageNameFirst,packageNameSecond)

        activityMainViewModel.appsList = getApps().toMutableList()

        var firstPosition = 0
        var secondPosition = 0

        activityMainViewModel.appsList.forEachIndexed { index, app ->

        if (app.packageName == packageNameFirst) {
            firstPosition = index
        }

        if (app.packageName == packageNameSecond) {
            secondPosition = index
        }

        }

        val temp = activityMainViewModel.appsList[firstPosition]
        activityMainViewModel.appsList[firstPosition] = activityMainViewModel.appsList[secondPosition]
        Log.d("MOVE#","activityMainViewModel.appsList[firstPosition] = ${activityMainViewModel.appsList[firstPosition]}")
        activityMainViewModel.appsList[secondPosition] = temp
        Log.d("MOVE#","activityMainViewModel.appsList[firstPosition] = ${activityMainViewModel.appsList[firstPosition]}")

    }


    private fun changeBackground() {

        fragmentContainer.setBackgroundResource(preferences.getCurrentDrawable())

    }

    /**
     * Returns one ResolveInfo per launcher activity, not per package.
     */
    private fun loadApps(): List<ResolveInfo> {

        val mainIntent = Intent(Intent.ACTION_MAIN)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        return packageManager.queryIntentActivities(mainIntent, 0)

    }

    // An empty category keeps its slot in the list as null.
    private fun loadCallApps(vararg categories: String) {
        // Only the first match of each category is kept. A category with no match adds nothing, so
        // later slots move down: with no messaging app, ("", messaging, market, "") gives [null,
        // market, null].
        for (category in categories) {

            if (category != "") {

                val mainIntentCall = Intent(Intent.ACTION_MAIN)
                mainIntentCall.addCategory(category)
                val list = packageManager.queryIntentActivities(mainIntentCall, 0)


                if (list.isNotEmpty()) {
                    appsCallList.add(list[0])
                }
            } else {
                appsCallList.add(null)
            }

        }


    }


    /**
     * A day start with the detector NOT_ACTIVE or null applies BACKGROUND_LIST_DAY at the stored
     * day position, moves that position on and stores IS_ACTIVE. Further day starts then change
     * nothing. The night branch does the same with the night list and stores NOT_ACTIVE. Example:
     * day, detector NOT_ACTIVE, day position 2 → drawable at index 2 is applied and the position
     * becomes 3, or 0 if index 2 was the last.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun makeWallpaper() {

        Log.d("BACK#","is day  = ${Functions.isDay()}")
        val isDay = Functions.isDay()


        if (isDay && (preferences.getDayWallpaperActiveDetector() == NOT_ACTIVE ||
                    preferences.getDayWallpaperActiveDetector() == null)
        ) {

            val drawable = BACKGROUND_LIST_DAY[preferences.getWallpaperPositionDay()]
            Log.d("BACK#", "drawable  = $drawable")

            Functions.makeBackgroundWallpaper(drawable,this)

            preferences.storeCurrentDrawable(drawable)

            fragmentContainer.setBackgroundResource(drawable)

            updateDayPosition()

            preferences.storeDayWallpaperActiveDetector(IS_ACTIVE)

        } else if (!Functions.isDay()  && (preferences.getDayWallpaperActiveDetector() == IS_ACTIVE ||
                    preferences.getDayWallpaperActiveDetector() == null)
        ) {

            val drawable = BACKGROUND_LIST_NIGHT[preferences.getWallpaperPositionNight()]
            Log.d("BACK#", "drawable  = $drawable")
            Functions.makeBackgroundWallpaper(drawable,this)

            // Storing the drawable is what lets changeBackground in onResume show it on the
            // container.
            preferences.storeCurrentDrawable(drawable)

            // Turns the interstitial back on. Only a dismissed ad clears the flag, so after a
            // failed load every later onStart tries again.
            preferences.storeAdvertiseActiveDetector(true)

            updateNightPosition()

            preferences.storeDayWallpaperActiveDetector(NOT_ACTIVE)

        }

    }


    /**
     * Runs lambda only when no entry in list has the same packageName as item; inList carries the
     * result out of the forEach.
     */
    private fun ifNotInList(item: LauncherApp, list: MutableList<LauncherApp>,lambda: () -> Unit) {

        var inList = false

        list.forEach { app ->

            if (item.packageName == app.packageName) {
                inList = true
                return@forEach
            }
        }

        if (!inList) {
            lambda()
        }
    }

    /**
     * When no installed launcher activity has the row's package, deletes the row, removes the
     * package's appsList entries and runs lambda; otherwise does nothing.
     */
    private fun deleteItemIfNotInList(item: Apps,list: List<ResolveInfo>,lambda: () -> Unit) {

        var inList = false

        list.forEach {
            run {
                if (item.packageName == it.activityInfo.packageName) {
                    inList = true
                    return@forEach
                }

            }
        }

        if (!inList) {
            activityMainViewModel.deleteApp(item.packageName)

            activityMainViewModel.appsList = activityMainViewModel.appsList.filterNot { app ->
                app.packageName == item.packageName
            }.toMutableList()

            lambda()
        }
    }

    /**
     * When no stored row has the activity's package, stores the package and appends a LauncherApp,
     * then runs lambda. The check is against the snapshot in list, so a new package with two
     * launcher activities is added twice.
     */
    private fun addIfNotInList(item: ResolveInfo,list: List<Apps>,lambda: () -> Unit) {

        var inList = false

        list.forEach {
            run {
                if (item.activityInfo.packageName == it.packageName) {
                    inList = true
                    return@forEach
                }

            }
        }

        if (!inList) {
            activityMainViewModel.addApp(item.activityInfo.packageName,false)
            activityMainViewModel.appsList.add(

                LauncherApp(

                    label = item.loadLabel(packageManager).toString(),
                    icon = item.loadIcon(packageManager),
                    className = item.activityInfo.name,
                    packageName = item.activityInfo.packageName
                )
            )



            lambda()
        }

    }

    /**
     * Registers a new launcher on each call and ignores the result code; the only caller is
     * showLauncherSelection, which runs from onCreate.
     */
    private fun startForResult(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.resultCode
        }
    }

    /**
     * Requests the home role only when it is available and not already held. Any exception, such
     * as a failed cast of the system service, is logged and onCreate continues.
     */
    private fun showLauncherSelection() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            try {

                val roleManager = getSystemService(Context.ROLE_SERVICE) as RoleManager

                // check if the app is having permission to be as default Home app
                if (roleManager.isRoleAvailable(RoleManager.ROLE_HOME)) {

                    // check if the app is already having the permission
                    if (roleManager.isRoleHeld(RoleManager.ROLE_HOME)) {
                        // app is already set as default Home app

                    } else {
                        // app is not having the permission to be as default Home app, permission is requested to the user

                        val roleRequestIntent =
                            roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME)
                        startForResult().launch(roleRequestIntent)
                    }
                }

            } catch (e: Exception) {
                Log.d("Version exception", "low api version $e")
            }
        }
    }



    /**
     * Returns early once phone, camera and market names are all saved; the messaging name is not
     * part of that check. Otherwise it scans every launcher activity and saves packages whose
     * names contain the keywords. With several matches the last one scanned wins, and a name with
     * two keywords is saved only under the first matching branch.
     */
    private fun addPhoneAndCameraPackageNames() {

        if (preferences.getPhonePackageName() != null && preferences.getCameraPackageName() != null
            && preferences.getMarketPackageName() != null
        ) return

        loadApps().forEach {

            Log.d("DESKTOP##", "package = ${it.activityInfo.packageName}")

            when {

                it.activityInfo.packageName?.contains("dialer") == true -> {

                    preferences.storePhonePackageName(it.activityInfo.packageName)
                }

                it.activityInfo.packageName?.contains("camera") == true -> {

                    preferences.storeCameraPackageName(it.activityInfo.packageName)

                }

                it.activityInfo.packageName?.contains("messaging") == true -> {

                    preferences.storeMessagePackageName(it.activityInfo.packageName)

                }

                it.activityInfo.packageName?.contains("vending") == true -> {

                    preferences.storeMarketPackageName(it.activityInfo.packageName)

                }


            }

        }

    }

    /**
     * Loads an interstitial and shows it as soon as it arrives. Dismissal clears the advertise
     * flag, so no more ads load until the night wallpaper branch sets the flag again.
     */
    private fun loadAdvertise() {

        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            this,
            ADV_LINK,
            adRequest,
            object : InterstitialAdLoadCallback() {

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("AddMob", "error = $adError")
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("AddMob", "Ad was loaded")
                    mInterstitialAd = interstitialAd

                    mInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d("AddMob", "Ad was clicked.")
                            }

                            override fun onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                // Set the ad reference to null so you don't show the ad a second time.
                                preferences.storeAdvertiseActiveDetector(false)
                                Log.d("AddMob", "Ad dismissed fullscreen content.")
                                mInterstitialAd = null
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                // Called when ad fails to show.
                                Log.e("AddMob", "Ad failed to show fullscreen content.")
                                mInterstitialAd = null
                            }

                            override fun onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d("AddMob", "Ad recorded an impression.")
                            }

                            override fun onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("AddMob", "Ad showed fullscreen content.")
                            }
                        }

                    // Shown right in the load callback, with this activity as host, so there is no
                    // separate step to show a loaded ad.
                    mInterstitialAd?.show(this@MainActivity)
                }
            })
    }

    private fun showAdvertise() {

        if (preferences.isAdvertiseActive()) loadAdvertise()

    }

    /**
     * Advances the night index in a cycle, so with four night wallpapers it runs 0→1→2→3→0. A
     * stored index at or past the last one also resets to 0.
     */
    private fun updateNightPosition() {

        if (preferences.getWallpaperPositionNight() >= BACKGROUND_LIST_NIGHT.size - 1) {
            preferences.storeWallpaperPositionNight(position = 0)
        } else {
            preferences.storeWallpaperPositionNight(
                position = preferences.getWallpaperPositionNight() + 1
            )
        }
    }

    /**
     * Same cycle as updateNightPosition, over BACKGROUND_LIST_DAY.
     */
    private fun updateDayPosition() {
        if (preferences.getWallpaperPositionDay() >= BACKGROUND_LIST_DAY.size - 1) {
            preferences.storeWallpaperPositionDay(position = 0)
        } else {
            preferences.storeWallpaperPositionDay(
                position = preferences.getWallpaperPositionDay() + 1
            )
        }
    }


}
