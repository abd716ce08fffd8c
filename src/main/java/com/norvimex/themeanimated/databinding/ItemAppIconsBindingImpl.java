/*
 * Binds one app-icon item to a MainViewModel. The model's getters supply the visibility of every
 * image view and the name text, and a click on the root layout is forwarded to the model's
 * openApp. setViewModel and whole-object change notifications set dirty bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings consumes both bits under a lock. The click listener is attached
 * only on a 0x2 pass, but it reads mViewModel when the click happens, so a new model needs no new
 * listener.
 */
package com.norvimex.themeanimated.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvimex.themeanimated.BR;
import com.norvimex.themeanimated.R;

public class ItemAppIconsBindingImpl extends ItemAppIconsBinding implements com.norvimex.themeanimated.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the inner ConstraintLayout is found by id, at slot 11; slots 0 to 10 come from
        // binding tags on the other views.
        sViewsWithIds.put(R.id.image_view_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemAppIconsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 11. Slots 0, 1 and 8 are kept below as private fields, and
        // the other nine go to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemAppIconsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears each located view's tag, then stores this binding on the root view.
        this.choseDetectorDrawable.setTag(null);
        this.imageView.setTag(null);
        this.leftIcon.setTag(null);
        this.leftUp.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rightIcon.setTag(null);
        this.rightUp.setTag(null);
        this.textView.setTag(null);
        this.upIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.norvimex.themeanimated.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones flags with bit 0x2 alone, which both
                // executeBindings masks (0x3 and 0x2) match, so values and listener are both
                // rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any model
            // change or invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable other than viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.norvimex.themeanimated.bigmenu.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norvimex.themeanimated.bigmenu.MainViewModel ViewModel) {
        // Moves the field-0 observation to the new model before storing it, so notifications from
        // the old model no longer mark this binding dirty.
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
                return onChangeViewModel((com.norvimex.themeanimated.bigmenu.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.norvimex.themeanimated.bigmenu.MainViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object change marks the model dirty; other field ids are ignored.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Snapshot and clear happen in one locked step; a change that arrives during the pass
            // sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelGetBackgroundIconRightIcon = null;
        java.lang.Integer viewModelGetBackgroundIconLeftIcon = null;
        java.lang.Integer viewModelGetBackgroundIconRightUp = null;
        java.lang.Integer viewModelGetBackgroundIconLeftUp = null;
        java.lang.Integer viewModelGetBackgroundIconUpIcon = null;
        int safeUnboxViewModelGetBackgroundIconRightIcon = 0;
        int safeUnboxViewModelGetBackgroundIconLeftIcon = 0;
        int safeUnboxViewModelGetBackgroundIconRightUp = 0;
        int safeUnboxViewModelGetBackgroundIconLeftUp = 0;
        int safeUnboxViewModelGetBackgroundIconUpIcon = 0;
        int viewModelGetCacheAppImageView = 0;
        int viewModelGetMovingSymbolVisibility = 0;
        int viewModelGetChooseIconVisibility = 0;
        java.lang.String viewModelGetAppName = null;
        int viewModelGetMovingVisibility = 0;
        com.norvimex.themeanimated.bigmenu.MainViewModel viewModel = mViewModel;

        // There are no per-property bits here, so any model change or invalidation reruns every
        // getter and rewrites every view.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every getter is skipped: the Integers stay null, safeUnbox
                // turns each into 0 and the ints stay 0. Since View.VISIBLE is 0, every bound view
                // is then shown and the text is set to null.
                if (viewModel != null) {
                    // read viewModel.getBackgroundIcon(rightIcon)
                    viewModelGetBackgroundIconRightIcon = viewModel.getBackgroundIcon(rightIcon);
                    // read viewModel.getBackgroundIcon(leftIcon)
                    viewModelGetBackgroundIconLeftIcon = viewModel.getBackgroundIcon(leftIcon);
                    // read viewModel.getCacheApp(imageView)
                    viewModelGetCacheAppImageView = viewModel.getCacheApp(imageView);
                    // read viewModel.getBackgroundIcon(rightUp)
                    viewModelGetBackgroundIconRightUp = viewModel.getBackgroundIcon(rightUp);
                    // read viewModel.getBackgroundIcon(leftUp)
                    viewModelGetBackgroundIconLeftUp = viewModel.getBackgroundIcon(leftUp);
                    // read viewModel.getMovingSymbolVisibility()
                    viewModelGetMovingSymbolVisibility = viewModel.getMovingSymbolVisibility();
                    // read viewModel.getBackgroundIcon(upIcon)
                    viewModelGetBackgroundIconUpIcon = viewModel.getBackgroundIcon(upIcon);
                    // read viewModel.getChooseIconVisibility()
                    viewModelGetChooseIconVisibility = viewModel.getChooseIconVisibility();
                    // read viewModel.getMovingVisibility()
                    viewModelGetMovingVisibility = viewModel.getMovingVisibility();
                    // read viewModel.getAppName()
                    viewModelGetAppName = viewModel.getAppName();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBackgroundIcon(rightIcon))
                safeUnboxViewModelGetBackgroundIconRightIcon = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetBackgroundIconRightIcon);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBackgroundIcon(leftIcon))
                safeUnboxViewModelGetBackgroundIconLeftIcon = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetBackgroundIconLeftIcon);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBackgroundIcon(rightUp))
                safeUnboxViewModelGetBackgroundIconRightUp = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetBackgroundIconRightUp);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBackgroundIcon(leftUp))
                safeUnboxViewModelGetBackgroundIconLeftUp = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetBackgroundIconLeftUp);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBackgroundIcon(upIcon))
                safeUnboxViewModelGetBackgroundIconUpIcon = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetBackgroundIconUpIcon);
        }
        // Only bit 0x2 attaches the listener, so a pass started by setViewModel alone (bit 0x1)
        // leaves the existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each int goes straight to setVisibility, so the model's getters must return
            // View.VISIBLE, INVISIBLE or GONE.
            this.choseDetectorDrawable.setVisibility(viewModelGetChooseIconVisibility);
            this.imageView.setVisibility(viewModelGetCacheAppImageView);
            this.leftIcon.setVisibility(safeUnboxViewModelGetBackgroundIconLeftIcon);
            this.leftUp.setVisibility(safeUnboxViewModelGetBackgroundIconLeftUp);
            this.mboundView1.setVisibility(viewModelGetMovingVisibility);
            this.mboundView8.setVisibility(viewModelGetMovingSymbolVisibility);
            this.rightIcon.setVisibility(safeUnboxViewModelGetBackgroundIconRightIcon);
            this.rightUp.setVisibility(safeUnboxViewModelGetBackgroundIconRightUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelGetAppName);
            this.upIcon.setVisibility(safeUnboxViewModelGetBackgroundIconUpIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this binding creates only callback 1. The model is read
        // at click time and a null model ignores the click; otherwise the clicked root view is
        // passed to openApp.
        com.norvimex.themeanimated.bigmenu.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.openApp(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
