/*
 * Binds a desktop-icon item layout to a DesktopViewModel. On each rebind it asks the view model
 * for a drawable via showIcon(imageView) and sets it as the image view's background, and clicks on
 * that image view go to viewModel.openApp. The methods share the dirty-flag word: setViewModel,
 * onChangeViewModel and invalidateAll set bits under a lock, and executeBindings reads and clears
 * them, then does only the work those bits select. The constructor calls invalidateAll last, after
 * the views and click callback exist, so the first pass installs the listener.
 */
package com.norvimex.themeanimated.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvimex.themeanimated.BR;
import com.norvimex.themeanimated.R;

public class ItemDesctopIconsBindingImpl extends ItemDesctopIconsBinding implements com.norvimex.themeanimated.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the constraint layout id to slot 2 of the bindings array so mapBindings can find it
        // even though it has no binding expression; slots 0 and 1 hold the root layout and the
        // image view, cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_constraint_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDesctopIconsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array and matches the three slots read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDesctopIconsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.imageView.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.norvimex.themeanimated.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending viewModel bit is replaced; 0x2 alone
                // still passes both 0x3 masks and the 0x2 mask in executeBindings, so background
                // and listener are both applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x2 left by invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.norvimex.themeanimated.DesktopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norvimex.themeanimated.DesktopViewModel ViewModel) {
        // Registering at field 0 routes this observable's change callbacks to onFieldChange with
        // localFieldId 0, so property changes reach onChangeViewModel.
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
        // Field 0 is the only registered field; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.norvimex.themeanimated.DesktopViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.norvimex.themeanimated.DesktopViewModel ViewModel, int fieldId) {
        // Only a whole-object change marks the binding dirty; changes to any other property id
        // are ignored.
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
            // Taking and clearing the flags in one locked step means a bit set after this point
            // starts a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvimex.themeanimated.DesktopViewModel viewModel = mViewModel;
        // Stays null when there is no view model, so clearing the view model also clears the
        // background.
        android.graphics.drawable.Drawable viewModelShowIconImageViewImageViewAndroidGraphicsDrawableDrawable = null;

        // Mask 0x3 covers both the viewModel bit and the full-invalidate bit; for example flags
        // 0x1 from setViewModel recompute the icon but skip the 0x2 listener step.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showIcon(imageView)
                    viewModelShowIconImageViewImageViewAndroidGraphicsDrawableDrawable = viewModel.showIcon(imageView);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageView, viewModelShowIconImageViewImageViewAndroidGraphicsDrawableDrawable);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // mCallback1 is fixed, so it is installed only on a full invalidation, not on each
            // view-model change.
            this.imageView.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.norvimex.themeanimated.DesktopViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openApp(callbackArg_0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all bindings (invalidateAll)
    flag mapping end*/
}
