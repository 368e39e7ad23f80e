/*
 * Exposes the about screen's views as typed fields. One of these fields, naviBar, is itself a
 * binding, for a toolbar layout included from the base module. The inflate overloads build a tree
 * from the fragment_about layout, and the bind overloads wrap an existing one. Each overload
 * without a component argument delegates to its deprecated form, which takes an explicit
 * component, and passes the default component.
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

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout imageCooperation;

  /**
   * naviBar is a nested binding object, not a View. Its own views are reached through it.
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * The subclass passes the included toolbar's binding in the same position as the plain views.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout imageCooperation,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCooperation = imageCooperation;
    this.naviBar = naviBar;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fragment_about id selects the layout, and inflateInternal returns the binding created
    // for the inflated root.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds a detached tree with no parent and no parent layout parameters.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is by the fragment_about layout id, so the view must be that layout's root.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
