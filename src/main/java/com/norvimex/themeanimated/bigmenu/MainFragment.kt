/*
 * Shows the installed apps as horizontally paged grids with a row of page dots, and runs a
 * selection mode for hiding, uninstalling and moving icons. setupAppsAdapter splits the host's
 * apps into pages sized by screen height. A scroll listener marks the visible page's dot and
 * stores it as lastPosition, so the menu reopens there. Long presses fill ThemeViewModel's chosen
 * sets and toggle the options items. Shared flags in Functions (chooseDetector, firstMovingApp,
 * moveIconVisibility) carry selection and move state between holders, MainViewModel and the host.
 */
package com.norvimex.themeanimated.bigmenu

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.BaseInputConnection
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.norvimex.themeanimated.CustomGridLayoutManager
import com.norvimex.themeanimated.CustomPageGridLayoutManager
import com.norvimex.themeanimated.Functions
import com.norvimex.themeanimated.LauncherApp
import com.norvimex.themeanimated.R
import com.norvimex.themeanimated.database.Apps
import com.norvimex.themeanimated.database.preferences.ThemePreferences
import com.norvimex.themeanimated.databinding.ItemAppIconsBinding
import com.norvimex.themeanimated.databinding.ItemMenuBinding
import com.norvimex.themeanimated.databinding.ItemPagingBinding
import com.norvimex.themeanimated.dialogs.DeletedIconsDialog
import com.norvimex.themeanimated.dialogs.RemoveIconAskDialog

import kotlin.math.ceil
import kotlin.properties.Delegates

//Dialogs
private const val DELETED_ICONS_DIALOG = "deletedIconsDialog"
private const val REMOVE_ICON_ASK_DIALOG = "removeIconAskDialog"

//Icon positions
private const val ONE_ITEM_HEIGHT = 427

//First item in first page big height
private const val ONE_ITEM_HEIGHT_BIG = 570

/**
 * Observes ProcessLifecycleOwner, so onAppBackgrounded runs on the whole app's ON_STOP, not on
 * this fragment's own stop.
 */
class MainFragment : Fragment(),
    DeletedIconsDialog.Callbacks,
    RemoveIconAskDialog.Callbacks, LifecycleObserver {

    lateinit var preferences: ThemePreferences
    lateinit var appsRecyclerView: RecyclerView
        private set

    /**
     * Set in onAttach and cleared in onDetach; every use goes through ?., so calls made while
     * detached do nothing.
     */
    var callbacks: Callbacks? = null
    private lateinit var pageLayout: RelativeLayout
    private lateinit var deleteAppItem: MenuItem
    private lateinit var deleteIconItem: MenuItem
    private lateinit var moveIconItem: MenuItem
    private lateinit var recoverIconsItem: MenuItem
    /**
     * One dot per page, shared with adapter. setupPageAdapter rebuilds it, and the scroll listener
     * replaces its elements in place.
     */
    private val dataDrawable = mutableListOf<Drawable>()
    private val adapter = PagingAdapter(dataDrawable)
    private lateinit var menuAdapter: MenuAdapter
    internal val viewModelTheme: ThemeViewModel by lazy {
        ViewModelProviders.of(this).get(ThemeViewModel::class.java)
    }
    /**
     * Delegates.notNull throws if this is read before it is set. onCreateView sets it, and
     * onStart, which reads it, comes after.
     */
    private var closeFragmentDetector: Boolean by Delegates.notNull()
    private lateinit var recyclerViewPage: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        preferences = ThemePreferences.create(requireContext())

        // Registered once per ThemeViewModel; a fragment recreated with the same ViewModel skips
        // this.
        if (!viewModelTheme.isObserverActivated) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
            viewModelTheme.isObserverActivated = true
        }

        // Back first leaves selection mode, then leaves move mode, and only then hides the action
        // bar and lets the activity pop the fragment. isEnabled is switched off before
        // onBackPressed so the dispatcher passes to the next handler instead of calling this one
        // again, and it is switched back on afterwards.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when {
                        Functions.chooseDetector -> {
                            updateMenu()
                        }
                        !Functions.chooseDetector && Functions.firstMovingApp != null -> {
                            Functions.moveIconVisibility = View.GONE
                            updateMenu()
                        }
                        else -> {
                            callbacks?.hideSupportActionBar()
                            isEnabled = false
                            requireActivity().onBackPressed()
                        }
                    }
                    isEnabled = true
                }
            })
    }

    override fun onStart() {
        super.onStart()
        // True after the app went to the background, or after a restore that saved it as true, so
        // coming back pops to the desktop and ends selection mode.
        if (closeFragmentDetector) {
            closeFragmentDetector = false
            fragmentManager?.popBackStack()
            Functions.chooseDetector = false
        }
        callbacks?.showSupportActionBarr()
        callbacks?.appsChangeListener {
            try {
                Toast.makeText(context, R.string.apps_successfully_updated, Toast.LENGTH_SHORT)
                    .show()
            } catch (e: Exception) {
                Log.e("Exception", "activity killed")
            }
            setupAppsAdapter()
        }

        // Marks the dot of the first visible page as chosen and stores that page as lastPosition.
        // While isFirstOpen is set, the first callback keeps the stored lastPosition instead of
        // the layout's position. Example: three pages with page 1 visible give dots [plain,
        // chosen, plain] and lastPosition 1.
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = appsRecyclerView.layoutManager as PreCachingLayoutManager
                var position: Int = layoutManager.findFirstVisibleItemPosition()
                if (viewModelTheme.isFirstOpen) {
                    position = preferences.lastPosition
                    viewModelTheme.isFirstOpen = false
                }
                Log.d("MOVE#", "CURENT POSITION = ${position}")

                for (i in 0 until dataDrawable.size) {
                    if (i == position) {
                        dataDrawable[i] =
                            context?.getDrawable(R.drawable.chosen_page_drawable)!!
                    } else {
                        dataDrawable[i] =
                            context?.getDrawable(R.drawable.paging_drawable)!!
                    }
                }
                adapter.notifyDataSetChanged()
                preferences.storeLastPosition(position)
            }
        }
        appsRecyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Caches the items of the host's menu. hideItems, showItems, preMovingIcon and the holders use
     * these lateinit fields, so they must not run before the menu is prepared.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        deleteAppItem = menu.findItem(R.id.delete_app_item)
        deleteIconItem = menu.findItem(R.id.delete_icon_item)
        recoverIconsItem = menu.findItem(R.id.recover_icons_item)
        moveIconItem = menu.findItem(R.id.move_icon_item)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.delete_app_item -> {
                // Opens one uninstall prompt per chosen package, then pops back to the desktop.
                deleteApp()
                fragmentManager?.popBackStack()
                true
            }
            R.id.recover_icons_item -> {
                DeletedIconsDialog().show(childFragmentManager, DELETED_ICONS_DIALOG)
                true
            }
            R.id.delete_icon_item -> {
                RemoveIconAskDialog().show(childFragmentManager, REMOVE_ICON_ASK_DIALOG)
                true
            }
            R.id.move_icon_item -> {
                preMovingIcon()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The dot list gets its layout manager and adapter on its first global layout. The app pager
     * gets its layout manager on first layout from preCacheLayout, but its adapter right away from
     * setupAppsAdapter.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        val view = inflater.inflate(R.layout.fragment_main, container, false)
        recyclerViewPage = view.findViewById(R.id.recycler_view_paging)
        appsRecyclerView = view.findViewById(R.id.recycler_view)
        pageLayout = view.findViewById(R.id.page_layout)
        pageLayout.makeDarkBackground()
        preCacheLayout()
        recyclerViewPage.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                recyclerViewPage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layoutManageCenter = context?.let {
                    CustomPageGridLayoutManager(it, 1)
                }
                recyclerViewPage.layoutManager = layoutManageCenter
                recyclerViewPage.adapter = adapter
            }
        })
        // Makes the horizontal pager come to rest on one whole page after a fling.
        PagerSnapHelper().attachToRecyclerView(appsRecyclerView)
        setupAppsAdapter()
        moveToPosition()

        closeFragmentDetector = savedInstanceState?.getBoolean(CLOSE_FRAGMENT_DETECTOR) ?: false

        return view
    }

    /**
     * Returns without change while detached. Caches each icon, then splits the apps in order into
     * pages of getItemsCount icons, with the rest on the last page. Example: 20 apps at 9 per page
     * give ceil(20/9) = 3 pages of 9, 9 and 2. An empty list pops back to the desktop and still
     * builds an empty pager with 0 pages.
     */
    internal fun setupAppsAdapter() {
        val apps: MutableList<LauncherApp> = callbacks?.getApps() ?: return
        if (apps.isEmpty()) {
            fragmentManager?.popBackStack()
        }
        val pages = mutableListOf<MutableList<LauncherApp>>()
        val appsCopy = apps.toMutableList()
        appsCopy.forEach { cacheData(it) }

        var itemsCount = getItemsCount()
        val pagesCount = ceil(appsCopy.size.toDouble() / itemsCount).toInt()

        pages.addListsToList(pagesCount)

        // Split the apps into pages of at most itemsCount icons each
        for (i in 0 until pagesCount) {
            val pageApp = mutableListOf<LauncherApp>()
            // Only the last, partial page shrinks the count; every earlier page takes a full
            // itemsCount.
            if (appsCopy.size < itemsCount) {
                itemsCount = appsCopy.size
            }
            for (j in 0 until itemsCount) {
                pageApp.add(appsCopy[0])
                appsCopy.removeAt(0)
                // Copied on every inner step, so pages[i] holds the whole page once the inner loop
                // ends.
                pages[i] = pageApp.toMutableList()

            }
        }
        // One cached view per page, so pages scrolled back into view are reused without rebinding.
        appsRecyclerView.setItemViewCacheSize(pagesCount)
        setupPageAdapter(pagesCount)
        menuAdapter = MenuAdapter(pages)
        appsRecyclerView.adapter = menuAdapter
    }

    /**
     * Puts back one unchosen dot per page; the scroll listener later marks the visible one.
     */
    private fun setupPageAdapter(size: Int) {
        dataDrawable.clear()

        for (i in 0 until size) {
            activity?.getDrawable(R.drawable.paging_drawable)?.let { dataDrawable.add(it) }
        }
        recyclerViewPage.adapter = adapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException unless the host implements Callbacks.
        callbacks = context as Callbacks
    }

    override fun onDetach() {
        super.onDetach()
        callbacks = null
    }

    /**
     * Callback from RemoveIconAskDialog. The host marks every chosen package as deleted, then the
     * lambda empties the selection, leaves selection mode and rebuilds the pages.
     */
    override fun removeIcon() {
        callbacks?.changeIconDeletedStatus(
            viewModelTheme.chosenAppPackageNames.toList(), true
        ) {
            viewModelTheme.chosenAppNames.clear()
            viewModelTheme.chosenAppPackageNames.clear()
            Functions.chooseDetector = false
            hideItems()
            setupAppsAdapter()
            Functions.updateListIconsImage()
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        // Keeps the background flag across recreation, so a fragment restored after the app was
        // stopped still pops itself in onStart.
        savedInstanceState.putBoolean(CLOSE_FRAGMENT_DETECTOR, closeFragmentDetector)
    }

    override fun getPackageNames(updateUI: (List<Apps>) -> Unit) {
        callbacks?.getDeletedIconsPackageNames(updateUI)
    }

    /**
     * The host runs the lambda once per app its observer re-adds, so the pages may be rebuilt
     * several times.
     */
    override fun restoreIcon(packageName: String?) {
        callbacks?.restoreIcon(packageName) {
            setupAppsAdapter()
        }
    }

    /**
     * Selection mode ends only once no name is chosen. Move is offered only while exactly one
     * package is chosen.
     */
    internal fun hideItems() {
        if (viewModelTheme.chosenAppNames.isEmpty()) {
            deleteIconItem.isVisible = false
            deleteAppItem.isVisible = false
            recoverIconsItem.isVisible = true
            Functions.chooseDetector = false
        }
        moveIconItem.isVisible = viewModelTheme.chosenAppPackageNames.size == 1
    }

    /**
     * Enters selection mode and opens the options menu so Delete and Remove show up at once.
     */
    private fun showItems() {
        deleteIconItem.isVisible = true
        deleteAppItem.isVisible = true
        recoverIconsItem.isVisible = false
        moveIconItem.isVisible = viewModelTheme.chosenAppPackageNames.size == 1
        Functions.chooseDetector = true
        openMenu()
    }

    private fun deleteApp() {
        viewModelTheme.chosenAppPackageNames.map {
            startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:$it")))
        }
    }

    // Number of icons per page, derived from the screen height
    private fun getItemsCount(): Int {
        // Rows are the screen height divided by a fixed row height (570 px above 2300 px,
        // otherwise 427 px), and each row holds three icons. Example: 2400 px gives 2400/570 = 4
        // rows, so 12 icons; 1280 px gives 1280/427 = 2 rows, so 6.
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        val height = metrics.heightPixels
        val deviderValue = if (height > 2300) {
            ONE_ITEM_HEIGHT_BIG
        } else {
            ONE_ITEM_HEIGHT
        }
        Log.d("HEIGHT#", "height = $height")

        return (height / deviderValue) * 3
    }

    private fun MutableList<MutableList<LauncherApp>>.addListsToList(count: Int) {
        for (i in 0 until count) {
            this.add(mutableListOf())
        }
    }

    // Simulates a menu key press so that the options menu opens
    private fun openMenu() {
        // Needs the activity's recycler_view, so it only works while this fragment's view is
        // attached.
        val view = requireActivity().findViewById<View>(R.id.recycler_view)
        val inputConnection = BaseInputConnection(view, true)
        val keyEventMenuDown = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)
        val keyEventMenuUp = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU)
        inputConnection.sendKeyEvent(keyEventMenuDown)
        inputConnection.sendKeyEvent(keyEventMenuUp)
    }

    /**
     * Each holder has its own MainViewModel, so the chosen look lives in the binding. bindActivity
     * restores it from chosenAppNames when a holder is reused.
     */
    inner class ActivityHolder(private val binding: ItemAppIconsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnLongClickListener {

        private var launcherApp: LauncherApp? = null

        init {
            this.binding.viewModel = MainViewModel()
        }

        /**
         * Outside selection and move mode, a long press starts selection with this app. In
         * selection mode it unchooses a chosen icon or adds an unchosen one, and adding hides Move
         * because more than one app is then chosen. In move mode none of the branches match, but
         * the press is still consumed.
         */
        override fun onLongClick(view: View): Boolean {
            when {
                !Functions.chooseDetector && Functions.firstMovingApp == null -> {
                    appsRecyclerView.scrollToPosition(preferences.lastPosition)
                    binding.viewModel?.chooseIconVisibility = View.VISIBLE
                    moveIconItem.isVisible = true
                    viewModelTheme.chosenAppNames.add(binding.viewModel?.appName.toString())
                    viewModelTheme.chosenAppPackageNames.add(binding.viewModel?.packageName.toString())
                    showItems()
                    binding.viewModel?.chooseDetector = true
                    binding.executePendingBindings()
                }
                Functions.chooseDetector && binding.viewModel?.chooseDetector == true -> {
                    appsRecyclerView.scrollToPosition(preferences.lastPosition)
                    binding.viewModel?.chooseIconVisibility = View.GONE
                    viewModelTheme.chosenAppNames.remove(binding.viewModel?.appName.toString())
                    viewModelTheme.chosenAppPackageNames.remove(binding.viewModel?.packageName.toString())
                    hideItems()
                    binding.viewModel?.chooseDetector = false
                    binding.executePendingBindings()
                }
                Functions.chooseDetector && binding.viewModel?.chooseDetector == false -> {
                    appsRecyclerView.scrollToPosition(preferences.lastPosition)
                    binding.viewModel?.chooseIconVisibility = View.VISIBLE
                    binding.viewModel?.chooseDetector = true
                    moveIconItem.isVisible = false
                    viewModelTheme.chosenAppNames.add(binding.viewModel?.appName.toString())
                    viewModelTheme.chosenAppPackageNames.add(binding.viewModel?.packageName.toString())
                    binding.executePendingBindings()
                }
            }
            return true
        }

        /**
         * Each bind replaces the single Functions.lambdaMoveIcon, so the holder bound last
         * supplies the closure; it uses only fragment state. MainViewModel.openApp calls it with
         * the tapped package while firstMovingApp holds the package being moved. The host swaps
         * the two, move mode ends and the pages are rebuilt at lastPosition.
         */
        fun bindActivity(launcherApp: LauncherApp) {
            this.launcherApp = launcherApp
            itemView.setOnLongClickListener(this::onLongClick)
            binding.viewModel?.appName = launcherApp.label
            binding.viewModel?.packageName = launcherApp.packageName
            binding.viewModel?.resolveName = launcherApp.className
            // Position within this page's grid; MainViewModel.getBackgroundIcon checks it for 0.
            binding.viewModel?.setPosition = position
            Functions.lambdaMoveIcon = {
                if (it != null && Functions.firstMovingApp != null) {
                    Functions.firstMovingApp?.let { secondPackageName ->
                        callbacks?.moveIcon(
                            packageNameFirst = it, packageNameSecond = secondPackageName
                        )
                    }
                }
                Functions.firstMovingApp = null
                Functions.moveIconVisibility = View.GONE
                Functions.updateListIconsImage()
                setupAppsAdapter()
                val layoutManager =
                    appsRecyclerView.layoutManager as PreCachingLayoutManager
                layoutManager.scrollToPositionWithOffset(preferences.lastPosition, 1)
                viewModelTheme.isFirstOpen = true
                hideItems()
            }
            when {
                // Restores the chosen look on rebinding, keyed by app label. showItems here also
                // opens the menu again.
                Functions.chooseDetector && viewModelTheme.chosenAppNames.contains(binding.viewModel?.appName.toString()) -> {
                    showItems()
                    binding.viewModel?.chooseIconVisibility = View.VISIBLE
                    binding.viewModel?.chooseDetector = true
                }
                Functions.chooseDetector && !viewModelTheme.chosenAppNames.contains(binding.viewModel?.appName.toString()) -> {
                    binding.viewModel?.chooseIconVisibility = View.GONE
                    binding.viewModel?.chooseDetector = false
                }
            }
            binding.executePendingBindings()
        }
    }

    /**
     * The drawable is mutated before filtering so the filter doesn't reach other users of the same
     * resource.
     */
    fun RelativeLayout.makeDarkBackground() {
        val drawable = ContextCompat.getDrawable(context, R.drawable.moon_back)
        drawable?.mutate()?.setColorFilter(R.color.black, PorterDuff.Mode.MULTIPLY)
        drawable?.let {
            this.background = drawable
        }
    }

    /**
     * Restores the page stored by the scroll listener only when lastPosition is above -1. It is
     * posted to the pager's queue and not run inside onCreateView.
     */
    private fun moveToPosition() {
        if (preferences.lastPosition > -1) {
            appsRecyclerView.post {
                val layoutManager = appsRecyclerView.layoutManager as PreCachingLayoutManager
                layoutManager.scrollToPositionWithOffset(preferences.lastPosition, 1)
            }
        }
    }

    /**
     * Adapter for the app icons of a single page.
     */
    inner class ActivityAdapter(val activities: MutableList<LauncherApp>) :
        RecyclerView.Adapter<ActivityHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityHolder {
            val binding = DataBindingUtil.inflate<ItemAppIconsBinding>(
                layoutInflater, R.layout.item_app_icons, parent, false
            )
            return ActivityHolder(binding)
        }

        override fun onBindViewHolder(holder: ActivityHolder, position: Int) {
            val item = activities[position]
            holder.bindActivity(item)
        }

        override fun getItemCount(): Int = activities.size
    }

    /**
     * Enters move mode. The first chosen package becomes firstMovingApp if it is in the app list.
     * The selection is cleared and all items hidden, and rebinding with moveIconVisibility VISIBLE
     * lets MainViewModel show the move markers. Move is visible only when exactly one package is
     * chosen, so index 0 exists when this runs.
     */
    private fun preMovingIcon() {
        Functions.updateListIconsImage()
        val apps: MutableList<LauncherApp> = callbacks?.getApps() ?: return
        for (i in 0 until apps.size) {
            if (viewModelTheme.chosenAppPackageNames.toList()[0] == apps[i].packageName) {
                Functions.firstMovingApp = viewModelTheme.chosenAppPackageNames.toList()[0]
            }
        }
        moveIconItem.isVisible = false
        deleteIconItem.isVisible = false
        deleteAppItem.isVisible = false
        recoverIconsItem.isVisible = false
        viewModelTheme.chosenAppNames.clear()
        viewModelTheme.chosenAppPackageNames.clear()
        Functions.moveIconVisibility = View.VISIBLE

        menuAdapter.notifyDataSetChanged()
        val layoutManager =
            appsRecyclerView.layoutManager as PreCachingLayoutManager
        layoutManager.scrollToPositionWithOffset(preferences.lastPosition, 1)
    }

    /**
     * One page, shown as a three-column grid; every bind creates a new adapter and layout manager
     * for it.
     */
    private inner class MenuHolder(private val binding: ItemMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view_item)
        private var position: Int = RecyclerView.NO_POSITION

        fun bindActivity(
            list: MutableList<LauncherApp>,
            position: Int,
        ) {
            this.position = position
            val adapter = ActivityAdapter(list)

            recyclerView.layoutManager =
                CustomGridLayoutManager(itemView.context, 3)
            recyclerView.adapter = adapter

        }
    }

    /**
     * One item per page; the nested grids hold the icons.
     */
    private inner class MenuAdapter(val pages: MutableList<MutableList<LauncherApp>>) :
        RecyclerView.Adapter<MenuHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuHolder {
            val binding = DataBindingUtil.inflate<ItemMenuBinding>(
                layoutInflater, R.layout.item_menu, parent, false
            )
            return MenuHolder(binding)
        }

        override fun onBindViewHolder(holder: MenuHolder, position: Int) {
            val item = pages[position]
            holder.bindActivity(item, position)
        }

        override fun getItemCount(): Int = pages.size
    }

    /**
     * One page dot whose background is the drawable passed in.
     */
    private inner class PagingHolder(private val binding: ItemPagingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var image: Drawable? = null
        private val imageView: ImageView = itemView.findViewById(R.id.image_view_paging)

        fun bindActivity(
            image: Drawable,
        ) {
            this.image = image
            imageView.background = image
        }
    }

    /**
     * Adapter over dataDrawable, one dot per page.
     */
    private inner class PagingAdapter(val pages: MutableList<Drawable>) :
        RecyclerView.Adapter<PagingHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagingHolder {
            val binding = DataBindingUtil.inflate<ItemPagingBinding>(
                layoutInflater, R.layout.item_paging, parent, false
            )
            return PagingHolder(binding)
        }

        override fun onBindViewHolder(holder: PagingHolder, position: Int) {
            val item = pages[position]
            holder.bindActivity(item)
        }

        override fun getItemCount(): Int = pages.size
    }

    /**
     * Leaves selection and move mode and rebuilds the pages at lastPosition. isFirstOpen makes the
     * next scroll callback keep that position. moveIconVisibility is not reset here; the back
     * handler does that first in move mode.
     */
    private fun updateMenu() {
        viewModelTheme.chosenAppNames.clear()
        viewModelTheme.chosenAppPackageNames.clear()
        Functions.firstMovingApp = null
        Functions.updateListIconsImage()
        hideItems()
        setupAppsAdapter()
        val layoutManager = appsRecyclerView.layoutManager as PreCachingLayoutManager
        layoutManager.scrollToPositionWithOffset(preferences.lastPosition, 1)
        viewModelTheme.isFirstOpen = true
    }

    /**
     * Stores the icon under its package name only when nothing is cached yet, so a package keeps
     * its first cached icon across rebuilds; MainViewModel.getCacheApp reads it back.
     */
    private fun cacheData(launcherApp: LauncherApp) {
        if (Functions.cache.get(launcherApp.packageName) == null) {
            Functions.cache.put(launcherApp.packageName, launcherApp.icon)
        }
    }

    /**
     * Runs for the whole app going to the background; onStart then pops this fragment.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        closeFragmentDetector = true
    }

    /**
     * On the pager's first layout, installs a one-row horizontal PreCachingLayoutManager that lays
     * out twice the screen height in pixels beyond the visible area, so nearby pages exist before
     * they scroll in. The listener removes itself, so this runs once.
     */
    private fun preCacheLayout() {
        appsRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val layoutManager = PreCachingLayoutManager(
                    context, 1, RecyclerView.HORIZONTAL, false
                )
                layoutManager.layoutSpace = resources.displayMetrics.heightPixels * 2
                appsRecyclerView.layoutManager = layoutManager
                appsRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
    }

    companion object {
        private const val CLOSE_FRAGMENT_DETECTOR = "closeFragmentDetector"
    }

    /**
     * Implemented by the host activity. When getApps returns null, setupAppsAdapter leaves the
     * pages as they are.
     */
    interface Callbacks {
        fun appsChangeListener(lambda: () -> Unit)
        fun getApps(): MutableList<LauncherApp>?
        fun moveIcon(packageNameFirst: String, packageNameSecond: String)
        fun changeIconDeletedStatus(
            packageNames: List<String>, isIconDeleted: Boolean, lambda: () -> Unit,
        )

        fun getDeletedIconsPackageNames(updateUI: (List<Apps>) -> Unit)
        fun restoreIcon(packageName: String?, lambda: () -> Unit)
        fun hideSupportActionBar()
        fun showSupportActionBarr()
    }
}
