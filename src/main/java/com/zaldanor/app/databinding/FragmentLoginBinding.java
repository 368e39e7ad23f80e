/*
 * Exposes the fragment_login layout's button, two EditTexts, back ImageView and two TextViews,
 * along with icSvcPvc. icSvcPvc is the binding of an included service-and-privacy layout from this
 * package, not a view. Static inflate and bind overloads without a component supply the default
 * one and forward to deprecated variants that hand R.layout.fragment_login to ViewDataBinding. The
 * constructor is protected and stores each argument in the field of the same name.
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

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btLogin;

  @NonNull
  public final android.widget.EditText etEmail;

  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final com.zaldanor.app.databinding.LayoutServiceAndPrivacyBinding icSvcPvc;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvForgot;

  @NonNull
  public final android.widget.TextView tvSignUp;

  /**
   * The order matters: etEmail and etPassword share EditText, and tvForgot and tvSignUp share
   * TextView. Swapping either pair would compile but read input from, or attach listeners to, the
   * wrong view.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btLogin,
      android.widget.EditText etEmail,
      android.widget.EditText etPassword,
      com.zaldanor.app.databinding.LayoutServiceAndPrivacyBinding icSvcPvc,
      android.widget.ImageView ivBack,
      android.widget.TextView tvForgot,
      android.widget.TextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.icSvcPvc = icSvcPvc;
    this.ivBack = ivBack;
    this.tvForgot = tvForgot;
    this.tvSignUp = tvSignUp;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. The parent and attach flag work as for any layout inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a tree inflated from fragment_login yields this binding, since the layout id drives the
    // lookup.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
