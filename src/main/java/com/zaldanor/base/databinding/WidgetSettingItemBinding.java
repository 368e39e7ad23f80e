/*
 * Typed handle on the widget_setting_item layout, exposing its arrow image and title text as final
 * fields. All inflate and bind overloads funnel into ViewDataBinding with
 * R.layout.widget_setting_item, so the library's mapping for that layout picks the concrete class
 * and supplies the views. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class WidgetSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected WidgetSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivArrow,
      android.widget.TextView tvTitle) {
    // The base class takes the root and the observed-field count first; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WidgetSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false makes root a source of layout parameters only; adding the row to a parent
    // is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetSettingItemBinding>inflateInternal(inflater, R.layout.widget_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the row has no container layout parameters yet.
    return ViewDataBinding.<WidgetSettingItemBinding>inflateInternal(inflater, R.layout.widget_setting_item, null, false, component);
  }

  public static WidgetSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated widget_setting_item layout; the lookup uses that layout
    // id and the result is cast to this type.
    return (WidgetSettingItemBinding)bind(component, view, R.layout.widget_setting_item);
  }
}
