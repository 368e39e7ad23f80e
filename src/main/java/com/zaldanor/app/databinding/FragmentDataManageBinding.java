/*
 * Types the views of the fragment_data_manage layout, among them the included toolbar's binding,
 * and offers the inflate and bind factories keyed by that layout id. The factories resolve the
 * concrete subclass through the library, and that subclass assigns the four final fields in its
 * constructor.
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

public abstract class FragmentDataManageBinding extends ViewDataBinding {
  /**
   * A toolbar binding object, not a View; its root view is obtained with getRoot().
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final android.widget.TextView tvDeleteAccount;

  @NonNull
  public final android.widget.TextView tvSubmitRequest;

  @NonNull
  public final com.zaldanor.base.widget.FixedWebView vw;

  /**
   * naviBar arrives as the binding of an include, while the other three arguments are views.
   */
  protected FragmentDataManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      android.widget.TextView tvDeleteAccount,
      android.widget.TextView tvSubmitRequest,
      com.zaldanor.base.widget.FixedWebView vw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvSubmitRequest = tvSubmitRequest;
    this.vw = vw;
  }

  @NonNull
  public static FragmentDataManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component form of the three-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDataManageBinding>inflateInternal(inflater, R.layout.fragment_data_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDataManageBinding>inflateInternal(inflater, R.layout.fragment_data_manage, null, false, component);
  }

  public static FragmentDataManageBinding bind(@NonNull View view) {
    // Binds a fragment_data_manage root that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base type for this layout id, and it is cast here.
    return (FragmentDataManageBinding)bind(component, view, R.layout.fragment_data_manage);
  }
}
