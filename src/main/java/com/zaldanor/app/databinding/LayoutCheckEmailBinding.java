/*
 * Gives typed access to the verify Button, code EditText and two TextViews of layout_check_email.
 * Each static inflate or bind call ends in a deprecated overload taking a component, which the
 * shorter overloads fill from DataBindingUtil.getDefaultComponent. That overload passes
 * R.layout.layout_check_email to ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts
 * the result. The four fields are set once by the protected constructor.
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

public abstract class LayoutCheckEmailBinding extends ViewDataBinding {
  /**
   * Set once; click handling for this Button is attached by callers, not here.
   */
  @NonNull
  public final android.widget.Button btVerify;

  /**
   * The code EditText; text typed here is not pushed into any variable by this binding, so callers
   * read it directly.
   */
  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.TextView tvDescription;

  /**
   * Fixed reference to the send TextView, assigned only in the constructor.
   */
  @NonNull
  public final android.widget.TextView tvSend;

  /**
   * Subclasses pass views in the order btVerify, etCode, tvDescription, tvSend, matching the field
   * assignments below.
   */
  protected LayoutCheckEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btVerify,
      android.widget.EditText etCode,
      android.widget.TextView tvDescription,
      android.widget.TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btVerify = btVerify;
    this.etCode = etCode;
    this.tvDescription = tvDescription;
    this.tvSend = tvSend;
  }

  /**
   * Forwards attachToRoot: true attaches the inflated view to root; false returns it detached,
   * with root giving only layout parameters.
   */
  @NonNull
  public static LayoutCheckEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCheckEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCheckEmailBinding>inflateInternal(inflater, R.layout.layout_check_email, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and no attaching, so the returned root has no parent and keeps no parent-supplied
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static LayoutCheckEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCheckEmailBinding>inflateInternal(inflater, R.layout.layout_check_email, null, false, component);
  }

  public static LayoutCheckEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding.bind result for R.layout.layout_check_email; the view should be that
   * layout's root.
   */
  @Deprecated
  public static LayoutCheckEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCheckEmailBinding)bind(component, view, R.layout.layout_check_email);
  }
}
