/*
 * Holds final handles to the feedback fragment's views: two EditTexts, a RecyclerView, three
 * TextViews and the included toolbar's binding. The static inflate overloads load
 * R.layout.fragment_feedback through ViewDataBinding.inflateInternal, optionally under a parent,
 * and bind adopts a tree already inflated from that layout.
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

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etContact;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  /**
   * The binding assigns no adapter or layout manager; whoever uses it must set both before the
   * list can show items.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImages;

  @NonNull
  public final android.widget.TextView tvContactTip;

  @NonNull
  public final android.widget.TextView tvContentTip;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * The fields follow the order of these parameters, which the subclass fills from its slot array.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etContact,
      android.widget.EditText etContent,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      androidx.recyclerview.widget.RecyclerView rvImages,
      android.widget.TextView tvContactTip,
      android.widget.TextView tvContentTip,
      android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContact = etContact;
    this.etContent = etContent;
    this.naviBar = naviBar;
    this.rvImages = rvImages;
    this.tvContactTip = tvContactTip;
    this.tvContentTip = tvContentTip;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, root gains the new tree as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout parameters from the XML root are not applied until the caller
    // adds the view somewhere.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component; the view must come from
    // fragment_feedback.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
