/*
 * Gives typed access to a list screen made of a nested toolbar binding (naviBar), a RecyclerView
 * and a SwipeRefreshLayout. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_wallpaper_list, and the bind overloads reach ViewDataBinding.bind. The
 * subclass supplies the three values to the constructor, which stores them in final fields.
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

public abstract class FragmentWallpaperListBinding extends ViewDataBinding {
  /**
   * A binding object for the included toolbar, not a View, so toolbar views are reached through
   * its members.
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl;

  /**
   * The argument order naviBar, rv, srl must match the subclass's bindings[1], [2] and [3].
   */
  protected FragmentWallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      androidx.recyclerview.widget.RecyclerView rv,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWallpaperListBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a detached root; with no parent, its layout_ attributes are not applied until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentWallpaperListBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_list, null, false, component);
  }

  public static FragmentWallpaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallpaperListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from fragment_wallpaper_list.
    return (FragmentWallpaperListBinding)bind(component, view, R.layout.fragment_wallpaper_list);
  }
}
