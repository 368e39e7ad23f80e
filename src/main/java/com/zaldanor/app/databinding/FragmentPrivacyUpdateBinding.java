/*
 * Holds the typed view references for the privacy-update screen and the static factories that
 * produce them. Every factory passes the same layout resource to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, so the data binding library picks and builds the concrete instance. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and hand it to the
 * deprecated overloads, which do the actual work.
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

public abstract class FragmentPrivacyUpdateBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the included toolbar layout, not a plain View, so the toolbar's
   * own views are reached through its fields.
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final android.widget.TextView tvAgree;

  @NonNull
  public final android.widget.TextView tvDisagree;

  @NonNull
  public final com.zaldanor.base.widget.FixedWebView vm;

  /**
   * Only subclasses can call this. Each argument must already be the view found for its slot,
   * because the final fields are set once here and never reassigned.
   */
  protected FragmentPrivacyUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      android.widget.TextView tvAgree,
      android.widget.TextView tvDisagree,
      com.zaldanor.base.widget.FixedWebView vm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.vm = vm;
  }

  /**
   * Lets the caller choose the parent and whether to attach, and uses the default binding
   * component.
   */
  @NonNull
  public static FragmentPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding the library creates for that layout.
    return ViewDataBinding.<FragmentPrivacyUpdateBinding>inflateInternal(inflater, R.layout.fragment_privacy_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent.
   */
  @Deprecated
  @NonNull
  public static FragmentPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is left detached and gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentPrivacyUpdateBinding>inflateInternal(inflater, R.layout.fragment_privacy_update, null, false, component);
  }

  public static FragmentPrivacyUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree that was inflated elsewhere instead of inflating a new one.
   */
  @Deprecated
  public static FragmentPrivacyUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so view is expected to be the root of the
    // privacy-update layout.
    return (FragmentPrivacyUpdateBinding)bind(component, view, R.layout.fragment_privacy_update);
  }
}
