/*
 * Gives typed access to deleteIconTextView in the dialog_remove_icon_ask layout and to the
 * RemoveIconAskViewModel set on that layout, while a subclass supplies setViewModel. Callers get
 * an instance from inflate, which creates the views from the layout, or from bind, which wraps
 * views that already exist. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.norvimex.themeanimated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvimex.themeanimated.R;
import com.norvimex.themeanimated.dialogs.RemoveIconAskViewModel;

public abstract class DialogRemoveIconAskBinding extends ViewDataBinding {
  /**
   * _localFieldCount sets how many observable sources the superclass can watch; the implementing
   * subclass passes 1, which is used for the view model.
   */
  protected DialogRemoveIconAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteIconTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIconTextView = deleteIconTextView;
  }

  public final TextView deleteIconTextView;

  @Bindable
  protected RemoveIconAskViewModel mViewModel;

  public abstract void setViewModel(@Nullable RemoveIconAskViewModel viewModel);

  /**
   * Returns null until setViewModel has run.
   */
  @Nullable
  public RemoveIconAskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogRemoveIconAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoveIconAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<DialogRemoveIconAskBinding>inflateInternal(inflater, R.layout.dialog_remove_icon_ask, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemoveIconAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoveIconAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root view gets no layout parameters from a container.
    return ViewDataBinding.<DialogRemoveIconAskBinding>inflateInternal(inflater, R.layout.dialog_remove_icon_ask, null, false, component);
  }

  public static DialogRemoveIconAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoveIconAskBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects view to have come from dialog_remove_icon_ask, and the cast assumes the lookup
    // returns this binding type.
    return (DialogRemoveIconAskBinding)bind(component, view, R.layout.dialog_remove_icon_ask);
  }
}
