/*
 * Connects the cancel and confirm buttons of dialog_remove_icon_ask to a RemoveIconAskViewModel.
 * Each button has one listener object, built in the constructor and tagged with a source id (1 for
 * cancel, 2 for confirm). A click goes through _internalCallbackOnClick, which reads mViewModel at
 * click time and calls dismissDialog or deleteIcon. Because the model is read on each click,
 * replacing it takes effect without reattaching listeners, and executeBindings attaches them only
 * on the invalidate pass. Apart from its initializer, mDirtyFlags is changed and read only under
 * synchronized(this).
 */
package com.norvimex.themeanimated.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvimex.themeanimated.BR;
import com.norvimex.themeanimated.R;

public class DialogRemoveIconAskBindingImpl extends DialogRemoveIconAskBinding implements com.norvimex.themeanimated.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // delete_icon_text_view goes into slot 3 of the bindings array, which the constructor casts to
    // TextView; slots 0 to 2 hold the root layout and the two buttons.
    sViewsWithIds.put(R.id.delete_icon_text_view, 3);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  @NonNull
  private final android.widget.Button cancelButton;
  @NonNull
  private final android.widget.Button confirmButton;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener confirmClickListener;
  @Nullable
  private final android.view.View.OnClickListener cancelClickListener;

  public DialogRemoveIconAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the bindings array, covering slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogRemoveIconAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cancelButton = (android.widget.Button) bindings[1];
    this.cancelButton.setTag(null);
    this.confirmButton = (android.widget.Button) bindings[2];
    this.confirmButton.setTag(null);
    setRootTag(root);
    // listeners
    this.confirmClickListener = new com.norvimex.themeanimated.generated.callback.OnClickListener(this, 2);
    this.cancelClickListener = new com.norvimex.themeanimated.generated.callback.OnClickListener(this, 1);
    // Sets the invalidate bit so the first binding pass attaches both click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x2 makes executeBindings attach the listeners; setViewModel sets 0x1, which does
      // not.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id. A value for viewModel that is not a RemoveIconAskViewModel
    // fails the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.norvimex.themeanimated.dialogs.RemoveIconAskViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.norvimex.themeanimated.dialogs.RemoveIconAskViewModel ViewModel) {
    // Watches the model in local slot 0, the single slot reserved through the superclass
    // constructor.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    // When only bit 0x1 is dirty, the requested pass attaches nothing, because clicks read
    // mViewModel directly.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.norvimex.themeanimated.dialogs.RemoveIconAskViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.norvimex.themeanimated.dialogs.RemoveIconAskViewModel ViewModel, int fieldId) {
    // Only BR._all marks the model dirty; any other property id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The bits are taken and reset together under the lock, so a change made during the pass is
      // kept for the next one.
      mDirtyFlags = 0;
    }
    com.norvimex.themeanimated.dialogs.RemoveIconAskViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {

      // Trace: after invalidateAll, dirtyFlags is 0x2 and both listeners are set. After only
      // setViewModel it is 0x1, which passes the outer test but not this one, so the buttons keep
      // their existing listeners.
      if ((dirtyFlags & 0x2L) != 0) {

        this.cancelButton.setOnClickListener(cancelClickListener);
        this.confirmButton.setOnClickListener(confirmClickListener);
      }
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.norvimex.themeanimated.dialogs.RemoveIconAskViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // sourceId is the id given to each listener in the constructor; any id other than 1 or 2 does
    // nothing.
    switch(sourceId) {
      case 1: {
        // viewModel.dismissDialog() method
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any model is set, or after the model is set to null, is ignored instead
        // of throwing.
        if (viewModelJavaLangObjectNull) {




          viewModel.dismissDialog();
        }
        break;
      }
      case 2: {
        // viewModel.deleteIcon(callbackArg_0) method
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          // The clicked view is passed on as deleteIcon's argument.
          viewModel.deleteIcon(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
