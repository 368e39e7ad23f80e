/*
 * Gives final, typed access to the home fragment's seven id'd views, with no included layouts
 * among them. Static inflate overloads inflate R.layout.fragment_home via
 * ViewDataBinding.inflateInternal, with or without a parent and attachment, and bind wraps a view
 * already inflated from that layout. In both cases a subclass for that layout assigns the fields.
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * This is a FrameLayout container, while tvGoPremium is a separate TextView handle.
   */
  @NonNull
  public final android.widget.FrameLayout goPremium;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.LinearLayout llShare;

  @NonNull
  public final android.widget.LinearLayout llTakePicture;

  @NonNull
  public final android.widget.LinearLayout llWallpapers;

  @NonNull
  public final android.widget.TextView tvGoPremium;

  @NonNull
  public final android.widget.TextView tvVipSupport;

  /**
   * Each argument is stored as given; the subclass supplies them in this order from its slots.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout goPremium,
      android.widget.ImageView ivBg,
      android.widget.LinearLayout llShare,
      android.widget.LinearLayout llTakePicture,
      android.widget.LinearLayout llWallpapers,
      android.widget.TextView tvGoPremium,
      android.widget.TextView tvVipSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goPremium = goPremium;
    this.ivBg = ivBg;
    this.llShare = llShare;
    this.llTakePicture = llTakePicture;
    this.llWallpapers = llWallpapers;
    this.tvGoPremium = tvGoPremium;
    this.tvVipSupport = tvVipSupport;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component; the three-argument form above passes the default here.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment; the caller must place the returned root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the view should be the root of a fragment_home
    // tree.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
