/*
 * Gives typed access to the five id-bearing views of the fragment_item_pager layout, among them a
 * PageableRecyclerView and three TextViews. Static inflate overloads create the layout, and bind
 * overloads attach to a view already inflated from it. Overloads without a component fill in
 * DataBindingUtil's default one and route through deprecated variants that pass
 * R.layout.fragment_item_pager to the ViewDataBinding helpers.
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

public abstract class FragmentItemPagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llCounts;

  @NonNull
  public final com.zaldanor.app.widget.PageableRecyclerView rv;

  @NonNull
  public final android.widget.TextView tvCopyright;

  @NonNull
  public final android.widget.TextView tvCurrentIndex;

  @NonNull
  public final android.widget.TextView tvTotalCount;

  /**
   * Views are assigned by position. tvCopyright, tvCurrentIndex and tvTotalCount share the
   * TextView type, so a caller that swaps them would compile but label the wrong view.
   */
  protected FragmentItemPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llCounts,
      com.zaldanor.app.widget.PageableRecyclerView rv,
      android.widget.TextView tvCopyright,
      android.widget.TextView tvCurrentIndex,
      android.widget.TextView tvTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCounts = llCounts;
    this.rv = rv;
    this.tvCopyright = tvCopyright;
    this.tvCurrentIndex = tvCurrentIndex;
    this.tvTotalCount = tvTotalCount;
  }

  @NonNull
  public static FragmentItemPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. The root and attachToRoot arguments keep their usual meaning
    // of parent for layout params and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what ties the returned object to fragment_item_pager.
    return ViewDataBinding.<FragmentItemPagerBinding>inflateInternal(inflater, R.layout.fragment_item_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach leave the inflated tree detached.
    return ViewDataBinding.<FragmentItemPagerBinding>inflateInternal(inflater, R.layout.fragment_item_pager, null, false, component);
  }

  public static FragmentItemPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view tree that came from fragment_item_pager, because the layout id
    // drives the lookup.
    return (FragmentItemPagerBinding)bind(component, view, R.layout.fragment_item_pager);
  }
}
