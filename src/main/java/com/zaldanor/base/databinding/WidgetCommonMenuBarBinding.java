/*
 * Typed handle on the widget_common_menu_bar layout, holding the camera view and the four tab
 * image views as final fields. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.widget_common_menu_bar.
 * The data binding library therefore picks the concrete instance and fills the fields from its
 * mapping for that layout. The overloads without a component argument only add
 * DataBindingUtil.getDefaultComponent() and delegate.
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

public abstract class WidgetCommonMenuBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView camera;

  @NonNull
  public final android.widget.ImageView tab0;

  @NonNull
  public final android.widget.ImageView tab1;

  @NonNull
  public final android.widget.ImageView tab2;

  @NonNull
  public final android.widget.ImageView tab3;

  protected WidgetCommonMenuBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView camera,
      android.widget.ImageView tab0,
      android.widget.ImageView tab1,
      android.widget.ImageView tab2,
      android.widget.ImageView tab3) {
    // The base class gets the root and the number of observed local fields before the child views
    // are stored; the concrete subclass passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.tab0 = tab0;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
  }

  @NonNull
  public static WidgetCommonMenuBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetCommonMenuBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetCommonMenuBarBinding>inflateInternal(inflater, R.layout.widget_common_menu_bar, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCommonMenuBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetCommonMenuBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the root view gets layout parameters only once it is added to
    // some container.
    return ViewDataBinding.<WidgetCommonMenuBarBinding>inflateInternal(inflater, R.layout.widget_common_menu_bar, null, false, component);
  }

  public static WidgetCommonMenuBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetCommonMenuBarBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated widget_common_menu_bar layout, since the lookup is
    // keyed by that layout id and the result is cast to this type.
    return (WidgetCommonMenuBarBinding)bind(component, view, R.layout.widget_common_menu_bar);
  }
}
