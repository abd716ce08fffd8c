/*
 * Shows a list of deleted app icons in a dialog and lets the user pick one to restore. The hosting
 * parent fragment supplies the list through getPackageNames and receives restore requests through
 * restoreIcon. Each row's view model carries this dialog's childFragmentManager, so the restore
 * prompt opens as a child of this dialog. That prompt's answer comes back through recoverIcon and
 * is passed unchanged to the parent. onCreate must bind the parent callbacks before onViewCreated
 * asks for the list.
 */
package com.norvimex.themeanimated.dialogs

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvimex.themeanimated.R
import com.norvimex.themeanimated.database.Apps
import com.norvimex.themeanimated.databinding.DialogDeletedIconsBinding
import com.norvimex.themeanimated.databinding.ItemDeletedIconsBinding

class DeletedIconsDialog : DialogFragment(), RestoreIconAskDialog.Callbacks {

    private lateinit var binding: DialogDeletedIconsBinding
    private var callbacks: Callbacks? = null
    /**
     * Starts empty so the RecyclerView has an adapter before the list arrives; updateUI swaps in a
     * new instance holding the real list.
     */
    private var adapter: DialogAdapter = DialogAdapter(emptyList())

    interface Callbacks {
        fun getPackageNames(updateUI: (icons: List<Apps>) -> Unit)
        fun restoreIcon(packageName: String?)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_deleted_icons, container, false
        )
        val view: View = binding.root

        val viewModel = DeletedIconsViewModel()
        binding.viewModel = viewModel

        //we init our icons list here
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        makeDarkBackground(binding.recyclerView)


        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView and onViewCreated, so callbacks is already set when the list is
        // requested. If the parent does not implement Callbacks, the cast fails and creation stops
        // with this exception.
        try{callbacks = parentFragment as Callbacks}
        catch (e: ClassCastException) { throw ClassCastException("Calling fragment must implement Callback interface") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //request our app list in here and show it once it arrives
        callbacks?.getPackageNames { icons ->
            updateUI(icons)
        }
    }

    /**
     * Called by the RestoreIconAskDialog opened from a row, because that dialog is a child of this
     * one; the package name, possibly null, goes straight to the parent.
     */
    override fun recoverIcon(packageName: String?) {
        callbacks?.restoreIcon(packageName)
    }


    /********************************* UPDATE UI *******************************************/

    //we will get our icons list in here
    private fun updateUI(apps: List<Apps>) {
        // A fresh adapter replaces the old one instead of updating it, so each call redraws the
        // whole list. For example, an empty list gives zero rows and shows the text, while three
        // apps give three rows and hide it.
        adapter = DialogAdapter(apps)
        binding.recyclerView.adapter = adapter

        //show the "no deleted icons" text only when the list is empty
        if(apps.isNotEmpty()){
            binding.viewModel?.setNoDeletedIconsTextVisibility(View.GONE)
        } else {
            binding.viewModel?.setNoDeletedIconsTextVisibility(View.VISIBLE)
        }
    }



    private inner class DialogHolder(private val binding: ItemDeletedIconsBinding):
        RecyclerView.ViewHolder(binding.root) {

        private var app: Apps? = null

        init {
            // Each holder creates its own view model once; later bindings overwrite its values
            // when the holder is recycled.
            binding.viewModel = DeletedIconsViewModel()
        }

        //we will bind the app data to each holder for each individual item
        fun bindActivity(app: Apps?) {
            this.app = app

            val pm = itemView.context.packageManager

            binding.apply {
                // A null packageName, or one that is no longer installed, leaves the icon and name
                // null.
                viewModel?.setSetAppIcon(app?.packageName?.let {
                    try { pm.getApplicationIcon(it) } catch (e: PackageManager.NameNotFoundException) { null } })
                val appInfo: ApplicationInfo? = app?.packageName?.let {
                    try { pm.getApplicationInfo(it, 0) } catch (e: PackageManager.NameNotFoundException) { null } }
                viewModel?.setSetAppName(appInfo?.let { pm.getApplicationLabel(it).toString() })
                viewModel?.setSetPackageName(app?.packageName)
                // Passing the child manager makes this dialog the parentFragment of the restore
                // dialog, which its onCreate casts to RestoreIconAskDialog.Callbacks.
                viewModel?.setFragmentManagerDialog(childFragmentManager)
                notifyChange()
            }
        }
    }

    private inner class DialogAdapter(val icons: List<Apps>): RecyclerView.Adapter<DialogHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogHolder {
            val binding: ItemDeletedIconsBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_deleted_icons, parent, false)
            return DialogHolder(binding)
        }

        override fun getItemCount(): Int {
            return icons.size
        }

        override fun onBindViewHolder(holder: DialogHolder, position: Int) {
            val app = icons[position]
            holder.bindActivity(app)
        }

    }


    //we will set a darker background for the list
    private fun makeDarkBackground(view: View) {
        // getting desired background
        val background = ContextCompat.getDrawable(requireContext(), R.drawable.moon_back)?.mutate()

        // and setting its colorFilter
        background?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black), PorterDuff.Mode.MULTIPLY)

        // and setting it to the view
        if (background != null) {
            // mutate() gives this view its own drawable state, so the color filter does not change
            // other users of the same drawable. If the resource cannot be loaded, the view keeps
            // its current background.
            view.background = background
        }

    }


}
