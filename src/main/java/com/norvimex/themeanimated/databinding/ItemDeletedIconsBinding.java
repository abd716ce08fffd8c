/*
 * Base binding for one entry of the deleted-icons list: it holds the icon ImageView, the recover
 * Button and the bindable DeletedIconsViewModel. The subclass implements setViewModel and the
 * updates. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the item_deleted_icons layout id.
 */
package com.norvimex.themeanimated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvimex.themeanimated.R;
import com.norvimex.themeanimated.dialogs.DeletedIconsViewModel;

public abstract class ItemDeletedIconsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button recoverButton;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected DeletedIconsViewModel mViewModel;

  /**
   * Receives views the subclass has already located and cast, and passes the observed-field count
   * to ViewDataBinding.
   */
  protected ItemDeletedIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Button recoverButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recoverButton = recoverButton;
  }

  public abstract void setViewModel(@Nullable DeletedIconsViewModel viewModel);

  @Nullable
  public DeletedIconsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDeletedIconsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeletedIconsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeletedIconsBinding>inflateInternal(inflater, R.layout.item_deleted_icons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeletedIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeletedIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no container layout parameters.
    return ViewDataBinding.<ItemDeletedIconsBinding>inflateInternal(inflater, R.layout.item_deleted_icons, null, false, component);
  }

  public static ItemDeletedIconsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeletedIconsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding result to this type for the item_deleted_icons layout.
    return (ItemDeletedIconsBinding)bind(component, view, R.layout.item_deleted_icons);
  }
}
