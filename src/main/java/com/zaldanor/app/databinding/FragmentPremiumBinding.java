/*
 * Declares typed handles for the two TextViews of the R.layout.fragment_premium layout, plus
 * static creation methods. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * fragment_premium id, and each bind overload ends in ViewDataBinding.bind with the same id. The
 * runtime then creates the subclass that fills the fields. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentPremiumBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSkip;

  @NonNull
  public final android.widget.TextView tvTakePicture;

  /**
   * Stores the handles once; the fields are final.
   */
  protected FragmentPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSkip,
      android.widget.TextView tvTakePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSkip = tvSkip;
    this.tvTakePicture = tvTakePicture;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<FragmentPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, null, false, component);
  }

  public static FragmentPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree, so the view must already contain the fragment_premium layout.
    return (FragmentPremiumBinding)bind(component, view, R.layout.fragment_premium);
  }
}
