/*
 * Holds references to the views of the fragment_community layout, including the binding of an
 * included toolbar layout from another package, and provides the inflate and bind factories for
 * that layout. Each factory funnels into inflateInternal or the library's bind with the layout id,
 * and the concrete subclass assigns the six final fields. The default-component overloads forward
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones accept the component as an
 * Object.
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

public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnRetry;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  /**
   * A LayoutToolbarBinding rather than a View, so the toolbar's views are reached through its
   * fields and its root through getRoot().
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * Argument order fixes which mapped slot lands in which field; the subclass passes slots 1 to 6
   * in this order.
   */
  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnRetry,
      android.widget.LinearLayout llEmpty,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      androidx.recyclerview.widget.RecyclerView rv,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl,
      android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.llEmpty = llEmpty;
    this.naviBar = naviBar;
    this.rv = rv;
    this.srl = srl;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  public static FragmentCommunityBinding bind(@NonNull View view) {
    // Wraps a fragment_community root that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}
