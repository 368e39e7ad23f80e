/*
 * Holds the typed view references for the result screen: a container frame, two included state
 * layouts (an error view and an in-progress view), and two images. The static factories inflate or
 * bind R.layout.fragment_result through the data binding library. The overloads without a
 * component use the default one and delegate to the deprecated overloads.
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

public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContainer;

  /**
   * Binding of the included error layout; its inner views are reached through this object.
   */
  @NonNull
  public final com.zaldanor.app.databinding.IdentifyErrorViewBinding identifyErrorView;

  /**
   * Binding of the included in-progress layout. Like the error layout binding, it is created
   * together with this one and lives inside the same root.
   */
  @NonNull
  public final com.zaldanor.app.databinding.IdentifyingViewBinding identifyingView;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivImage;

  /**
   * Only subclasses call this. The arguments follow the slot order 1 to 5 of the mapped layout.
   */
  protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContainer,
      com.zaldanor.app.databinding.IdentifyErrorViewBinding identifyErrorView,
      com.zaldanor.app.databinding.IdentifyingViewBinding identifyingView,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.identifyErrorView = identifyErrorView;
    this.identifyingView = identifyingView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  /**
   * Uses the caller's parent and attach flag with the default component.
   */
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the library-built binding. The view is attached only when attachToRoot is true.
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a detached root with no container layout params.
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, null, false, component);
  }

  public static FragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view tree instead of inflating one.
   */
  @Deprecated
  public static FragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the result layout.
    return (FragmentResultBinding)bind(component, view, R.layout.fragment_result);
  }
}
