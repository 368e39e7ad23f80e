/*
 * Declares typed handles for the two buttons of the R.layout.fragment_no_match layout, plus static
 * factories. The inflate overloads create a new view tree through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a tree that already exists through ViewDataBinding.bind. Both use
 * this layout id. The forms without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentNoMatchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btAskHelp;

  @NonNull
  public final android.widget.Button btSuggestName;

  /**
   * Subclasses pass the views already cast to Button, so a view of another type fails there and
   * not here.
   */
  protected FragmentNoMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btAskHelp,
      android.widget.Button btSuggestName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAskHelp = btAskHelp;
    this.btSuggestName = btSuggestName;
  }

  @NonNull
  public static FragmentNoMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null for the inflated tree to be attached to it.
    return ViewDataBinding.<FragmentNoMatchBinding>inflateInternal(inflater, R.layout.fragment_no_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the new tree is not attached to any container.
    return ViewDataBinding.<FragmentNoMatchBinding>inflateInternal(inflater, R.layout.fragment_no_match, null, false, component);
  }

  public static FragmentNoMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, so no inflation happens; the layout id tells the runtime which
    // binding to build.
    return (FragmentNoMatchBinding)bind(component, view, R.layout.fragment_no_match);
  }
}
