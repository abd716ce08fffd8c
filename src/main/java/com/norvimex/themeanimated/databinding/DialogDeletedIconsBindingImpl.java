/*
 * Binds a DeletedIconsViewModel to the dialog_deleted_icons views, where the only bound property
 * is the visibility of noIconsText. setViewModel and change notifications from the model set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, and when
 * either of the two known bits is set it copies getNoDeletedIconsTextVisibility onto the text
 * view. Apart from its initializer, mDirtyFlags is read and written only inside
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

public class DialogDeletedIconsBindingImpl extends DialogDeletedIconsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // recycler_view is placed in slot 2 of the bindings array, and the constructor casts that slot
    // to RecyclerView. Slots 0 and 1 (the root layout and noIconsText) are not in this table.
    sViewsWithIds.put(R.id.recycler_view, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public DialogDeletedIconsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the size of the bindings array, matching slots 0 to 2 read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogDeletedIconsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.noIconsText.setTag(null);
    // The mapped views' tags are cleared first; setRootTag then associates this binding with root.
    setRootTag(root);
    // Marks the binding dirty so the first executeBindings sets the visibility even if no model is
    // ever set; with a null model the text gets visibility 0, which is View.VISIBLE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any earlier bits with just 0x2, the flag for all bindings; because 0x2 lies
      // inside the 0x3 mask, the visibility is still rewritten.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever any bit is set, including the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false and leaves state unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((com.norvimex.themeanimated.dialogs.DeletedIconsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.norvimex.themeanimated.dialogs.DeletedIconsViewModel ViewModel) {
    // Watches the model in local field slot 0, the one slot reserved by the count of 1 passed to
    // the superclass.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.norvimex.themeanimated.dialogs.DeletedIconsViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.norvimex.themeanimated.dialogs.DeletedIconsViewModel ViewModel, int fieldId) {
    // Only a BR._all notification, which means every property changed, marks the model dirty; a
    // single property id returns false and is ignored here.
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
      // Copying and clearing happen in one locked step, so bits set while the binding pass runs
      // are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norvimex.themeanimated.dialogs.DeletedIconsViewModel viewModel = mViewModel;
    int viewModelNoDeletedIconsTextVisibility = 0;

    // The 0x3 mask covers the view model bit 0x1 and the invalidate bit 0x2. After setViewModel,
    // dirtyFlags is 0x1; after invalidateAll it is 0x2; either value enters this block.
    if ((dirtyFlags & 0x3L) != 0) {



              if (viewModel != null) {
                // read viewModel.getNoDeletedIconsTextVisibility()
                viewModelNoDeletedIconsTextVisibility = viewModel.getNoDeletedIconsTextVisibility();
              }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.noIconsText.setVisibility(viewModelNoDeletedIconsTextVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
