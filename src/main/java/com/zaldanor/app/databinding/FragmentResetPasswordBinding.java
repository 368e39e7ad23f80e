/*
 * Holds the typed view references for the reset-password screen: a back image and a pager of type
 * NoScrollViewPager. The static factories inflate or bind R.layout.fragment_reset_password through
 * the data binding library. The overloads without a component use the default one and delegate to
 * the deprecated overloads.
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

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  /**
   * The final fields are assigned once in the constructor and are marked non-null.
   */
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.zaldanor.app.widget.NoScrollViewPager vp;

  /**
   * Only subclasses can call this. The arguments must be the views mapped for this layout, in this
   * order.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      com.zaldanor.app.widget.NoScrollViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.vp = vp;
  }

  /**
   * Uses the caller's parent and attach choice along with the default component.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates. The view is attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a detached root with no container layout params.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view instead of inflating one.
   */
  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the reset-password layout.
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
