/*
 * Backs a restore-icon confirmation dialog for data binding: the host assigns two callbacks, and
 * the recover action runs them, then shows a short toast.
 */
package com.norvimex.themeanimated.dialogs

import android.view.View
import android.widget.Toast
import androidx.databinding.BaseObservable
import com.norvimex.themeanimated.R

class RestoreIconAskViewModel : BaseObservable() {

    var lambdaDismissDialog: (() -> Unit)? = null
        set(value) {
            field = value
            notifyChange()
        }

    var lambdaRecoverIcon: (() -> Unit)? = null
        set(value) {
            field = value
            notifyChange()
        }

    fun dismissDialog() {
        lambdaDismissDialog?.invoke()
    }

    fun recoverIcon(view: View) {
        // A null callback is skipped silently, yet dismissal and the toast still happen.
        lambdaRecoverIcon?.invoke()
        dismissDialog()
        Toast.makeText(view.context, R.string.icon_recovered, Toast.LENGTH_SHORT).show()
    }


}
