/*
 * Declares the abstract binding for the widget_info_summary_view layout, holding its three
 * AppCompatTextView children as public final fields. Static inflate overloads create the view
 * hierarchy from the layout resource, and bind overloads attach a binding to a view that already
 * exists. The overloads without a component argument pass the default component from
 * DataBindingUtil.
 */
package com.zaldanor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.app.R;

public abstract class WidgetInfoSummaryViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAlias;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvScientificName;

  /**
   * The three text views arrive already looked up; subclasses pass them in alias, name,
   * scientific-name order.
   */
  protected WidgetInfoSummaryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAlias, AppCompatTextView tvName, AppCompatTextView tvScientificName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlias = tvAlias;
    this.tvName = tvName;
    this.tvScientificName = tvScientificName;
  }

  @NonNull
  public static WidgetInfoSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static WidgetInfoSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate paths end in inflateInternal with this layout id; with attachToRoot false the
    // new view is not added to root.
    return ViewDataBinding.<WidgetInfoSummaryViewBinding>inflateInternal(inflater, R.layout.widget_info_summary_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetInfoSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  @NonNull
  public static WidgetInfoSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<WidgetInfoSummaryViewBinding>inflateInternal(inflater, R.layout.widget_info_summary_view, null, false, component);
  }

  public static WidgetInfoSummaryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static WidgetInfoSummaryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the binding that is created matches the view's layout.
    return (WidgetInfoSummaryViewBinding)bind(component, view, R.layout.widget_info_summary_view);
  }
}
