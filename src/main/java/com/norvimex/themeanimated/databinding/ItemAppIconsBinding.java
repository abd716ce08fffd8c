/*
 * Base binding for one app-icon list item: it holds the nine typed views of the item_app_icons
 * layout and the bindable MainViewModel, and the concrete subclass supplies setViewModel and the
 * update logic. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the item_app_icons layout id. So callers get a subclass instance already wired to its
 * views.
 */
package com.norvimex.themeanimated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvimex.themeanimated.R;
import com.norvimex.themeanimated.bigmenu.MainViewModel;

public abstract class ItemAppIconsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView choseDetectorDrawable;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout imageViewLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView leftUp;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView rightUp;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView upIcon;

  /**
   * Written by the subclass in setViewModel; getViewModel returns it as is, so it is null until a
   * model is set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The subclass passes views it has already located and cast, and the observed-field count goes
   * straight to ViewDataBinding.
   */
  protected ItemAppIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView choseDetectorDrawable, ImageView imageView, ConstraintLayout imageViewLayout,
      ImageView leftIcon, ImageView leftUp, ImageView rightIcon, ImageView rightUp,
      TextView textView, ImageView upIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choseDetectorDrawable = choseDetectorDrawable;
    this.imageView = imageView;
    this.imageViewLayout = imageViewLayout;
    this.leftIcon = leftIcon;
    this.leftUp = leftUp;
    this.rightIcon = rightIcon;
    this.rightUp = rightUp;
    this.textView = textView;
    this.upIcon = upIcon;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAppIconsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Takes the default DataBindingComponent held by DataBindingUtil instead of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppIconsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // item view itself.
    return ViewDataBinding.<ItemAppIconsBinding>inflateInternal(inflater, R.layout.item_app_icons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item view gets no layout parameters from a container.
    return ViewDataBinding.<ItemAppIconsBinding>inflateInternal(inflater, R.layout.item_app_icons, null, false, component);
  }

  public static ItemAppIconsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppIconsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding, which is cast down to this type for the
    // item_app_icons layout.
    return (ItemAppIconsBinding)bind(component, view, R.layout.item_app_icons);
  }
}
