/*
 * Gives typed access to the single AppFlowLayout of the item_flower_image layout, and offers
 * static factories that inflate the layout or wrap an existing tree. Overloads without a component
 * pass DataBindingUtil's default component to the overloads that take one. Those overloads hand
 * R.layout.item_flower_image to ViewDataBinding, which returns the concrete subclass. The afl
 * field is final and set once in the constructor.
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

public abstract class ItemFlowerImageBinding extends ViewDataBinding {
  @NonNull
  public final com.zaldanor.app.widget.AppFlowLayout afl;

  /**
   * The concrete subclass supplies afl from slot 1 of its mapped bindings array.
   */
  protected ItemFlowerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldanor.app.widget.AppFlowLayout afl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afl = afl;
  }

  @NonNull
  public static ItemFlowerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false takes only layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlowerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which binding class is created; the type argument only affects the
    // return type.
    return ViewDataBinding.<ItemFlowerImageBinding>inflateInternal(inflater, R.layout.item_flower_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlowerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlowerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the inflated root is detached and carries no parent layout parameters.
    return ViewDataBinding.<ItemFlowerImageBinding>inflateInternal(inflater, R.layout.item_flower_image, null, false, component);
  }

  public static ItemFlowerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlowerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root view of an item_flower_image tree, since the layout id selects the binding
    // class.
    return (ItemFlowerImageBinding)bind(component, view, R.layout.item_flower_image);
  }
}
