/*
 * Holds direct references to five views of the fragment_desktop layout and to the DesktopViewModel
 * set on it, while the subclass decides how that model is applied through setViewModel. Callers
 * get an instance from inflate, which creates the layout's views, or from bind, which wraps an
 * existing view tree. The overloads without a component pass DataBindingUtil's default component.
 * The view references are final and are set only once, in the constructor, so they always point to
 * the views of the layout this binding was created for.
 */
package com.norvimex.themeanimated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvimex.themeanimated.DesktopViewModel;
import com.norvimex.themeanimated.R;

public abstract class FragmentDesktopBinding extends ViewDataBinding {
  /**
   * The views arrive already resolved from the layout; _localFieldCount tells the superclass how
   * many observable sources the subclass may register.
   */
  protected FragmentDesktopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clockBackground, TextView dataText, RelativeLayout desktopLayout,
      RecyclerView recyclerView, TextClock textClock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockBackground = clockBackground;
    this.dataText = dataText;
    this.desktopLayout = desktopLayout;
    this.recyclerView = recyclerView;
    this.textClock = textClock;
  }

  public final ConstraintLayout clockBackground;

  public final TextView dataText;

  public final RelativeLayout desktopLayout;

  public final RecyclerView recyclerView;

  public final TextClock textClock;

  @Bindable
  protected DesktopViewModel mViewModel;

  public abstract void setViewModel(@Nullable DesktopViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public DesktopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDesktopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDesktopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentDesktopBinding>inflateInternal(inflater, R.layout.fragment_desktop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDesktopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDesktopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root view is inflated without layout parameters from a container.
    return ViewDataBinding.<FragmentDesktopBinding>inflateInternal(inflater, R.layout.fragment_desktop, null, false, component);
  }

  public static FragmentDesktopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDesktopBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects view to have been inflated from fragment_desktop, and the cast assumes the
    // lookup by that layout id returns this binding type.
    return (FragmentDesktopBinding)bind(component, view, R.layout.fragment_desktop);
  }
}
