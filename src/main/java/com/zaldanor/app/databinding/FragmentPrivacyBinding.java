/*
 * Declares typed handles for the R.layout.fragment_privacy layout: a LinearLayout, three
 * TextViews, a FixedWebView and the binding of an included toolbar. The inflate overloads go
 * through ViewDataBinding.inflateInternal, and the bind overloads go through ViewDataBinding.bind,
 * both keyed by the fragment_privacy id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The subclass looks up every handle and passes it through
 * the protected constructor, and the fields never change afterwards.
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

public abstract class FragmentPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llOperate;

  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final android.widget.TextView tvAgree;

  @NonNull
  public final android.widget.TextView tvDisagree;

  @NonNull
  public final android.widget.TextView tvDisagreeHint;

  @NonNull
  public final com.zaldanor.base.widget.FixedWebView vw;

  /**
   * The subclass passes the six handles in slot order 1 to 6; the parameter order here must match
   * that order.
   */
  protected FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llOperate,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      android.widget.TextView tvAgree,
      android.widget.TextView tvDisagree,
      android.widget.TextView tvDisagreeHint,
      com.zaldanor.base.widget.FixedWebView vw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOperate = llOperate;
    this.naviBar = naviBar;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvDisagreeHint = tvDisagreeHint;
    this.vw = vw;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_privacy; attachment to root follows attachToRoot.
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent; the caller attaches it.
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
  }

  public static FragmentPrivacyBinding bind(@NonNull View view) {
    // Uses the default component through the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated tree, and the cast narrows the general result.
    return (FragmentPrivacyBinding)bind(component, view, R.layout.fragment_privacy);
  }
}
