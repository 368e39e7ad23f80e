/*
 * Gives typed access to the error layout's views: two action TextViews (retake, retry), an error
 * image, and title and content texts. The inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.identify_error_view, and the bind overloads end in ViewDataBinding.bind. Each
 * field is final and is assigned once from the values the subclass passes to the constructor.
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

public abstract class IdentifyErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnRetake;

  @NonNull
  public final android.widget.TextView btnRetry;

  @NonNull
  public final android.widget.ImageView ivError;

  @NonNull
  public final android.widget.TextView tvErrorContent;

  @NonNull
  public final android.widget.TextView tvErrorTitle;

  /**
   * btnRetake and btnRetry share a type, as do the two error texts, so the parameter order must
   * match the subclass's bindings[1] to [5] or the roles would swap silently.
   */
  protected IdentifyErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnRetake,
      android.widget.TextView btnRetry,
      android.widget.ImageView ivError,
      android.widget.TextView tvErrorContent,
      android.widget.TextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetake = btnRetake;
    this.btnRetry = btnRetry;
    this.ivError = ivError;
    this.tvErrorContent = tvErrorContent;
    this.tvErrorTitle = tvErrorTitle;
  }

  @NonNull
  public static IdentifyErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IdentifyErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdentifyErrorViewBinding>inflateInternal(inflater, R.layout.identify_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static IdentifyErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IdentifyErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root before it is shown.
    return ViewDataBinding.<IdentifyErrorViewBinding>inflateInternal(inflater, R.layout.identify_error_view, null, false, component);
  }

  public static IdentifyErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdentifyErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view whose binding belongs to identify_error_view.
    return (IdentifyErrorViewBinding)bind(component, view, R.layout.identify_error_view);
  }
}
