/*
 * Binds the item_comment_empty layout, whose binding exposes no child views, and offers static
 * factories that inflate it or wrap an existing tree. The overloads without a component use
 * DataBindingUtil's default component and forward to the ones that take a component. Those pass
 * R.layout.item_comment_empty to ViewDataBinding, which builds the concrete subclass.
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

public abstract class ItemCommentEmptyBinding extends ViewDataBinding {
  /**
   * Holds no view fields, so the constructor only forwards its arguments to ViewDataBinding.
   */
  protected ItemCommentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding class; the type argument only sets the return type.
    return ViewDataBinding.<ItemCommentEmptyBinding>inflateInternal(inflater, R.layout.item_comment_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is unattached and has no parent layout parameters.
    return ViewDataBinding.<ItemCommentEmptyBinding>inflateInternal(inflater, R.layout.item_comment_empty, null, false, component);
  }

  public static ItemCommentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_comment_empty tree, because the layout id given here
    // selects the binding class.
    return (ItemCommentEmptyBinding)bind(component, view, R.layout.item_comment_empty);
  }
}
