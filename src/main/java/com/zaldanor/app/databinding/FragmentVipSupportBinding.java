/*
 * Provides typed handles for a form layout: three EditTexts (name, email, message), a submit
 * TextView, and naviBar, a nested LayoutToolbarBinding for an included toolbar from the base
 * module. The inflate overloads route through ViewDataBinding.inflateInternal with
 * R.layout.fragment_vip_support, and the bind overloads route through ViewDataBinding.bind. Form
 * input is read through these fields. The toolbar's views are reached through the naviBar binding
 * object, not as direct fields here.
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

public abstract class FragmentVipSupportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etEmail;

  @NonNull
  public final android.widget.EditText etMessage;

  @NonNull
  public final android.widget.EditText etName;

  /**
   * Holds the included toolbar's binding rather than a View; the subclass fills it from the
   * include slot of the bindings array.
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * The three EditText parameters share a type, so their order must match the subclass's
   * bindings[1], [2] and [3], or email, message and name would be swapped.
   */
  protected FragmentVipSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etEmail,
      android.widget.EditText etMessage,
      android.widget.EditText etName,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.naviBar = naviBar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentVipSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipSupportBinding>inflateInternal(inflater, R.layout.fragment_vip_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a root that is not attached to any parent; the caller must add it to a container.
    return ViewDataBinding.<FragmentVipSupportBinding>inflateInternal(inflater, R.layout.fragment_vip_support, null, false, component);
  }

  public static FragmentVipSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding belongs to fragment_vip_support.
    return (FragmentVipSupportBinding)bind(component, view, R.layout.fragment_vip_support);
  }
}
