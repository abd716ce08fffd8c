/*
 * Binds one deleted-icon entry to a DeletedIconsViewModel. The model's appIcon becomes the image's
 * background and its appName the label text, and a click on the recover button calls the model's
 * openDialog. Whole-object changes set bit 0x1, appIcon and appName notifications set 0x2 and 0x4,
 * and invalidateAll sets 0x8. executeBindings masks these bits so that each change rewrites only
 * the views it affects.
 */
package com.norvimex.themeanimated.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvimex.themeanimated.BR;

public class ItemDeletedIconsBindingImpl extends ItemDeletedIconsBinding implements com.norvimex.themeanimated.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id lookups, all four slots 0 to 3 are filled from the
        // views' binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public ItemDeletedIconsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDeletedIconsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon and slot 3 the button for the base class; slot 0 (root) and slot 2
        // (name text) stay private here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recoverButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.norvimex.themeanimated.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask in executeBindings (0xf, 0xb, 0xd, 0x8), so an
                // invalidation rebinds the icon, the name and the listener.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.norvimex.themeanimated.dialogs.DeletedIconsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norvimex.themeanimated.dialogs.DeletedIconsViewModel ViewModel) {
        // Moves the field-0 observation to this model, so its appIcon and appName notifications
        // reach onChangeViewModel.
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
        switch (fieldId) {
            // A whole-object change dirties both views, appIcon only the icon (0x2) and appName
            // only the name (0x4), so one field change does not rebind the other view.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.appIcon: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.appName: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a notification arriving mid-pass sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelAppIconJavaLangObjectNull = null;
        com.norvimex.themeanimated.dialogs.DeletedIconsViewModel viewModel = mViewModel;
        java.lang.String viewModelAppNameJavaLangObjectNull = null;
        java.lang.String viewModelAppName = null;
        android.graphics.drawable.Drawable viewModelAppIcon = null;
        boolean viewModelJavaLangObjectNull = false;

        // Mask 0xb is 0x8, 0x2 and 0x1, and mask 0xd is 0x8, 0x4 and 0x1. Example: an appName-only
        // change gives dirty 0x4; 0x4 & 0xb is 0, so the icon is skipped, while 0x4 & 0xd is 0x4,
        // so the name is reread and set.
        if ((dirtyFlags & 0xfL) != 0) {


                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if ((dirtyFlags & 0xbL) != 0) {
                // With a null model both the drawable and the text are null, so the image loses
                // its background and the label is set to null.
                if(viewModelJavaLangObjectNull) {
                        // read viewModel.appIcon
                        viewModelAppIcon = viewModel.getAppIcon();
                }


                // read viewModel != null ? viewModel.appIcon : null
                viewModelAppIconJavaLangObjectNull = ((viewModelJavaLangObjectNull) ? (viewModelAppIcon) : (null));
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelJavaLangObjectNull) {
                        // read viewModel.appName
                        viewModelAppName = viewModel.getAppName();
                }


                // read viewModel != null ? viewModel.appName : null
                viewModelAppNameJavaLangObjectNull = ((viewModelJavaLangObjectNull) ? (viewModelAppName) : (null));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageView, viewModelAppIconJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAppNameJavaLangObjectNull);
        }
        // Only an invalidation attaches the listener; setViewModel does not, because the callback
        // reads mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.recoverButton.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the button is clicked. A null model makes the click do nothing,
        // and sourceId is unused since only callback 1 exists.
        com.norvimex.themeanimated.dialogs.DeletedIconsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.openDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): ViewModel.appIcon
        flag 2 (0x4L): ViewModel.appName
        flag 3 (0x8L): null
    flag mapping end*/
}
