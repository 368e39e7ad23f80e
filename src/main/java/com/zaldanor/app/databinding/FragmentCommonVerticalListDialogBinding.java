/*
 * Gives typed access to two containers of the fragment_common_vertical_list_dialog layout, along
 * with the factories that produce or attach the binding. The inflate overloads inflate the
 * resource through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root;
 * both are keyed by the same layout id. The two fields are set once by the subclass constructor.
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

public abstract class FragmentCommonVerticalListDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout layoutBackgroundContainer;

  @NonNull
  public final android.widget.LinearLayout llContainer;

  /**
   * Both containers come from the subclass's mapped slots 1 and 2; the root RelativeLayout is not
   * exposed by this type.
   */
  protected FragmentCommonVerticalListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout layoutBackgroundContainer,
      android.widget.LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBackgroundContainer = layoutBackgroundContainer;
    this.llContainer = llContainer;
  }

  @NonNull
  public static FragmentCommonVerticalListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonVerticalListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonVerticalListDialogBinding>inflateInternal(inflater, R.layout.fragment_common_vertical_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonVerticalListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must attach the returned root to a parent before it can be
    // shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonVerticalListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonVerticalListDialogBinding>inflateInternal(inflater, R.layout.fragment_common_vertical_list_dialog, null, false, component);
  }

  public static FragmentCommonVerticalListDialogBinding bind(@NonNull View view) {
    // view must be the root inflated from this layout for the lookup by layout id to yield this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonVerticalListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommonVerticalListDialogBinding)bind(component, view, R.layout.fragment_common_vertical_list_dialog);
  }
}
