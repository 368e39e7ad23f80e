/*
 * Gives typed access to the content and title text views of the item_scientific_item layout, and
 * offers static factories that inflate it or wrap an existing tree. Overloads without a component
 * use DataBindingUtil's default component and forward to the ones taking a component. Those
 * overloads pass R.layout.item_scientific_item to ViewDataBinding, which creates the concrete
 * subclass. Both fields are final and set once by the constructor.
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

public abstract class ItemScientificItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvScientificItemContent;

  @NonNull
  public final android.widget.TextView tvScientificItemTitle;

  /**
   * Content precedes title here, and the concrete subclass supplies them from slots 1 and 2; both
   * are TextViews, so swapping either order would run but would cross the two fields.
   */
  protected ItemScientificItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvScientificItemContent,
      android.widget.TextView tvScientificItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvScientificItemContent = tvScientificItemContent;
    this.tvScientificItemTitle = tvScientificItemTitle;
  }

  @NonNull
  public static ItemScientificItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScientificItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class; the type argument only sets the return
    // type.
    return ViewDataBinding.<ItemScientificItemBinding>inflateInternal(inflater, R.layout.item_scientific_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScientificItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScientificItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root receives no parent layout parameters and stays detached.
    return ViewDataBinding.<ItemScientificItemBinding>inflateInternal(inflater, R.layout.item_scientific_item, null, false, component);
  }

  public static ItemScientificItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScientificItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs the root view of an item_scientific_item tree, since the layout id chooses the binding
    // class.
    return (ItemScientificItemBinding)bind(component, view, R.layout.item_scientific_item);
  }
}
