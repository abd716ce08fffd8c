/*
 * Shows the desktop screen: a clock area over a tinted background and a fixed four-column row of
 * app icons built from ResolveInfo entries that the host supplies. The host activity must
 * implement Callbacks. onAttach casts the context to it, onDetach clears it, and each use goes
 * through a null-safe call. onCreateView inflates the binding and sets up the adapter, and onStart
 * then wires the clock and the swipe-up listeners. Each icon holder gets its own DesktopViewModel,
 * which receives the icon, the activity info, the position and a package name looked up by slot.
 */
package com.norvimex.themeanimated

import android.content.Context
import android.content.pm.ResolveInfo
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.norvimex.themeanimated.databinding.FragmentDesktopBinding
import com.norvimex.themeanimated.databinding.ItemDesctopIconsBinding

class DesktopFragment : Fragment() {
    /**
     * This is the contract the host activity must implement. getCallApps supplies the icon list,
     * and getPackageName resolves a package name for one of the key constants below.
     */
    interface Callbacks {
        fun navigateToFragment(fragment: DesktopFragment)
        fun hideSupportActionBar()
        fun getCallApps(): List<ResolveInfo?>?
        fun getPackageName(packageName: String): String?
    }

    /**
     * These are the keys passed to getPackageName, one for each icon slot 0 to 3 in bindActivity.
     */
    companion object {
        const val PHONE_PACKAGE_NAME = "phonePackageName"
        const val MESSAGE_PACKAGE_NAME = "messagePackageName"
        const val MARKET_PACKAGE_NAME = "marketPackageName"
        const val CAMERA_PACKAGE_NAME = "cameraPackageName"
    }
    /**
     * This is assigned in onCreateView and read in onStart, which works because the Fragment
     * lifecycle always runs onCreateView before onStart.
     */
    private lateinit var binding: FragmentDesktopBinding
    var callbacks: Callbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is registered with this fragment as its lifecycle owner and is enabled from
        // the start, so while the fragment is started, back presses go to this empty handler
        // instead of reaching the activity.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back press is consumed so the desktop stays open
                }
            }
        )
    }

    override fun onStart() {
        super.onStart()
        callbacks?.hideSupportActionBar()
        // The view model is set in onCreateView, so this passes the clock and date views to it on
        // every start.
        binding.viewModel?.also {
            it.changeDateAfterTimeChange(binding.textClock, binding.dataText)
        }
        // The same swipe-up handler is attached to both the layout and the icon row, so an upward
        // swipe is caught wherever it starts. It flushes pending bindings and then asks the host
        // to navigate.
        binding.desktopLayout.setOnTouchListener(object : OnSwipeTouchListener(requireContext()) {
            override fun onSwipeTop() {
                binding.executePendingBindings()
                callbacks?.navigateToFragment(this@DesktopFragment)
            }
        })
        binding.recyclerView.setOnTouchListener(object : OnSwipeTouchListener(requireContext()) {
            override fun onSwipeTop() {
                binding.executePendingBindings()
                callbacks?.navigateToFragment(this@DesktopFragment)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is also stored in the field because onStart and setupAdapter read it later.
        val binding = DataBindingUtil.inflate<FragmentDesktopBinding>(inflater, R.layout.fragment_desktop, container, false)
        this.binding = binding
        val view = binding.root
        binding.viewModel = DesktopViewModel()
        // The span count of 4 matches the four package-key slots used in bindActivity.
        binding.recyclerView.layoutManager = CustomGridLayoutManager(requireContext(), 4)
        makeDarkBackground(binding.clockBackground)
        // This needs callbacks, which onAttach has already set. If getCallApps returns null, the
        // adapter stays null and no icons are shown.
        setupAdapter()
        return view
    }

    private fun setupAdapter() {
        binding.recyclerView.adapter = callbacks?.getCallApps()?.let { activities ->
            ActivityAdapter(activities)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement Callbacks.
        callbacks = context as Callbacks?
    }

    override fun onDetach() {
        super.onDetach()
        callbacks = null
    }

    private fun makeDarkBackground(mainLayout: View) {
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.moon_back)
        // mutate gives this drawable its own state, so the color filter does not affect other uses
        // of moon_back.
        drawable?.mutate()?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black), PorterDuff.Mode.MULTIPLY)
        drawable?.also { mainLayout.background = it }
    }

    /**
     * Each holder builds its own DesktopViewModel once. When a holder is recycled, bindActivity
     * overwrites that model's fields.
     */
    private inner class ActivityHolder(private val binding: ItemDesctopIconsBinding) : RecyclerView.ViewHolder(binding.root) {
        private var resolveInfo: ResolveInfo? = null
        init {
            binding.viewModel = DesktopViewModel()
        }

        fun bindActivity(resolveInfo: ResolveInfo?, position: Int) {
            this.resolveInfo = resolveInfo
            val packageManager = itemView.context.packageManager
            binding.apply {
                viewModel?.setAppIcon = resolveInfo?.loadIcon(packageManager)
                viewModel?.setInfo = resolveInfo?.activityInfo
                viewModel?.setPosition = position
                // The position picks which package key is looked up: 0 is phone, 1 is message, 2
                // is market and 3 is camera. Positions above 3 do not set setPackageName.
                when(position) {
                    0 -> viewModel?.setPackageName = callbacks?.getPackageName(PHONE_PACKAGE_NAME)
                    1 -> viewModel?.setPackageName = callbacks?.getPackageName(MESSAGE_PACKAGE_NAME)
                    2 -> viewModel?.setPackageName = callbacks?.getPackageName(MARKET_PACKAGE_NAME)
                    3 -> viewModel?.setPackageName = callbacks?.getPackageName(CAMERA_PACKAGE_NAME)
                }

            }
            // This applies the new values at once, so the row shows them in the current layout
            // pass.
            binding.executePendingBindings()
        }
    }

    private inner class ActivityAdapter(val activities: List<ResolveInfo?>) : RecyclerView.Adapter<ActivityHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityHolder {
            // This uses the fragment's layoutInflater, which is reachable because the adapter is
            // an inner class.
            val binding = DataBindingUtil.inflate<ItemDesctopIconsBinding>(layoutInflater, R.layout.item_desctop_icons, parent, false)
            return ActivityHolder(binding)
        }

        override fun onBindViewHolder(holder: ActivityHolder, position: Int) {
            // The list index is also the slot number that bindActivity maps to a package key.
            holder.bindActivity(activities[position], position)
        }
        override fun getItemCount(): Int = activities.size
    }
}
