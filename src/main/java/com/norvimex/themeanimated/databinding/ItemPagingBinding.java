/*
 * Declares the binding type for the item_paging layout, exposing its single ImageView, plus static
 * factories to inflate that layout or bind a view already inflated from it. Overloads without a
 * component argument use DataBindingUtil's default component and forward to the deprecated ones,
 * which hand R.layout.item_paging to inflateInternal or bind and cast the result.
 */
package com.norvimex.themeanimated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvimex.themeanimated.R;

@SuppressWarnings("unchecked")
public abstract class ItemPagingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewPaging;

  /**
   * _localFieldCount is passed through unchanged to ViewDataBinding; the ImageView comes from the
   * subclass's bindings array.
   */
  protected ItemPagingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewPaging) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPaging = imageViewPaging;
  }

  @NonNull
  public static ItemPagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPagingBinding)ViewDataBinding.<ItemPagingBinding>inflateInternal(inflater, R.layout.item_paging, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPagingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is returned detached.
    return (ItemPagingBinding)ViewDataBinding.<ItemPagingBinding>inflateInternal(inflater, R.layout.item_paging, null, false, component);
  }

  public static ItemPagingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPagingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building an ItemPagingBinding for the item_paging layout id.
    return (ItemPagingBinding)bind(component, view, R.layout.item_paging);
  }
}
