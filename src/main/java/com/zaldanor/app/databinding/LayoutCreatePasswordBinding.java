/*
 * Gives typed access to the join Button and password EditText of layout_create_password. The
 * static factories either inflate that layout or bind an existing root. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_create_password and
 * cast the result.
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

public abstract class LayoutCreatePasswordBinding extends ViewDataBinding {
  /**
   * Final Button reference; click handling is attached by callers, not by this binding.
   */
  @NonNull
  public final android.widget.Button btJoin;

  /**
   * Typed text is not copied into any variable here, so callers read the EditText directly.
   */
  @NonNull
  public final android.widget.EditText etPassword;

  /**
   * Subclasses pass btJoin then etPassword; the order must match the parameters, since both are
   * plain views.
   */
  protected LayoutCreatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btJoin,
      android.widget.EditText etPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btJoin = btJoin;
    this.etPassword = etPassword;
  }

  /**
   * attachToRoot true attaches the inflated view to root; false returns it detached, with root
   * supplying layout parameters only.
   */
  @NonNull
  public static LayoutCreatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCreatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCreatePasswordBinding>inflateInternal(inflater, R.layout.layout_create_password, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false leave the returned root unattached for the caller to add.
   */
  @Deprecated
  @NonNull
  public static LayoutCreatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCreatePasswordBinding>inflateInternal(inflater, R.layout.layout_create_password, null, false, component);
  }

  public static LayoutCreatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id to LayoutCreatePasswordBinding.
   */
  @Deprecated
  public static LayoutCreatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCreatePasswordBinding)bind(component, view, R.layout.layout_create_password);
  }
}
