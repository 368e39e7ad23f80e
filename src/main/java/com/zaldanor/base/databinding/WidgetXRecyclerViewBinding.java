/*
 * Typed handle on the widget_x_recycler_view layout. It exposes a RecyclerView together with a
 * header frame and text and a footer frame and text. The inflate and bind overloads all reach
 * ViewDataBinding with R.layout.widget_x_recycler_view, so the library chooses the concrete
 * binding and hands these views to the constructor. The overloads without a component delegate
 * with DataBindingUtil.getDefaultComponent(). The fields are final and marked non-null, so they
 * keep the views found at bind time for the binding's life.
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

public abstract class WidgetXRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flFooter;

  @NonNull
  public final android.widget.FrameLayout flHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView tvFooter;

  @NonNull
  public final android.widget.TextView tvHeader;

  protected WidgetXRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flFooter,
      android.widget.FrameLayout flHeader,
      androidx.recyclerview.widget.RecyclerView rv,
      android.widget.TextView tvFooter,
      android.widget.TextView tvHeader) {
    // The base class stores root and observed-field count before the five views are kept; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flFooter = flFooter;
    this.flHeader = flHeader;
    this.rv = rv;
    this.tvFooter = tvFooter;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static WidgetXRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only shapes the layout parameters and the caller adds the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetXRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetXRecyclerViewBinding>inflateInternal(inflater, R.layout.widget_x_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetXRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetXRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so container layout parameters come only when
    // the view is added somewhere.
    return ViewDataBinding.<WidgetXRecyclerViewBinding>inflateInternal(inflater, R.layout.widget_x_recycler_view, null, false, component);
  }

  public static WidgetXRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetXRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated widget_x_recycler_view layout; the lookup goes by that
    // layout id and casts the result to this type.
    return (WidgetXRecyclerViewBinding)bind(component, view, R.layout.widget_x_recycler_view);
  }
}
