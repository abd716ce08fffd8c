/*
 * Holds one desktop slot's app data for data binding, and supplies the date text, icon and launch
 * action that the layout binds to. Each set-prefixed property stores its value and calls
 * notifyChange, and the Bindable properties position, info and packageName read those stored
 * values back, so bound expressions re-evaluate after any assignment. showIcon and openApp both
 * branch on position: fixed slots use a package-name lookup or a system intent, and other slots
 * use the stored icon and ActivityInfo. changeDateAfterTimeChange hooks a TextClock so that a date
 * TextView is rewritten from showDate when the clock reads midnight.
 */
package com.norvimex.themeanimated

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextClock
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.util.Calendar

//here is class for binding UI
class DesktopViewModel : BaseObservable() {
    /**
     * Assigning any of these set-prefixed properties calls notifyChange, which invalidates every
     * bound property of this object rather than one field id.
     */
    var setPosition: Int? = null
        set(value) {
            field = value
            notifyChange()
        }

    @get:Bindable
    val position: Int?
        get() = setPosition

    /**
     * No Bindable getter exposes this icon; showIcon returns it for positions outside 0 to 3.
     */
    var setAppIcon: Drawable? = null
        set(icon) {
            field = icon
            notifyChange()
        }

    var setInfo: ActivityInfo? = null
        set(value) {
            field = value
            notifyChange()
        }

    @get:Bindable
    val info: ActivityInfo?
        get() = setInfo

    var setPackageName: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    @get:Bindable
    val packageName: String?
        get() = setPackageName

    /**
     * Builds "weekday, day-of-month month" from the current default-zone calendar with names from
     * string resources; for a Tuesday, 5 March the result is the tuesday string, a comma, " 5 ",
     * then the march string.
     */
    fun showDate(view: View): String {
        val cal = Calendar.getInstance()
        val dayOfWeek: String = when (cal.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> view.context.getString(R.string.sunday)
            Calendar.MONDAY -> view.context.getString(R.string.monday)
            Calendar.TUESDAY -> view.context.getString(R.string.tuesday)
            Calendar.WEDNESDAY -> view.context.getString(R.string.wednesday)
            Calendar.THURSDAY -> view.context.getString(R.string.thursday)
            Calendar.FRIDAY -> view.context.getString(R.string.friday)
            Calendar.SATURDAY -> view.context.getString(R.string.saturday)
            else -> view.context.getString(R.string.saturday)
        }
        // Calendar.MONTH is zero-based (JANUARY is 0), but matching on the Calendar constants
        // needs no offset.
        val month: String = when (cal.get(Calendar.MONTH)) {
            Calendar.JANUARY -> view.context.getString(R.string.january)
            Calendar.FEBRUARY -> view.context.getString(R.string.february)
            Calendar.MARCH -> view.context.getString(R.string.march)
            Calendar.APRIL -> view.context.getString(R.string.april)
            Calendar.MAY -> view.context.getString(R.string.may)
            Calendar.JUNE -> view.context.getString(R.string.june)
            Calendar.JULY -> view.context.getString(R.string.july)
            Calendar.AUGUST -> view.context.getString(R.string.august)
            Calendar.SEPTEMBER -> view.context.getString(R.string.september)
            Calendar.OCTOBER -> view.context.getString(R.string.october)
            Calendar.NOVEMBER -> view.context.getString(R.string.november)
            Calendar.DECEMBER -> view.context.getString(R.string.december)
            else -> view.context.getString(R.string.december)
        }
        return "$dayOfWeek, ${cal.get(Calendar.DAY_OF_MONTH)} $month"
    }

    // The listener added by the last start, removed before the next start adds its own.
    private var dateWatcher: TextWatcher? = null

    /**
     * The clock view is cast to TextClock immediately and the second view to TextView only when
     * the date is rewritten, so passing other view types throws ClassCastException. Removing the
     * previous watcher before adding a new one keeps a single listener on the clock across
     * repeated calls.
     */
    fun changeDateAfterTimeChange(textClock: View, textView: View) {
        textClock as TextClock
        textClock.removeTextChangedListener(dateWatcher)
        dateWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            // The whole clock text is compared, so the date only refreshes when the displayed
            // format is exactly one of these two strings.
            override fun afterTextChanged(editable: Editable) {
                // refresh the date at midnight
                if (textClock.text.toString() == "12:00 AM" || textClock.text.toString() == "00:00") {
                    (textView as TextView).text = showDate(textClock)
                }
            }

        }
        textClock.addTextChangedListener(dateWatcher)
    }

    /**
     * For a position of 0 to 3, the icon comes from the package manager, so it tracks the
     * installed app. Any other position, including null, falls through to setAppIcon.
     */
    fun showIcon(view: View): Drawable? {
        when (position) {
            // Positions 0 to 3 load the icon by package name and yield null when it is null or no
            // longer installed.
            0, 1, 2, 3 -> return packageName?.let {
                try { view.context.packageManager.getApplicationIcon(it) } catch (e: PackageManager.NameNotFoundException) { null } }
        }
        return setAppIcon
    }

    /**
     * Slot 0 opens the dialer and slot 3 the video camera without using any stored app. Slots 1
     * and 2, every other value and a null position launch the stored ActivityInfo.
     */
    fun openApp(view: View) {
        when (position) {
            0 -> openPhone(view)
            3 -> openCamera(view)
            else -> openAppByResolveInfo(view)
        }
    }


    private fun openAppByResolveInfo(view: View) {
        val intent = Intent(Intent.ACTION_MAIN)
        // The explicit component is set only when both the package name and the activity class
        // name are non-null.
        info?.applicationInfo?.packageName?.let { info?.name?.let { className -> intent.setClassName(it, className) } }
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a view context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        view.context.startActivity(intent)
    }


    private fun openPhone(view: View) {
        // ACTION_DIAL opens the dialer with no number filled in and needs no call permission.
        val sendIntent = Intent(Intent.ACTION_DIAL)
        view.context.startActivity(sendIntent)
    }


    private fun openCamera(view: View) {
        // If no installed activity handles this action, startActivity throws
        // ActivityNotFoundException.
        val intent = Intent(MediaStore.INTENT_ACTION_VIDEO_CAMERA)
        view.context.startActivity(intent)

    }
}
