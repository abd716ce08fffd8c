/*
 * Base binding for one desktop icon item: it holds the ImageView and its surrounding
 * ConstraintLayout from item_desctop_icons, plus a bindable DesktopViewModel. The concrete
 * subclass supplies setViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, so callers get an instance already
 * wired to the item's views.
 */
package com.norvimex.themeanimated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvimex.themeanimated.DesktopViewModel;
import com.norvimex.themeanimated.R;

public abstract class ItemDesctopIconsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout itemConstraintLayout;

  /**
   * Only the subclass's setViewModel writes this field; getViewModel returns null until a model is
   * set.
   */
  @Bindable
  protected DesktopViewModel mViewModel;

  /**
   * Receives views already located and cast by the subclass, and forwards the observed-field count
   * to ViewDataBinding.
   */
  protected ItemDesctopIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout itemConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.itemConstraintLayout = itemConstraintLayout;
  }

  public abstract void setViewModel(@Nullable DesktopViewModel viewModel);

  @Nullable
  public DesktopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDesctopIconsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDesctopIconsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDesctopIconsBinding>inflateInternal(inflater, R.layout.item_desctop_icons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDesctopIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDesctopIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemDesctopIconsBinding>inflateInternal(inflater, R.layout.item_desctop_icons, null, false, component);
  }

  public static ItemDesctopIconsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDesctopIconsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding result to this type for a view inflated from
    // item_desctop_icons.
    return (ItemDesctopIconsBinding)bind(component, view, R.layout.item_desctop_icons);
  }
}
