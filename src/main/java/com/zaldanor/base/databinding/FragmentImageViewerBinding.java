/*
 * Typed view holder for fragment_image_viewer, exposing the TextView tvIndicator and the ViewPager
 * vpImages. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_image_viewer. The overloads without a component supply DataBindingUtil's
 * default, so the shorter forms give the same result as the @Deprecated ones.
 */
package com.zaldanor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.base.R;

public abstract class FragmentImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvIndicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpImages;

  /**
   * A subclass passes the TextView and ViewPager in field order, and the base constructor keeps
   * the component, root and count of observed local fields.
   */
  protected FragmentImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvIndicator,
      androidx.viewpager.widget.ViewPager vpImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndicator = tvIndicator;
    this.vpImages = vpImages;
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<FragmentImageViewerBinding>inflateInternal(inflater, R.layout.fragment_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and false, the returned root is detached and takes no layout params from a
    // parent.
    return ViewDataBinding.<FragmentImageViewerBinding>inflateInternal(inflater, R.layout.fragment_image_viewer, null, false, component);
  }

  public static FragmentImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding by R.layout.fragment_image_viewer, so view is expected to be that
    // layout's root for the cast to hold.
    return (FragmentImageViewerBinding)bind(component, view, R.layout.fragment_image_viewer);
  }
}
