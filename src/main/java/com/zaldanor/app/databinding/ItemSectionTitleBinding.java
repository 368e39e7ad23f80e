/*
 * Exposes the title TextView of the item_section_title layout as a field and creates bindings for
 * that layout. Inflating or binding goes through the deprecated overloads, which the shorter ones
 * reach by supplying DataBindingUtil's default component. ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind do the work, and the result is cast to this type.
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

public abstract class ItemSectionTitleBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so text can be written to it directly without a view lookup.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Subclasses pass the observable-field count for the base class and the already-found TextView.
   */
  protected ItemSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true makes root the parent of the inflated view; false returns it unattached,
   * sized with root's layout parameters.
   */
  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionTitleBinding>inflateInternal(inflater, R.layout.item_section_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching; the caller owns adding the returned root to the
   * screen.
   */
  @Deprecated
  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionTitleBinding>inflateInternal(inflater, R.layout.item_section_title, null, false, component);
  }

  public static ItemSectionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for R.layout.item_section_title to this type.
   */
  @Deprecated
  public static ItemSectionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSectionTitleBinding)bind(component, view, R.layout.item_section_title);
  }
}
