/*
 * Gives typed access to restoreIconTextView in the dialog_restore_icon_ask layout and to the
 * RestoreIconAskViewModel set on it, while a subclass provides setViewModel. Callers get an
 * instance from inflate, which creates the views from the layout, or from bind, which wraps views
 * that already exist. The overloads without a component fall back to DataBindingUtil's default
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
import com.norvimex.themeanimated.dialogs.RestoreIconAskViewModel;

public abstract class DialogRestoreIconAskBinding extends ViewDataBinding {
  /**
   * _localFieldCount sets how many observable sources the superclass can watch; the implementing
   * subclass passes 1, which is used for the view model.
   */
  protected DialogRestoreIconAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView restoreIconTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restoreIconTextView = restoreIconTextView;
  }

  public final TextView restoreIconTextView;

  @Bindable
  protected RestoreIconAskViewModel mViewModel;

  public abstract void setViewModel(@Nullable RestoreIconAskViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public RestoreIconAskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogRestoreIconAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestoreIconAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view stays
    // detached.
    return ViewDataBinding.<DialogRestoreIconAskBinding>inflateInternal(inflater, R.layout.dialog_restore_icon_ask, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRestoreIconAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestoreIconAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root view gets no layout parameters from a container.
    return ViewDataBinding.<DialogRestoreIconAskBinding>inflateInternal(inflater, R.layout.dialog_restore_icon_ask, null, false, component);
  }

  public static DialogRestoreIconAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRestoreIconAskBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects view to have come from dialog_restore_icon_ask, and the cast assumes the lookup
    // returns this binding type.
    return (DialogRestoreIconAskBinding)bind(component, view, R.layout.dialog_restore_icon_ask);
  }
}
