/*
 * Declares typed handles for the two TextViews of the R.layout.fragment_policy layout, plus static
 * factories. The inflate overloads build a new tree via ViewDataBinding.inflateInternal, and the
 * bind overloads attach to an existing tree via ViewDataBinding.bind. Both paths are keyed by the
 * fragment_policy layout id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentPolicyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContinue;

  @NonNull
  public final android.widget.TextView tvSplashTapToContinue;

  /**
   * The concrete subclass calls this with views already looked up; these fields are final, so the
   * handles never change after construction.
   */
  protected FragmentPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContinue,
      android.widget.TextView tvSplashTapToContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContinue = tvContinue;
    this.tvSplashTapToContinue = tvSplashTapToContinue;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the new tree; attachment to root follows attachToRoot.
    return ViewDataBinding.<FragmentPolicyBinding>inflateInternal(inflater, R.layout.fragment_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false yields a tree that has no parent yet.
    return ViewDataBinding.<FragmentPolicyBinding>inflateInternal(inflater, R.layout.fragment_policy, null, false, component);
  }

  public static FragmentPolicyBinding bind(@NonNull View view) {
    // Uses the default component and goes through the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for the fragment_policy id.
    return (FragmentPolicyBinding)bind(component, view, R.layout.fragment_policy);
  }
}
