/*
 * Declares typed handles for the R.layout.fragment_premium_center layout: three TextViews and two
 * bindings of included layouts, one for the toolbar and one for the vip portrait. Static inflate
 * overloads create a new tree through ViewDataBinding.inflateInternal, and bind overloads wrap an
 * existing one through ViewDataBinding.bind, both keyed by the fragment_premium_center id.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass fills every field once, in its constructor.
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

public abstract class FragmentPremiumCenterBinding extends ViewDataBinding {
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvVipInfo;

  @NonNull
  public final android.widget.TextView tvVipSupport;

  @NonNull
  public final com.zaldanor.app.databinding.LayoutVipPortraitBinding userPortrait;

  /**
   * Parameters arrive in slot order 1 to 5 from the subclass, with the two include bindings at
   * slots 1 and 5.
   */
  protected FragmentPremiumCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      android.widget.TextView tvNickname,
      android.widget.TextView tvVipInfo,
      android.widget.TextView tvVipSupport,
      com.zaldanor.app.databinding.LayoutVipPortraitBinding userPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.tvNickname = tvNickname;
    this.tvVipInfo = tvVipInfo;
    this.tvVipSupport = tvVipSupport;
    this.userPortrait = userPortrait;
  }

  @NonNull
  public static FragmentPremiumCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only measured against it.
    return ViewDataBinding.<FragmentPremiumCenterBinding>inflateInternal(inflater, R.layout.fragment_premium_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree.
    return ViewDataBinding.<FragmentPremiumCenterBinding>inflateInternal(inflater, R.layout.fragment_premium_center, null, false, component);
  }

  public static FragmentPremiumCenterBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general result for the fragment_premium_center id.
    return (FragmentPremiumCenterBinding)bind(component, view, R.layout.fragment_premium_center);
  }
}
