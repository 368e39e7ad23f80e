/*
 * Exposes the rank list item's views. One field is not a widget but a nested
 * LayoutVipPortraitBinding for the included portrait, so its avatar and background are reached
 * through icAvatar. The other five fields are image and text views of the row. Static helpers
 * inflate R.layout.list_item_rank_item with or without a parent, or bind an existing view of it.
 * Overloads lacking a component pass DataBindingUtil.getDefaultComponent() on to their deprecated
 * forms, which call ViewDataBinding.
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

public abstract class ListItemRankItemBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view, so callers reach its views with icAvatar.ivAvatar and
   * icAvatar.vBackground.
   */
  @NonNull
  public final com.zaldanor.app.databinding.LayoutVipPortraitBinding icAvatar;

  @NonNull
  public final android.widget.ImageView ivGoldenLeaf;

  @NonNull
  public final android.widget.ImageView ivOrderIcon;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvOrder;

  @NonNull
  public final android.widget.TextView tvUsername;

  /**
   * The parameter order matches the subclass's bindings slots 1 to 6, with the included portrait
   * binding first.
   */
  protected ListItemRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldanor.app.databinding.LayoutVipPortraitBinding icAvatar,
      android.widget.ImageView ivGoldenLeaf,
      android.widget.ImageView ivOrderIcon,
      android.widget.TextView tvDesc,
      android.widget.TextView tvOrder,
      android.widget.TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.ivGoldenLeaf = ivGoldenLeaf;
    this.ivOrderIcon = ivOrderIcon;
    this.tvDesc = tvDesc;
    this.tvOrder = tvOrder;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ListItemRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and otherwise keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As a list row, a parent is normally given for layout parameters with attachToRoot false. The
    // adapter then adds the row itself.
    return ViewDataBinding.<ListItemRankItemBinding>inflateInternal(inflater, R.layout.list_item_rank_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached row with no parent layout parameters applied.
    return ViewDataBinding.<ListItemRankItemBinding>inflateInternal(inflater, R.layout.list_item_rank_item, null, false, component);
  }

  public static ListItemRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding ViewDataBinding builds for this layout id.
    return (ListItemRankItemBinding)bind(component, view, R.layout.list_item_rank_item);
  }
}
