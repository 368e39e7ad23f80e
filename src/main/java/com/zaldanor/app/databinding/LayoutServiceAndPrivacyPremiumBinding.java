/*
 * Exposes the premium service-and-privacy layout's one text view. Static helpers inflate
 * R.layout.layout_service_and_privacy_premium or bind a view that was already inflated from it.
 * The short overloads only add DataBindingUtil.getDefaultComponent() and forward to the deprecated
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

public abstract class LayoutServiceAndPrivacyPremiumBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSvcPvc;

  /**
   * The concrete subclass finds the text view and passes it here. The local field count goes
   * straight to ViewDataBinding.
   */
  protected LayoutServiceAndPrivacyPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSvcPvc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSvcPvc = tvSvcPvc;
  }

  @NonNull
  public static LayoutServiceAndPrivacyPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the caller's parent and attach choice through unchanged and adds only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutServiceAndPrivacyPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null parent supplies layout parameters. When attachToRoot is true, the new view is
    // also added to that parent.
    return ViewDataBinding.<LayoutServiceAndPrivacyPremiumBinding>inflateInternal(inflater, R.layout.layout_service_and_privacy_premium, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceAndPrivacyPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutServiceAndPrivacyPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false yields a detached root that the caller must add to a view group.
    return ViewDataBinding.<LayoutServiceAndPrivacyPremiumBinding>inflateInternal(inflater, R.layout.layout_service_and_privacy_premium, null, false, component);
  }

  public static LayoutServiceAndPrivacyPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutServiceAndPrivacyPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view. The result is
    // cast to this type.
    return (LayoutServiceAndPrivacyPremiumBinding)bind(component, view, R.layout.layout_service_and_privacy_premium);
  }
}
