/*
 * Holds typed references to the views of the fragment_billing_b layout and offers static factories
 * that either inflate that layout or wrap a root that is already inflated. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the fixed layout id, and every bind overload ends
 * in the library's bind with the same id. The concrete subclass is what actually fills the fields.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), which is
 * null unless the app has set a default.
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

public abstract class FragmentBillingBBinding extends ViewDataBinding {
  /**
   * Binding object of the included layout, not a View, so its views are reached through its own
   * fields.
   */
  @NonNull
  public final com.zaldanor.app.databinding.LayoutServiceAndPrivacyPremiumBinding icSvcPvc;

  @NonNull
  public final android.widget.TextView ivClose;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvRestore;

  @NonNull
  public final android.widget.TextView tvStart;

  /**
   * Subclasses pass views already looked up from the inflated hierarchy; the fields are final, so
   * they stay fixed for the binding's lifetime.
   */
  protected FragmentBillingBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldanor.app.databinding.LayoutServiceAndPrivacyPremiumBinding icSvcPvc,
      android.widget.TextView ivClose,
      android.widget.TextView tvPrice,
      android.widget.TextView tvRestore,
      android.widget.TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSvcPvc = icSvcPvc;
    this.ivClose = ivClose;
    this.tvPrice = tvPrice;
    this.tvRestore = tvRestore;
    this.tvStart = tvStart;
  }

  @NonNull
  public static FragmentBillingBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillingBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillingBBinding>inflateInternal(inflater, R.layout.fragment_billing_b, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillingBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillingBBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillingBBinding>inflateInternal(inflater, R.layout.fragment_billing_b, null, false, component);
  }

  /**
   * Expects the root view of a fragment_billing_b hierarchy; the result is cast to this type.
   */
  public static FragmentBillingBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingBBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBillingBBinding)bind(component, view, R.layout.fragment_billing_b);
  }
}
