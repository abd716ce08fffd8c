/*
 * Asks the user to confirm removing an icon and, on confirmation, calls removeIcon on the parent
 * fragment, which must implement Callbacks. The view model is created in onCreateView and receives
 * the dismiss and remove actions in onStart.
 */
package com.norvimex.themeanimated.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.norvimex.themeanimated.R
import com.norvimex.themeanimated.databinding.DialogRemoveIconAskBinding

class RemoveIconAskDialog : DialogFragment() {

    private lateinit var binding: DialogRemoveIconAskBinding
    private var callbacks: Callbacks? = null

    interface Callbacks {
        fun removeIcon()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_remove_icon_ask, container, false
        )

        val view: View = binding.root

        val viewModel = RemoveIconAskViewModel()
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

        // onStart runs after onCreateView, so binding is initialized here; the actions are set
        // again on each start, replacing the earlier lambdas.
        binding.viewModel?.setLambdaDismissDialog { dismiss() }
        binding.viewModel?.setLambdaDeleteIcon { callbacks?.removeIcon() }
        binding.notifyChange()
    }

}
