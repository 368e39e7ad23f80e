/*
 * Exposes the explore fragment's views as final fields set once in the constructor, among them a
 * Google Maps MapView and an included toolbar binding. Static inflate overloads inflate
 * R.layout.fragment_explore through ViewDataBinding.inflateInternal, and bind wraps a tree already
 * inflated from that layout.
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

public abstract class FragmentExploreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAuth;

  @NonNull
  public final android.widget.ImageView ivLocate;

  @NonNull
  public final android.widget.ImageView ivRefresh;

  @NonNull
  public final android.widget.LinearLayout llRefresh;

  /**
   * The binding only hands out the MapView; the Maps SDK requires its owner to forward lifecycle
   * calls such as onCreate, onResume and onDestroy to it.
   */
  @NonNull
  public final com.google.android.gms.maps.MapView mapView;

  /**
   * This is the binding of an included layout from the base module rather than a view; the
   * toolbar's own views hang off its fields.
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAuth,
      android.widget.ImageView ivLocate,
      android.widget.ImageView ivRefresh,
      android.widget.LinearLayout llRefresh,
      com.google.android.gms.maps.MapView mapView,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuth = ivAuth;
    this.ivLocate = ivLocate;
    this.ivRefresh = ivRefresh;
    this.llRefresh = llRefresh;
    this.mapView = mapView;
    this.naviBar = naviBar;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was installed globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds a detached tree with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, null, false, component);
  }

  public static FragmentExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes its component first, unlike this method's signature; the result is
    // cast to this layout's type.
    return (FragmentExploreBinding)bind(component, view, R.layout.fragment_explore);
  }
}
