/*
 * Binding model for one app icon. Every setter calls notifyChange so all binding expressions
 * re-evaluate, and the getter methods read the shared Functions state to decide what the icon
 * shows. openApp launches the app, or in move mode passes the tapped package to
 * Functions.lambdaMoveIcon. The visibility getters mark the moving icon and its possible targets,
 * and getCacheApp paints the cached icon.
 */
package com.norvimex.themeanimated.bigmenu

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.bumptech.glide.Glide
import com.norvimex.themeanimated.Functions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class MainViewModel : BaseObservable() {
    //Keywords for bindings
    var setPosition: Int? = null
        set(position) {
            field = position
            notifyChange()
        }
    /**
     * Filled from Functions on the first getBackgroundIcon call, and read again there for the icon
     * at position 0.
     */
    var drawable: Int? = null
    var drawablePosition: String? = null

    /**
     * Exposes setPosition to binding expressions under the name position.
     */
    @Bindable
    fun getPosition() = setPosition

    var appName: String? = null
        set(appName) {
            field = appName
            notifyChange()
        }

    var packageName: String? = null
        set(packageName) {
            field = packageName
            notifyChange()
        }

    var resolveName: String? = null
        set(resolveName) {
            field = resolveName
            notifyChange()
        }

    var chooseIconVisibility = View.INVISIBLE
        set(chooseIconVisibility) {
            field = chooseIconVisibility
            notifyChange()
        }

    var chooseDetector = false
        set(chooseDetector) {
            field = chooseDetector
            notifyChange()
        }

    //Open application
    fun openApp(view: View) {
        // In selection mode a tap does nothing. In move mode, tapping the moving app itself does
        // nothing, and any other icon becomes the swap target.
        if (!Functions.chooseDetector && Functions.firstMovingApp == null) {
            val intent = Intent(Intent.ACTION_MAIN)
            if (packageName != null) {
                if (resolveName != null) {
                    intent.setClassName(packageName!!, resolveName!!)
                }
            }
            // Lets startActivity run from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            view.context.startActivity(intent)
        } else {
            if (!Functions.chooseDetector && Functions.firstMovingApp != null) {
                if (Functions.firstMovingApp != packageName) {
                    Functions.lambdaMoveIcon?.invoke(packageName)
                }
            }
        }
    }

    //Show the icon decoration when the view id matches the drawable position
    fun getBackgroundIcon(view: View): Int {
        // Loads drawable into the view and returns VISIBLE only when the view's resource name
        // contains drawablePosition; otherwise it returns GONE. For the icon at position 0 with
        // Functions.iconPosition 0 or 2, both values are read again from Functions, so that icon
        // follows the current settings.
        val idString = view.resources.getResourceName(view.id)
        if (drawable == null) {
            drawable = Functions.drawableIcon
        }
        if (drawablePosition == null) {
            drawablePosition = Functions.drawablePosition
        }
        if (getPosition() == 0 && Functions.iconPosition == 2) {
            Functions.drawableIcon
            drawable = Functions.drawableIcon
            drawablePosition = Functions.drawablePosition
        } else if (getPosition() == 0 && Functions.iconPosition == 0) {
            drawable = Functions.drawableIcon
            drawablePosition = Functions.drawablePosition
        }
        return if (idString.contains(drawablePosition!!)) {
            Glide.with(view.context).load(drawable)
                .into(view as ImageView)
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    //Moving icons visibility
    fun getMovingVisibility(): Int {
        // While move mode is on, every icon except the moving one shows the target marker;
        // getMovingSymbolVisibility marks only the moving one.
        return if (Functions.moveIconVisibility == View.VISIBLE && packageName != Functions.firstMovingApp) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun getMovingSymbolVisibility(): Int {
        return if (Functions.moveIconVisibility == View.VISIBLE && packageName == Functions.firstMovingApp) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    //Get cache apps
    fun getCacheApp(view: View): Int {
        CoroutineScope(Dispatchers.Main).async {
            val drawable = Functions.cache[packageName]
            if (drawable != null) {
                view.background = drawable
            }
        }
        // Returns VISIBLE at once; the cached background, if any, is applied later on the main thread.
        return View.VISIBLE
    }
}
