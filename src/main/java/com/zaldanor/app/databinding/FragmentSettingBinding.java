/*
 * Holds the typed view references for the settings screen: ten text items and one included toolbar
 * binding. The static factories inflate or bind R.layout.fragment_setting through the data binding
 * library. The overloads without a component supply the default one and delegate to the deprecated
 * overloads. No values are bound into these views, so callers set any text and listeners on the
 * exposed fields themselves.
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

public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * Each item field is a plain TextView, so click handling has to be attached by whoever owns the
   * binding.
   */
  @NonNull
  public final android.widget.TextView aboutItem;

  @NonNull
  public final android.widget.TextView accountItem;

  @NonNull
  public final android.widget.TextView feedbackItem;

  @NonNull
  public final android.widget.TextView mapAuthItem;

  /**
   * Binding of the toolbar layout from the base package. It is the only field here that is not a
   * View.
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final android.widget.TextView privacyItem;

  @NonNull
  public final android.widget.TextView profileItem;

  @NonNull
  public final android.widget.TextView rateItem;

  /**
   * This field, along with the other items, is final and assigned once in the constructor.
   */
  @NonNull
  public final android.widget.TextView setLanguage;

  @NonNull
  public final android.widget.TextView termItem;

  @NonNull
  public final android.widget.TextView vipSupportItem;

  /**
   * Only subclasses call this. The eleven arguments must follow the slot order 1 to 11, with the
   * toolbar binding fifth.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView aboutItem,
      android.widget.TextView accountItem,
      android.widget.TextView feedbackItem,
      android.widget.TextView mapAuthItem,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      android.widget.TextView privacyItem,
      android.widget.TextView profileItem,
      android.widget.TextView rateItem,
      android.widget.TextView setLanguage,
      android.widget.TextView termItem,
      android.widget.TextView vipSupportItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutItem = aboutItem;
    this.accountItem = accountItem;
    this.feedbackItem = feedbackItem;
    this.mapAuthItem = mapAuthItem;
    this.naviBar = naviBar;
    this.privacyItem = privacyItem;
    this.profileItem = profileItem;
    this.rateItem = rateItem;
    this.setLanguage = setLanguage;
    this.termItem = termItem;
    this.vipSupportItem = vipSupportItem;
  }

  /**
   * Inflates with a caller-chosen parent and attach flag and the default component.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the library-built binding. The view is attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into a detached tree.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root gets no layout params from a container.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree instead of inflating a new one.
   */
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the settings layout.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
