/*
 * Exposes the views of the billing screen laid out in fragment_billing_a as typed fields. These
 * are a scroll view, a linear layout, ten text views and a SwitchCompat. The inflate overloads
 * create the tree from that layout, and the bind overloads wrap a tree already inflated from it.
 * Overloads without a component forward to their deprecated forms, which take an explicit
 * component, and pass DataBindingUtil's default component. The concrete subclass looks up and
 * casts all thirteen views and passes them to the protected constructor in a fixed order.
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

public abstract class FragmentBillingABinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView freeTrialTitle;

  /**
   * ivClose is a TextView, so casting it to ImageView fails at run time.
   */
  @NonNull
  public final android.widget.TextView ivClose;

  /**
   * llTrailEnabled is a LinearLayout container, not a text view. It can be shown or hidden as a
   * group.
   */
  @NonNull
  public final android.widget.LinearLayout llTrailEnabled;

  /**
   * svBillingA is the ScrollView, and any scrolling of the screen goes through it.
   */
  @NonNull
  public final android.widget.ScrollView svBillingA;

  @NonNull
  public final android.widget.TextView tvDontLikeDontPay;

  @NonNull
  public final android.widget.TextView tvEnableFreeTrial;

  @NonNull
  public final android.widget.TextView tvFreeTrialEnabled;

  @NonNull
  public final android.widget.TextView tvNotSureYet;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvRestore;

  @NonNull
  public final android.widget.TextView tvStart;

  @NonNull
  public final android.widget.TextView tvSvcPvc;

  /**
   * vChecked is a SwitchCompat, so its state is read with isChecked and changes arrive through a
   * checked-change listener.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat vChecked;

  /**
   * The thirteen views must arrive in the same order as the subclass's bindings slots 1 to 13. If
   * two views of the same type are swapped, they land in the wrong fields without any error.
   */
  protected FragmentBillingABinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView freeTrialTitle,
      android.widget.TextView ivClose,
      android.widget.LinearLayout llTrailEnabled,
      android.widget.ScrollView svBillingA,
      android.widget.TextView tvDontLikeDontPay,
      android.widget.TextView tvEnableFreeTrial,
      android.widget.TextView tvFreeTrialEnabled,
      android.widget.TextView tvNotSureYet,
      android.widget.TextView tvPrice,
      android.widget.TextView tvRestore,
      android.widget.TextView tvStart,
      android.widget.TextView tvSvcPvc,
      androidx.appcompat.widget.SwitchCompat vChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeTrialTitle = freeTrialTitle;
    this.ivClose = ivClose;
    this.llTrailEnabled = llTrailEnabled;
    this.svBillingA = svBillingA;
    this.tvDontLikeDontPay = tvDontLikeDontPay;
    this.tvEnableFreeTrial = tvEnableFreeTrial;
    this.tvFreeTrialEnabled = tvFreeTrialEnabled;
    this.tvNotSureYet = tvNotSureYet;
    this.tvPrice = tvPrice;
    this.tvRestore = tvRestore;
    this.tvStart = tvStart;
    this.tvSvcPvc = tvSvcPvc;
    this.vChecked = vChecked;
  }

  @NonNull
  public static FragmentBillingABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillingABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_billing_a under root and returns the binding created for
    // the new tree.
    return ViewDataBinding.<FragmentBillingABinding>inflateInternal(inflater, R.layout.fragment_billing_a, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillingABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillingABinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentBillingABinding>inflateInternal(inflater, R.layout.fragment_billing_a, null, false, component);
  }

  public static FragmentBillingABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingABinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by the fragment_billing_a id, so the view must be that layout's root.
    return (FragmentBillingABinding)bind(component, view, R.layout.fragment_billing_a);
  }
}
