/*
 * Asks the user to confirm restoring one app icon and reports the answer to its parent fragment
 * through recoverIcon. The package name travels in the fragment arguments from getInstance to
 * onStart, where it is captured in the view model's recover action.
 */
package com.norvimex.themeanimated.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.norvimex.themeanimated.R
import com.norvimex.themeanimated.databinding.DialogRestoreIconAskBinding

private const val ARG_PACKAGE_NAME = "package_name"

class RestoreIconAskDialog : DialogFragment() {

    companion object {

        fun getInstance(packageName: String?) = RestoreIconAskDialog().apply {
            arguments = Bundle().apply {
                // Kept in arguments rather than a field so the name is still available if the
                // fragment is recreated; a null name is stored as null.
                putSerializable(ARG_PACKAGE_NAME, packageName)
            }
        }
    }

    private lateinit var binding: DialogRestoreIconAskBinding
    private var callbacks: Callbacks? = null

    interface Callbacks {
        fun recoverIcon(packageName: String?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_restore_icon_ask, container, false
        )

        val view: View = binding.root

        val viewModel = RestoreIconAskViewModel()
        binding.viewModel = viewModel

        return view
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try{callbacks = parentFragment as Callbacks}
        catch (e: ClassCastException) { throw ClassCastException("Calling fragment must implement Callback interface") }
    }

    override fun onStart() {
        super.onStart()

        binding.viewModel?.lambdaDismissDialog = { dismiss()}

        // Read when the dialog starts, not when it is created; a missing argument gives null,
        // which is passed on to recoverIcon unchanged.
        val packageName = arguments?.getSerializable(ARG_PACKAGE_NAME) as String?

        binding.viewModel?.lambdaRecoverIcon = {
            callbacks?.recoverIcon(packageName) }
        binding.notifyChange()
    }
}
