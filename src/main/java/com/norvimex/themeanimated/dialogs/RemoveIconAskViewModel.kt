/*
 * Holds the actions that a remove confirmation dialog injects and runs them when the user answers.
 */
package com.norvimex.themeanimated.dialogs

import android.view.View
import android.widget.Toast
import androidx.databinding.BaseObservable
import com.norvimex.themeanimated.R

class RemoveIconAskViewModel: BaseObservable() {

    private var lambdaDismissDialog: (() -> Unit)? = null
    fun getLambdaDismissDialog(): (() -> Unit)? {
        return lambdaDismissDialog
    }
    fun setLambdaDismissDialog(lambda: (() -> Unit)?) {
        lambdaDismissDialog = lambda
        notifyChange()
    }

    private var lambdaDeleteIcon: (() -> Unit)? = null
    fun getLambdaDeleteIcon(): (() -> Unit)? {
        return lambdaDeleteIcon
    }
    fun setLambdaDeleteIcon(lambda: (() -> Unit)?) {
        lambdaDeleteIcon = lambda
        notifyChange()
    }

    fun dismissDialog() {
        lambdaDismissDialog?.invoke()
    }

    fun deleteIcon(view: View) {
        // If no delete action has been set, nothing happens: the dialog stays open and no toast
        // appears. Otherwise the order is remove, dismiss, then a toast using the passed view's
        // context.
        lambdaDeleteIcon?.let {
            it.invoke()
            dismissDialog()
            Toast.makeText(view.context, view.context.resources.getString(R.string.icons_deleted),
                Toast.LENGTH_SHORT).show()
        }
    }
}
