/*
 * Holds observable display state for the deleted-icons dialog and for each of its rows: icon, app
 * name, package name, the fragment manager used to open the restore prompt, and the empty-list
 * text visibility. Every setter stores its value and calls notifyChange, which tells all bindings
 * on this object to re-read every property, so no per-field change ids are used.
 */
package com.norvimex.themeanimated.dialogs

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentManager

private const val RESTORE_ICON_ASK_DIALOG = "restoreIconAskDialog"

class DeletedIconsViewModel: BaseObservable() {

    private var setAppIcon: Drawable? = null
    private var setAppName: String? = null
    private var setPackageName: String? = null
    private var fragmentManagerDialog: FragmentManager? = null
    private var noDeletedIconsTextVisibility: Int = View.VISIBLE


    /**
     * getPackageName and getSetPackageName return the same field; the app name and icon getters
     * are paired the same way.
     */
    @Bindable
    fun getPackageName(): String? {
        return setPackageName
    }
    fun getSetPackageName(): String? {
        return setPackageName
    }
    fun setSetPackageName(name: String?) {
        setPackageName = name
        notifyChange()
    }

    @Bindable
    fun getAppName(): String? {
        return setAppName
    }
    fun getSetAppName(): String? {
        return setAppName
    }
    fun setSetAppName(name: String?) {
        setAppName = name
        notifyChange()
    }

    @Bindable
    fun getAppIcon(): Drawable? {
        return setAppIcon
    }
    fun getSetAppIcon(): Drawable? {
        return setAppIcon
    }
    fun setSetAppIcon(icon: Drawable?) {
        setAppIcon = icon
        notifyChange()
    }

    fun getNoDeletedIconsTextVisibility(): Int {
        return noDeletedIconsTextVisibility
    }
    fun setNoDeletedIconsTextVisibility(value: Int) {
        noDeletedIconsTextVisibility = value
        notifyChange()
    }

    fun getFragmentManagerDialog(): FragmentManager? {
        return fragmentManagerDialog
    }
    fun setFragmentManagerDialog(name: FragmentManager?) {
        fragmentManagerDialog = name
        notifyChange()
    }

    fun openDialog() {
        // Uses the package name set for this row; if no FragmentManager has been set, the prompt
        // is created but never shown.
        val alertDialog = RestoreIconAskDialog.getInstance(getPackageName())
        fragmentManagerDialog?.let{alertDialog.show(it, RESTORE_ICON_ASK_DIALOG)}
    }


}
