/*
 * Keeps the date TextView of the desktop fragment layout in step with a DesktopViewModel and hands
 * the clock, background, list and root views to the base binding's fields. setViewModel and
 * whole-object change notifications from the model set dirty bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings later takes and clears those bits under the lock, asks the model for the
 * date text and writes it into the view.
 */
package com.norvimex.themeanimated.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvimex.themeanimated.BR;
import com.norvimex.themeanimated.R;

public class FragmentDesktopBindingImpl extends FragmentDesktopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding tag are listed here by id; slots 0 and 1, the root layout
        // and the date text, are not listed and are filled from their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clock_background, 2);
        sViewsWithIds.put(R.id.text_clock, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public FragmentDesktopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array, one slot for each index 0 to 4 that the private
        // constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDesktopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // used for the view model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextClock) bindings[3]
            );
        this.dataText.setTag(null);
        this.desktopLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags so the first pass runs even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 still matches executeBindings' 0x3 mask, so an invalidation with a null
                // model rewrites the date text as null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits, and again
            // after any model change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable other than viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.norvimex.themeanimated.DesktopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norvimex.themeanimated.DesktopViewModel ViewModel) {
        // Moves the field-0 observation to this model, so later change notifications from it reach
        // onFieldChange with localFieldId 0.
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
                return onChangeViewModel((com.norvimex.themeanimated.DesktopViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.norvimex.themeanimated.DesktopViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object change marks the model dirty; any other field id is ignored and
            // returns false.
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
            // Copying and zeroing in one locked step means a change that arrives during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShowDateDataText = null;
        com.norvimex.themeanimated.DesktopViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // The TextView itself is passed to showDate, and with no model the text stays
                // null.
                if (viewModel != null) {
                    // read viewModel.showDate(dataText)
                    viewModelShowDateDataText = viewModel.showDate(dataText);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataText, viewModelShowDateDataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
