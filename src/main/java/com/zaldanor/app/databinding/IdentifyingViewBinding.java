/*
 * Gives typed access to the three id-bearing views of the identifying_view layout (a progress bar
 * and two text views) and offers static factories that either inflate that layout or wrap an
 * already inflated tree. Each factory without a component argument fills in DataBindingUtil's
 * default component and forwards to its overload that takes one. That overload hands the layout
 * resource id to ViewDataBinding, which does the inflation or lookup and returns the concrete
 * subclass. The fields are final and set only in the constructor, so a subclass must locate all
 * three views before calling it.
 */
package com.zaldanor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.app.R;

public abstract class IdentifyingViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar pb;

  @NonNull
  public final android.widget.TextView tvIdentifying;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields; the
   * concrete subclass passes 0.
   */
  protected IdentifyingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar pb,
      android.widget.TextView tvIdentifying,
      android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.tvIdentifying = tvIdentifying;
    this.tvTip = tvTip;
  }

  @NonNull
  public static IdentifyingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IdentifyingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static return type; the object actually built is chosen
    // from the layout id.
    return ViewDataBinding.<IdentifyingViewBinding>inflateInternal(inflater, R.layout.identifying_view, root, attachToRoot, component);
  }

  @NonNull
  public static IdentifyingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IdentifyingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the inflated view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<IdentifyingViewBinding>inflateInternal(inflater, R.layout.identifying_view, null, false, component);
  }

  public static IdentifyingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdentifyingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an identifying_view tree, because the layout id passed here
    // selects which binding class is built for it.
    return (IdentifyingViewBinding)bind(component, view, R.layout.identifying_view);
  }
}
