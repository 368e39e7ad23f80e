/*
 * Exposes the VIP portrait layout's avatar image and background view. The same binding type is
 * also nested inside the rank list item. Static helpers inflate R.layout.layout_vip_portrait or
 * bind an existing view of it. Each short overload adds DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated form that calls ViewDataBinding.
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

public abstract class LayoutVipPortraitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View vBackground;

  /**
   * Receives both views already found by the subclass. They are stored once in final fields.
   */
  protected LayoutVipPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAvatar,
      android.view.View vBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.vBackground = vBackground;
  }

  @NonNull
  public static LayoutVipPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVipPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVipPortraitBinding>inflateInternal(inflater, R.layout.layout_vip_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVipPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVipPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the portrait root is returned detached and must be added by the caller.
    return ViewDataBinding.<LayoutVipPortraitBinding>inflateInternal(inflater, R.layout.layout_vip_portrait, null, false, component);
  }

  public static LayoutVipPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVipPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the portrait layout. This is also how an enclosing
    // binding can obtain this type for an included copy.
    return (LayoutVipPortraitBinding)bind(component, view, R.layout.layout_vip_portrait);
  }
}
