/*
 * Exposes the sign-up layout's continue button and email field as final fields. Static helpers
 * inflate R.layout.layout_sign_up with or without a parent, or bind an existing view of that
 * layout. Overloads that omit the component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated versions, and those call ViewDataBinding.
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

public abstract class LayoutSignUpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btContinue;

  @NonNull
  public final android.widget.EditText etEmail;

  /**
   * The button and edit text arrive already found by the subclass and are stored once. Their order
   * matches the subclass's bindings slots 1 and 2.
   */
  protected LayoutSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btContinue,
      android.widget.EditText etEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.etEmail = etEmail;
  }

  @NonNull
  public static LayoutSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSignUpBinding>inflateInternal(inflater, R.layout.layout_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout parameters from the root element are not applied through a
    // parent, and the view stays detached.
    return ViewDataBinding.<LayoutSignUpBinding>inflateInternal(inflater, R.layout.layout_sign_up, null, false, component);
  }

  public static LayoutSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create. The cast then narrows the
    // result to this class.
    return (LayoutSignUpBinding)bind(component, view, R.layout.layout_sign_up);
  }
}
