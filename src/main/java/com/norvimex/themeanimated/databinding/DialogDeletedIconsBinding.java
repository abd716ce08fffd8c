/*
 * Gives typed access to the views of the dialog_deleted_icons layout and to the
 * DeletedIconsViewModel bound to it, while the work of binding that model is left to a subclass
 * through the abstract setViewModel. Callers get an instance from inflate, which creates the
 * layout's views, or from bind, which wraps views that were already inflated. The overloads that
 * take no component pass DataBindingUtil's default component. The two view fields are fixed at
 * construction, and mViewModel changes only through the subclass's setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norvimex.themeanimated.R;
import com.norvimex.themeanimated.dialogs.DeletedIconsViewModel;

public abstract class DialogDeletedIconsBinding extends ViewDataBinding {
  /**
   * _localFieldCount sets how many observable sources the superclass reserves slots for; the
   * implementing subclass passes 1, which is used for the view model.
   */
  protected DialogDeletedIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noIconsText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noIconsText = noIconsText;
    this.recyclerView = recyclerView;
  }

  public final TextView noIconsText;

  public final RecyclerView recyclerView;

  @Bindable
  protected DeletedIconsViewModel mViewModel;

  public abstract void setViewModel(@Nullable DeletedIconsViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public DeletedIconsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDeletedIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeletedIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<DialogDeletedIconsBinding>inflateInternal(inflater, R.layout.dialog_deleted_icons, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeletedIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeletedIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated without layout parameters from a container.
    return ViewDataBinding.<DialogDeletedIconsBinding>inflateInternal(inflater, R.layout.dialog_deleted_icons, null, false, component);
  }

  public static DialogDeletedIconsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeletedIconsBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects view to have been inflated from dialog_deleted_icons, and the cast assumes the
    // lookup by that layout id returns this binding type.
    return (DialogDeletedIconsBinding)bind(component, view, R.layout.dialog_deleted_icons);
  }
}
