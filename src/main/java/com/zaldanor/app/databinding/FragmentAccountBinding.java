/*
 * Exposes the account screen's views as typed fields, and userPortrait is the binding of an
 * included portrait layout from this module. The inflate overloads build a tree from
 * fragment_account, while bind wraps a tree already inflated from it. The short overloads delegate
 * to their deprecated forms, which take an explicit component, and pass the default component. The
 * concrete subclass supplies every field through the protected constructor.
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

public abstract class FragmentAccountBinding extends ViewDataBinding {
  /**
   * btnBack is an ImageView, so it takes image calls and click listeners rather than text.
   */
  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final android.widget.TextView tvAccountName;

  @NonNull
  public final android.widget.TextView tvLogout;

  @NonNull
  public final android.widget.TextView tvNick;

  /**
   * userPortrait is a nested binding for layout_vip_portrait. Its inner views are reached through
   * this object.
   */
  @NonNull
  public final com.zaldanor.app.databinding.LayoutVipPortraitBinding userPortrait;

  /**
   * The parameters arrive in slot order 1 to 5 from the subclass's bindings array, and the
   * included binding comes last.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnBack,
      android.widget.TextView tvAccountName,
      android.widget.TextView tvLogout,
      android.widget.TextView tvNick,
      com.zaldanor.app.databinding.LayoutVipPortraitBinding userPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvAccountName = tvAccountName;
    this.tvLogout = tvLogout;
    this.tvNick = tvNick;
    this.userPortrait = userPortrait;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree with no parent layout parameters.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves by the fragment_account layout id, so the view must be the root of that layout.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
