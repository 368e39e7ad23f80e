/*
 * Exposes the continue Button and email EditText of layout_reset_password as fields. The shorter
 * overloads supply DataBindingUtil's default component to the deprecated overloads. Those pass
 * R.layout.layout_reset_password to ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * cast the result to this type. The protected constructor is the only place the two fields are
 * assigned.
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

public abstract class LayoutResetPasswordBinding extends ViewDataBinding {
  /**
   * Final Button reference; its action is wired by callers.
   */
  @NonNull
  public final android.widget.Button btContinue;

  /**
   * Email input; this binding does not copy its text anywhere, so callers read it directly.
   */
  @NonNull
  public final android.widget.EditText etEmail;

  /**
   * Subclasses pass btContinue first, then etEmail, and both are stored as given.
   */
  protected LayoutResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btContinue,
      android.widget.EditText etEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.etEmail = etEmail;
  }

  /**
   * Forwards attachToRoot: true adds the new view to root, while false returns it detached with
   * root's layout parameters.
   */
  @NonNull
  public static LayoutResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutResetPasswordBinding>inflateInternal(inflater, R.layout.layout_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view.
   */
  @Deprecated
  @NonNull
  public static LayoutResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutResetPasswordBinding>inflateInternal(inflater, R.layout.layout_reset_password, null, false, component);
  }

  public static LayoutResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of an inflated layout_reset_password; the base bind result is cast
   * to this type.
   */
  @Deprecated
  public static LayoutResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutResetPasswordBinding)bind(component, view, R.layout.layout_reset_password);
  }
}
