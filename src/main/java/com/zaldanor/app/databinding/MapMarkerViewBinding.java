/*
 * Exposes the map marker layout's views: two frame containers, the two image views whose names
 * pair with them, a LinearLayout holding a count, and the text view that shows that count. Static
 * helpers inflate R.layout.map_marker_view or bind an existing view of it. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which call
 * ViewDataBinding.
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

public abstract class MapMarkerViewBinding extends ViewDataBinding {
  /**
   * A LinearLayout container, distinct from textDistributionCount, which is the TextView that
   * holds the count text.
   */
  @NonNull
  public final android.widget.LinearLayout distributionCount;

  /**
   * One of two frame containers. Its counterpart is itemViewSel.
   */
  @NonNull
  public final android.widget.FrameLayout itemView;

  @NonNull
  public final android.widget.FrameLayout itemViewSel;

  /**
   * Image view whose name pairs it with itemView. ivItemFlowerSel pairs with itemViewSel.
   */
  @NonNull
  public final android.widget.ImageView ivItemFlower;

  @NonNull
  public final android.widget.ImageView ivItemFlowerSel;

  @NonNull
  public final android.widget.TextView textDistributionCount;

  /**
   * The six views are stored once in final fields. Their order here is the order the concrete
   * subclass must pass them in.
   */
  protected MapMarkerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout distributionCount,
      android.widget.FrameLayout itemView,
      android.widget.FrameLayout itemViewSel,
      android.widget.ImageView ivItemFlower,
      android.widget.ImageView ivItemFlowerSel,
      android.widget.TextView textDistributionCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distributionCount = distributionCount;
    this.itemView = itemView;
    this.itemViewSel = itemViewSel;
    this.ivItemFlower = ivItemFlower;
    this.ivItemFlowerSel = ivItemFlowerSel;
    this.textDistributionCount = textDistributionCount;
  }

  @NonNull
  public static MapMarkerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapMarkerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null parent supplies layout parameters. When attachToRoot is true, the marker view is
    // also added to it.
    return ViewDataBinding.<MapMarkerViewBinding>inflateInternal(inflater, R.layout.map_marker_view, root, attachToRoot, component);
  }

  @NonNull
  public static MapMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapMarkerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The marker is returned detached, with no parent, for the caller to measure or place.
    return ViewDataBinding.<MapMarkerViewBinding>inflateInternal(inflater, R.layout.map_marker_view, null, false, component);
  }

  public static MapMarkerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapMarkerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the marker layout and casts the binding ViewDataBinding
    // returns for that layout id.
    return (MapMarkerViewBinding)bind(component, view, R.layout.map_marker_view);
  }
}
