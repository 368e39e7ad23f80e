/*
 * Typed view holder for fragment_common_web. It exposes three members: naviBar, which is itself
 * the binding of an included layout_toolbar, the ProgressBar pbLoading and the FixedWebView
 * webView. All inflate and bind overloads funnel into ViewDataBinding with
 * R.layout.fragment_common_web. Those without a component argument use DataBindingUtil's default
 * component. The fields are final and assigned once in the constructor.
 */
package com.zaldanor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.base.R;

public abstract class FragmentCommonWebBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view: the toolbar widgets are reached as naviBar.toolbar and
   * naviBar.toolbarTitle.
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final android.widget.ProgressBar pbLoading;

  @NonNull
  public final com.zaldanor.base.widget.FixedWebView webView;

  /**
   * Argument order matches the field order; a subclass passes the objects it found in its bindings
   * array.
   */
  protected FragmentCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      android.widget.ProgressBar pbLoading,
      com.zaldanor.base.widget.FixedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.pbLoading = pbLoading;
    this.webView = webView;
  }

  @NonNull
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the new view is also added to
    // it.
    return ViewDataBinding.<FragmentCommonWebBinding>inflateInternal(inflater, R.layout.fragment_common_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root is not attached and takes no layout params
    // from a parent.
    return ViewDataBinding.<FragmentCommonWebBinding>inflateInternal(inflater, R.layout.fragment_common_web, null, false, component);
  }

  public static FragmentCommonWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_common_web layout, since bind looks the
    // binding up by that layout id.
    return (FragmentCommonWebBinding)bind(component, view, R.layout.fragment_common_web);
  }
}
