/*
 * Exposes the join Button and the two password EditTexts of layout_confirm_password as fields. The
 * deprecated overloads with a component do the work by passing R.layout.layout_confirm_password to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The other overloads reach them with
 * DataBindingUtil's default component. The protected constructor stores the three views handed
 * over by the concrete subclass.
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

public abstract class LayoutConfirmPasswordBinding extends ViewDataBinding {
  /**
   * Final Button reference; its click behaviour is wired by callers.
   */
  @NonNull
  public final android.widget.Button btJoin;

  /**
   * The confirmation EditText; comparing it with etPassword is left to the caller, since nothing
   * here links them.
   */
  @NonNull
  public final android.widget.EditText etConfirm;

  @NonNull
  public final android.widget.EditText etPassword;

  /**
   * View arguments come in the order btJoin, etConfirm, etPassword and are stored unchanged.
   */
  protected LayoutConfirmPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btJoin,
      android.widget.EditText etConfirm,
      android.widget.EditText etPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btJoin = btJoin;
    this.etConfirm = etConfirm;
    this.etPassword = etPassword;
  }

  /**
   * attachToRoot true adds the view to root; false keeps it detached but sized by root's layout
   * parameters.
   */
  @NonNull
  public static LayoutConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConfirmPasswordBinding>inflateInternal(inflater, R.layout.layout_confirm_password, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the caller must place the returned root into a hierarchy.
   */
  @Deprecated
  @NonNull
  public static LayoutConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutConfirmPasswordBinding>inflateInternal(inflater, R.layout.layout_confirm_password, null, false, component);
  }

  public static LayoutConfirmPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind result is cast to this type; the view should be the root of
   * layout_confirm_password.
   */
  @Deprecated
  public static LayoutConfirmPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutConfirmPasswordBinding)bind(component, view, R.layout.layout_confirm_password);
  }
}
