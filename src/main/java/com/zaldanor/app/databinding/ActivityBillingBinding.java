/*
 * A typed binding for R.layout.activity_billing. The inflate methods build the view tree and its
 * binding together, while bind attaches a binding to a tree that already exists. Every overload
 * ends in inflateInternal or bind with the same layout id, and the forms without a component pass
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

public abstract class ActivityBillingBinding extends ViewDataBinding {
  protected ActivityBillingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters for the new root; with
    // true the view is also added to it.
    return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater, R.layout.activity_billing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the new root takes no layout parameters from one and stays unattached.
    return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater, R.layout.activity_billing, null, false, component);
  }

  public static ActivityBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the activity_billing layout id and casts the result to this type.
    return (ActivityBillingBinding)bind(component, view, R.layout.activity_billing);
  }
}
